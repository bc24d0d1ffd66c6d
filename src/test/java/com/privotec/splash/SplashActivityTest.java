/*
 * Launches whatever activity the package's launch intent names, then checks its title, the splash
 * text in splash_view and a Settings menu item.
 */
package com.privotec.splash;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    @Test
    public void launcherOpensOnTheSplashScreen() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The launcher class comes from the package's launch intent rather than being named, so
        // the test follows any change of launcher activity.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage("com.privotec.splash");
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup takes the activity through create, start and resume, so its layout exists before
        // views are read.
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();

        assertEquals(context.getString(R.string.title_activity_splash), activity.getTitle().toString());
        TextView view = activity.findViewById(R.id.splash_view);
        assertEquals(context.getString(R.string.splash_screen), view.getText().toString());
        RoboMenu menu = new RoboMenu(activity);
        activity.onCreateOptionsMenu(menu);
        assertEquals("Settings", menu.findItem(R.id.menu_settings).getTitle().toString());
    }
}
