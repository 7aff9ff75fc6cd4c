/*
 * Picks one of sixteen fixed place names at random and shows it in a dialog when the drop button
 * is tapped, and switches to Main2Activity when the other button is tapped. random() stores a
 * number from 1 to 16 in randomnumber, the else-if chain maps it to a name in landingspot1, and
 * dialog() shows that field. The number must be drawn before the chain runs and the name set
 * before dialog() reads it.
 */
package com.example.lewisw.pubglandingspotgenerator;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import java.util.Random;

public class MainActivity extends AppCompatActivity {
    /**
     * Holds the latest pick; stays null until the first tap.
     */
    String landingspot1;
    Button Drop;
    Button Switch2;
    /**
     * Stays 0 before the first tap, then always lies in 1 to 16.
     */
    int randomnumber;
        @Override
        protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
            Drop = findViewById(R.id.drop);
            Switch2 = findViewById(R.id.back2);

            // Leaves this screen for the other list; see goToMainActivity2.
            Switch2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) { goToMainActivity2(); }
            });


        Drop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Draws before the comparisons so they test this tap's value.
                random();

                // Each branch assigns the name before dialog(), which reads landingspot1 as it
                // builds the message.
                if (randomnumber == 1) {
                    landingspot1 = "Georgopol";
                    dialog();
                }
                else if (randomnumber == 2) {
                    landingspot1 = "Mylta";
                    dialog();
                }

                else if (randomnumber == 3) {
                    landingspot1 = "Pochinki";
                    dialog();
                }

                else if (randomnumber == 4) {
                    landingspot1 = "Yasnaya Polyana";
                    dialog();
                }

                else if (randomnumber == 5) {
                    landingspot1 = "Gatka";
                    dialog();
                }

                else if (randomnumber == 6) {
                    landingspot1 = "Kameshki";
                    dialog();
                }

                else if (randomnumber == 7) {
                    landingspot1 = "Lipovka";
                    dialog();
                }

                else if (randomnumber == 8) {
                    landingspot1 = "Mylta Power";
                    dialog();
                }

                else if (randomnumber == 9) {
                    landingspot1 = "Novorepnoye";
                    dialog();
                }

                else if (randomnumber == 10) {
                    landingspot1 = "Primorsk";
                    dialog();
                }

                else if (randomnumber == 11) {
                    landingspot1 = "Rozhok";
                    dialog();
                }

                else if (randomnumber == 12) {
                    landingspot1 = "Severny";
                    dialog();
                }

                else if (randomnumber == 13) {
                    landingspot1 = "Stalber";
                    dialog();
                }

                else if (randomnumber == 14) {
                    landingspot1 = "Zharki";
                    dialog();
                }
                else if (randomnumber == 15) {
                    landingspot1 = "Sosnovka Island";
                    dialog();
                }

                else if (randomnumber == 16) {
                    // Last case: the draw tops out at 16, so every tap reaches a branch and shows
                    // a dialog.
                    landingspot1 = "Sosnovka Military Base";
                    dialog();
                }

            }
        });

    }

    public void dialog(){

        // Builds a new dialog on each call; Dismiss has no listener and only closes it.
        new AlertDialog .Builder(this)
                .setTitle("Your Generated Landing Spot is: ")
                .setMessage(landingspot1)
                .setNegativeButton("Dismiss", null)
                .setPositiveButton(" ", null)
                .create()
                .show();
    }

    private void random(){
        Random rnd = new Random();
        // nextInt(16) yields 0 to 15, shifted to 1 to 16; a draw of 0 gives "Georgopol" and 15
        // gives "Sosnovka Military Base".
        randomnumber = rnd.nextInt(16) +1;
            }
            private void goToMainActivity2() {
                Intent intent = new Intent(this, Main2Activity.class);
                startActivity(intent);
                // Finishing after the start keeps switching back and forth from stacking up
                // activities.
                finish();
            }

}
