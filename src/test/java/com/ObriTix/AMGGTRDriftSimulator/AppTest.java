/*
 * Robolectric tests that load the app's packaged resources in a simulated Android runtime and
 * check its label, icon, resource ids, fullscreen theme and ad attribute parsing.
 */
package com.ObriTix.AMGGTRDriftSimulator;

import static android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN;
import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Context;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * Each test reads resources through this one application context.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void loadsWithLabelAndIcon() {
        assertEquals("Drift Simulator", app.getApplicationInfo().loadLabel(app.getPackageManager()));
        assertNotNull(app.getDrawable(app.getApplicationInfo().icon));
    }

    @Test
    public void idsKeepTheirResources() {
        // Resolving the entry name shows that the generated id still points at the "s3" entry.
        assertEquals("s3", app.getResources().getResourceEntryName(R.string.s3));
        assertEquals(8487000, app.getResources().getInteger(R.integer.google_play_services_version));
    }

    @Test
    public void unityThemeIsFullScreen() {
        var activity = Robolectric.buildActivity(Activity.class).get();
        activity.setTheme(R.style.UnityThemeSelector);
        // Building the decor view applies the theme's window attributes, so the flags read below
        // reflect the theme.
        activity.getWindow().getDecorView();
        // The masked value is non-zero only when the fullscreen bit is set.
        assertNotEquals(0, activity.getWindow().getAttributes().flags & FLAG_FULLSCREEN);
    }

    @Test
    public void readsAdAttributes() {
        // Builds an attribute set with adUnitId set to "unit"; the next line resolves it through
        // the AdsAttrs index.
        var attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.adUnitId, "unit").build();
        assertEquals("unit", app.obtainStyledAttributes(attrs, R.styleable.AdsAttrs).getString(R.styleable.AdsAttrs_adUnitId));
    }
}
