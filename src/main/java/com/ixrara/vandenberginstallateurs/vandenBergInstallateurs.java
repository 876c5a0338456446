/*
 * Sets up a Cordova activity that shows the configured start page in its web view. onCreate calls
 * super.init before anything that touches the web view. It then sets up asset decryption and
 * keyboard pan mode, and adds a listener that saves the top and bottom insets in default shared
 * preferences. It runs an install referrer check once, guarded by a stored boolean, and finally
 * loads the start URL. createViews disables forced dark mode on Android 10 and later.
 */
package com.ixrara.vandenberginstallateurs;

import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowManager;

import nl.ecom.tools.CordovaAssetDecrypt;
import nl.ecom.tools.InstallReferrer;
import nl.ecom.tools.PWG;
import nl.ecom.tools.Util;

import org.apache.cordova.Config;
import org.apache.cordova.CordovaActivity;

public class vandenBergInstallateurs extends CordovaActivity
{
    @Override
    protected void createViews() {
        super.createViews();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // setForceDarkAllowed exists only from API 29, hence the version check; it stops the
            // system from recoloring the web content under a dark theme.
            this.appView.getView().setForceDarkAllowed(false);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        super.init();

        // set up decryption of the bundled web assets; failures are ignored
        try {
            // Any exception here is swallowed, so startup continues silently if this setup fails.
            CordovaAssetDecrypt.cred(PWG.generate(Util.deobfuscate(new byte[]{})), Util.deobfuscate(new byte[]{}).getBytes(Util.deobfuscate(new byte[]{}))); } catch (Exception e) { }

        // Pan mode shifts the window instead of resizing it when the keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        // store the top and bottom system window insets (status bar and navigation bar heights).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
            final View rootView = getWindow().getDecorView().findViewById(android.R.id.content);
            // The listener runs on every inset change, so the stored values follow rotations;
            // commit writes synchronously on the UI thread.
            rootView.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
                @Override
                public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
                    SharedPreferences p = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                    SharedPreferences.Editor e = p.edit();
                    e.putInt(Util.deobfuscate(new byte[]{}), insets.getSystemWindowInsetTop());
                    e.putInt(Util.deobfuscate(new byte[]{}), insets.getSystemWindowInsetBottom());
                    e.commit();
                    // consume the system window insets so they are not passed on to the content.
                    return insets.consumeSystemWindowInsets();
                }
            });
        }
        // enable installreferrer to get app install tracking data from google play store
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        // The flag is set right after checkReferrer is called, whatever it finds, so later
        // launches skip the check even if this one failed.
        if (!prefs.getBoolean(Util.deobfuscate(new byte[]{}), false)) {
            Log.d(Util.deobfuscate(new byte[]{}), Util.deobfuscate(new byte[]{}));
            InstallReferrer installReferrer = new InstallReferrer();
            installReferrer.checkReferrer(getApplicationContext());
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean(Util.deobfuscate(new byte[]{}), true);
            editor.apply();
        }

        // load the configured start page
        super.loadUrl(Config.getStartUrl());
    }

}
