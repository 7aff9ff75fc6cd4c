/*
 * Drives the app under Robolectric from the package's manifest launch intent and checks its
 * screens and dialogs. start turns an intent into an activity class by name and runs it through
 * setup, and launch feeds it the launcher intent. swap taps a button, requires the current screen
 * to finish, and starts the intent the application recorded. draw and drawsAll tap a button
 * repeatedly and check each new AlertDialog's title, message and Dismiss button. Each test begins
 * from a fresh launch and chains these helpers.
 */
package com.example.lewisw.pubglandingspotgenerator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** One test a job of the app, each starting it as the launcher does. */
@RunWith(RobolectricTestRunner.class)
public class LandingSpotGeneratorTest {
    static final Set<String> NAMES1 = new HashSet<>(Arrays.asList("Georgopol", "Mylta", "Pochinki",
            "Yasnaya Polyana", "Gatka", "Kameshki", "Lipovka", "Mylta Power", "Novorepnoye", "Primorsk",
            "Rozhok", "Severny", "Stalber", "Zharki", "Sosnovka Island", "Sosnovka Military Base"));
    static final Set<String> NAMES2 = new HashSet<>(Arrays.asList("Chumacera", "El Pozo", "La Cobreria",
            "Los Leones", "Valle del Mar", "Monte Nuevo", "San Martin", "Cruz de Valle", "El Azahar",
            "Impala", "Los Higo", "Pecado", "Puerto Paraiso", "Tierra Bronca", "Torre Ahumada",
            "Hacienda del Patron", "Prison", "Campo Militar", "Ruins", "Trailer Park", "Crater Fields",
            "Junkyard", "Cementery", "Power Grid", "Water Treatment", "Minas Generales", "Minas del Sur",
            "Minas del Valle", "Ladrillera", "La Bendita"));

    /** Starts the activity that the package manager resolves the intent to, as Android would. */
    static Activity start(Intent intent) throws ClassNotFoundException {
        // If no activity matches the intent, resolveActivity returns null and this line throws,
        // failing the test.
        String name = RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(intent, 0).activityInfo.name;
        // setup() carries the activity through create, start and resume to visible, so its views
        // can be found and clicked.
        return Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent).setup().get();
    }

    /** The package's launch intent, as a phone's launcher reads it from the manifest. */
    static Activity launch() throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        return start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    /** Taps the button and starts the activity that the tap asked for. */
    static Activity swap(Activity screen, int button) throws ClassNotFoundException {
        screen.findViewById(button).performClick();
        // The tap must finish the current screen as well as start another.
        assertTrue(screen.isFinishing());
        // The shadow pops recorded intents oldest first. If the tap started nothing, this is null
        // and start fails.
        return start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** Taps the button and returns the dialog that the tap showed. */
    static AlertDialog draw(Activity screen, int button) {
        // Kept so the check below proves the tap made a new dialog. It is null before any dialog
        // has shown.
        AlertDialog before = (AlertDialog) ShadowDialog.getLatestDialog();
        screen.findViewById(button).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotSame("a tap shows a new dialog", before, dialog);
        assertTrue(dialog.isShowing());
        return dialog;
    }

    static String text(AlertDialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    static void dismiss(AlertDialog dialog) {
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Runs the dismissal work queued on the main looper, so the isShowing check in drawsAll
        // sees the closed state.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps until every name has come up; each tap must show a dialog with one of the names. */
    static void drawsAll(Activity screen, int button, Set<String> names) {
        Set<String> seen = new HashSet<>();
        // Caps the taps at forty per name and stops early once all are seen. That allows 640 taps
        // for the sixteen names and 1200 for the thirty.
        for (int tap = 0; tap < 40 * names.size() && seen.size() < names.size(); tap++) {
            AlertDialog dialog = draw(screen, button);
            assertEquals("Your Generated Landing Spot is: ", text(dialog, R.id.alertTitle));
            String name = text(dialog, android.R.id.message);
            // Any name outside the set fails here and puts the drawn name in the message.
            assertTrue(name, names.contains(name));
            seen.add(name);
            assertEquals("Dismiss", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
            dismiss(dialog);
            assertFalse(dialog.isShowing());
        }
        // Set equality proves that every expected name came up, since extras were already rejected
        // above.
        assertEquals(names, seen);
    }

    @Test
    public void launcherOpensMainActivityUnderAnActionBar() throws Exception {
        // Goes through the package manager and manifest rather than naming MainActivity directly.
        Activity screen = launch();
        assertEquals(MainActivity.class, screen.getClass());
        assertNotNull(((AppCompatActivity) screen).getSupportActionBar());
        assertNotNull(screen.findViewById(R.id.drop));
        assertNotNull(screen.findViewById(R.id.back2));
    }

    @Test
    public void dropDrawsEachOfTheFirstSixteenNames() throws Exception {
        // The drop button lives on the launch screen itself, so no swap is needed.
        drawsAll(launch(), R.id.drop, NAMES1);
    }

    @Test
    public void back2SwapsToMain2Activity() throws Exception {
        assertEquals(Main2Activity.class, swap(launch(), R.id.back2).getClass());
    }

    @Test
    public void drop2DrawsEachOfTheThirtyNames() throws Exception {
        // Drop2 is only reached after swapping to Main2Activity through back2.
        drawsAll(swap(launch(), R.id.back2), R.id.Drop2, NAMES2);
    }

    @Test
    public void backSwapsToMainActivity() throws Exception {
        // Goes there and back: back2 leads to Main2Activity, and its back button must return to
        // MainActivity.
        assertEquals(MainActivity.class, swap(swap(launch(), R.id.back2), R.id.back).getClass());
    }
}
