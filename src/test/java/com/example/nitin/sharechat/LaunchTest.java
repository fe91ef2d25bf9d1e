/*
 * Builds whatever activity the manifest marks as the launcher, found through the package manager's
 * launch intent, with no language stored. It then checks that the language picker is visible, the
 * splash is gone, and the grid holds fourteen languages.
 */
package com.example.nitin.sharechat;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void launcherShowsTheLanguageGridWhenNoLanguageIsSaved() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Class.forName plus asSubclass lets the launcher be built from its name alone, whichever
        // activity class the manifest names.
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);

        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();

        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_selectlang).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.rl_splace).getVisibility());
        RecyclerView grid = activity.findViewById(R.id.rv_lang_list);
        // Fourteen is the full count of language choices in the grid.
        assertEquals(14, grid.getAdapter().getItemCount());
    }
}
