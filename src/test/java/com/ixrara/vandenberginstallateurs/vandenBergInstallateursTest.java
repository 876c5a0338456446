/*
 * Launches the activity twice under Robolectric and checks that it loads the bundled index page
 * into the WebView with id 100, logs its debug step once across both launches and sets a stored
 * flag, and consumes applied window insets while saving the bottom inset in default shared
 * preferences.
 */
package com.ixrara.vandenberginstallateurs;

import static org.junit.Assert.*;

import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.WindowInsets;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class vandenBergInstallateursTest {
    @Test
    public void startsRunsReferrerOnceAndStoresInsets() {
        vandenBergInstallateurs a = Robolectric.setupActivity(vandenBergInstallateurs.class);
        WebView web = a.findViewById(100);
        assertEquals("file:///android_asset/www/index.html", org.robolectric.Shadows.shadowOf(web).getLastLoadedUrl());

        // The second launch shares the application's preferences, so a debug count of one shows
        // the flag from the first launch stops a repeat.
        Robolectric.setupActivity(vandenBergInstallateurs.class);
        assertEquals(1, ShadowLog.getLogsForTag("").stream().filter(l -> l.type == Log.DEBUG).count());
        assertTrue(PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).getBoolean("", false));

        View content = a.findViewById(android.R.id.content);
        // Top 24 and bottom 48 differ, so the stored 48 shows that the bottom inset is the one
        // saved.
        WindowInsets in = new WindowInsets.Builder().setSystemWindowInsets(android.graphics.Insets.of(0, 24, 0, 48)).build();
        assertTrue(content.dispatchApplyWindowInsets(in).isConsumed());
        assertEquals(48, PreferenceManager.getDefaultSharedPreferences(a).getInt("", 0));
    }
}
