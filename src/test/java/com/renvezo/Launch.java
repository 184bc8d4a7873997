/*
 * Test helpers that start screens as the app would: from the package's launch intent, or from the
 * intent a screen has just started.
 */
package com.renvezo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.robolectric.Robolectric;

/**
 * Opens the activity that a screen started, as Android would: it must be declared in the manifest.
 */
public class Launch {

    public static <T extends Activity> T next(Activity from, Class<T> expected) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        // Throws if the component is not declared in the manifest, so an undeclared activity fails
        // here instead of being built anyway.
        from.getPackageManager().getActivityInfo(intent.getComponent(), 0);
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    public static DashBorad dashboard() {
        // Any set-up activity gives a package manager; the launch intent must name the dashboard
        // as the launcher screen.
        Intent start = Robolectric.setupActivity(Activity.class).getPackageManager()
                .getLaunchIntentForPackage("com.renvezo");
        assertEquals(DashBorad.class.getName(), start.getComponent().getClassName());
        return Robolectric.buildActivity(DashBorad.class, start).setup().get();
    }
}
