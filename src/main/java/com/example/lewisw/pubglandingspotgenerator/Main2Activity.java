/*
 * Picks one of thirty fixed place names at random and shows it in a dialog each time the drop
 * button is tapped, and switches to MainActivity when the back button is tapped. A tap runs
 * random() to store a number from 1 to 30 in randomnumber2, the else-if chain turns that number
 * into a name in landingspot2, and dialog() reads landingspot2 to build its message. The two
 * fields are the only state shared between these steps, so the number must be drawn before the
 * chain runs and the name set before dialog() is called.
 */
package com.example.lewisw.pubglandingspotgenerator;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import java.util.Random;

public class Main2Activity extends AppCompatActivity {
    /**
     * Name picked on the latest tap; stays null until the first tap, and dialog() is only called
     * after a branch has set it.
     */
    String landingspot2;
    Button Switch;
    Button drop2;
    /**
     * Stays 0 until random() first runs, then always holds a value from 1 to 30.
     */
    int randomnumber2;

    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);
        // Both lookups must come after setContentView, because the ids are resolved in the layout
        // it inflates.
        drop2 = findViewById(R.id.Drop2);
        Switch = findViewById(R.id.back);

        Switch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToMainActivity();
            }
        });

        // Each tap draws a fresh number and shows a new dialog; earlier results are not kept.
        drop2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v ) {
                // Must run before the chain so the comparisons see this tap's number rather than
                // the previous one.
                random();

                // Each branch sets the name first and then calls dialog(), since dialog() reads
                // the field when it builds the message.
                if (randomnumber2 == 1)
                {
                    landingspot2 = "Chumacera";
                    dialog();
                }

                else if (randomnumber2 == 2)
                {
                    landingspot2 = "El Pozo";
                    dialog();
                }

                else if (randomnumber2 == 3)
                {
                    landingspot2 = "La Cobreria";
                    dialog();
                }

                else if (randomnumber2 == 4)
                {
                    landingspot2 = "Los Leones";
                    dialog();
                }

                else if (randomnumber2 == 5) {
                    landingspot2 = "Valle del Mar";
                    dialog();
                }

                else if (randomnumber2 == 6) {
                    landingspot2 = "Monte Nuevo";
                    dialog();
                }

                else if (randomnumber2 == 7) {
                    landingspot2 = "San Martin";
                    dialog();
                }
                else if (randomnumber2 == 8) {
                    landingspot2 = "Cruz de Valle";
                    dialog();
                }
                else if (randomnumber2 == 9) {
                    landingspot2 = "El Azahar";
                    dialog();
                }

                else if (randomnumber2 == 10) {
                    landingspot2 = "Impala";
                    dialog();
                }

                else if (randomnumber2 == 11) {
                    landingspot2 = "Los Higo";
                    dialog();
                }
                else if (randomnumber2 == 12) {
                    landingspot2 = "Pecado";
                    dialog();
                }
                else if (randomnumber2 == 13) {
                    landingspot2 = "Puerto Paraiso";
                    dialog();
                }

                else if (randomnumber2 == 14) {
                    landingspot2 = "Tierra Bronca";
                    dialog();
                }

                else if (randomnumber2 == 15) {
                    landingspot2 = "Torre Ahumada";
                    dialog();
                }

                else if (randomnumber2 == 16) {
                    landingspot2 = "Hacienda del Patron";
                    dialog();
                }

                else if (randomnumber2 == 17) {
                    landingspot2 = "Prison";
                    dialog();
                }

                else if (randomnumber2 == 18) {
                    landingspot2 = "Campo Militar";
                    dialog();
                }

                else if (randomnumber2 == 19) {
                    landingspot2 = "Ruins";
                    dialog();
                }

                else if (randomnumber2 == 20) {
                    landingspot2 = "Trailer Park";
                    dialog();
                }

                else if (randomnumber2 == 21) {
                    landingspot2 = "Crater Fields";
                    dialog();
                }

                else if (randomnumber2 == 22) {
                    landingspot2 = "Junkyard";
                    dialog();
                }

                else if (randomnumber2 == 23) {
                    landingspot2 = "Cementery";
                    dialog();
                }

                else if (randomnumber2 == 24) {
                    landingspot2 = "Power Grid";
                    dialog();
                }

                else if (randomnumber2 == 25) {
                    landingspot2 = "Water Treatment";
                    dialog();
                }

                else if (randomnumber2 == 26) {
                    landingspot2 = "Minas Generales";
                    dialog();
                }

                else if (randomnumber2 == 27) {
                    landingspot2 = "Minas del Sur";
                    dialog();
                }

                else if (randomnumber2 == 28) {
                    landingspot2 = "Minas del Valle";
                    dialog();
                }

                else if (randomnumber2 == 29) {
                    landingspot2 = "Ladrillera";
                    dialog();
                }

                else if (randomnumber2 == 30) {
                    // Last case: random() never returns more than 30, so every draw matches
                    // exactly one branch and a dialog is always shown.
                    landingspot2 = "La Bendita";
                    dialog();
                }

            }
        });
    }

    public void dialog(){

        // Each call builds a new dialog; the Dismiss button's null listener just closes it, and
        // the text is copied from landingspot2 at the moment of the call.
        new AlertDialog .Builder(this)
                .setTitle("Your Generated Landing Spot is: ")
                .setMessage(landingspot2)
                .setNegativeButton("Dismiss", null)
                .setPositiveButton(" ", null)
                .create()
                .show();
    }

    private void random() {
        Random rnd = new Random();
        // nextInt(30) returns 0 to 29 and the +1 shifts this to 1 to 30; for example a draw of 0
        // becomes 1 ("Chumacera") and 29 becomes 30 ("La Bendita").
        randomnumber2 = rnd.nextInt(30) +1;
    }
    private void goToMainActivity() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        // Closing this activity after starting the other keeps repeated switching from piling
        // activities onto the back stack.
        finish();
    }


}
