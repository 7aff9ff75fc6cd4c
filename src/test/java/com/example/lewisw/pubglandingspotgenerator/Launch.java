package com.example.lewisw.pubglandingspotgenerator;

import static com.example.lewisw.pubglandingspotgenerator.LandingSpotGeneratorTest.dismiss;
import static com.example.lewisw.pubglandingspotgenerator.LandingSpotGeneratorTest.launch;
import static com.example.lewisw.pubglandingspotgenerator.LandingSpotGeneratorTest.start;
import static com.example.lewisw.pubglandingspotgenerator.LandingSpotGeneratorTest.text;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v7.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The app's start: opens the screen that the launcher opens, then taps the buttons named in -Dtaps in
 * order, printing the screen after each step and the title and message of each dialog a tap shows.
 * mvn -q test -Dtest=Launch -Dtaps=drop,back2,Drop2,back
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity screen = launch();
        System.out.println(screen.getClass().getSimpleName());
        for (String tap : System.getProperty("taps", "").split(",")) {
            if (tap.isEmpty()) {
                continue;
            }
            AlertDialog before = (AlertDialog) ShadowDialog.getLatestDialog();
            screen.findViewById(app.getResources().getIdentifier(tap, "id", app.getPackageName())).performClick();
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                screen = start(next);
            }
            System.out.println(tap + ": " + screen.getClass().getSimpleName());
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            if (dialog != before && dialog.isShowing()) {
                System.out.println("  " + text(dialog, R.id.alertTitle) + text(dialog, android.R.id.message));
                dismiss(dialog);
            }
        }
    }
}
