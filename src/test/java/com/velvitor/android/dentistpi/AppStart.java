package com.velvitor.android.dentistpi;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start (README): runs application.KqpApplication and the launcher activity under Robolectric
 * and prints each screen that shows. -Dstart.tap=name,name clicks the view with that id on a
 * screen that has it, one name a screen, in order. -Dstart.activity=class opens that declared
 * activity directly instead, as Android's am start -n does. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() {
        String[] taps = System.getProperty("start.tap", "").split(",");
        int tap = 0;
        String direct = System.getProperty("start.activity", "");
        Activity screen;
        if (direct.isEmpty()) {
            screen = Screens.splash();
            System.out.println("SCREEN " + Screens.describe(screen));
            screen = Screens.afterSplash(screen);
        } else {
            Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), direct);
            if (RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0) == null) {
                throw new IllegalArgumentException(direct + " is not declared in the manifest");
            }
            screen = Screens.open(intent);
        }
        while (screen != null) {
            System.out.println("SCREEN " + Screens.describe(screen));
            int id = tap < taps.length && !taps[tap].isEmpty()
                    ? screen.getResources().getIdentifier(taps[tap], "id", screen.getPackageName()) : 0;
            View view = id == 0 ? null : screen.findViewById(id);
            if (view == null) {
                break;
            }
            tap++;
            view.performClick();
            screen = Screens.next(screen);
        }
    }
}
