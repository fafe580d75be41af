/*
 * Robolectric tests that open pdfopener through start with a title extra, then check which asset
 * the viewer loads, what back does, what the play button launches and when the connectivity
 * warning shows.
 */
package com.lansarix.railwaypreviousyearquestion;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;

import androidx.browser.customtabs.CustomTabsIntent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PdfopenerTest {

    /**
     * setup takes the activity through create, start and resume, so each test gets a running
     * screen.
     */
    static ActivityController<pdfopener> start(String title) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), pdfopener.class).putExtra("pdffilename", title);
        return Robolectric.buildActivity(pdfopener.class, intent).setup();
    }

    @Test
    public void loadsTheAssetOfTheExactTitleOnly() {
        // The title maps to asset 7.pdf, while the lowercase title loads nothing, so matching is
        // case-sensitive.
        assertEquals("7.pdf", start("7. SOLUTION (1-289)").get().mypdfviewer.getDocument());
        assertNull(start("7. solution (1-289)").get().mypdfviewer.getDocument());
    }

    @Test
    public void backWithNoAdLoadedFinishes() {
        pdfopener screen = start("6. ANSWER KEY (1-2049)").get();
        // With no interstitial loaded, back must finish the screen directly instead of waiting for
        // an ad to close.
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void playOpensTheUrlInACustomTab() {
        pdfopener screen = start("6. ANSWER KEY (1-2049)").get();
        screen.findViewById(R.id.play).performClick();
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Uri.parse(screen.url), intent.getData());
        // The default 0 makes a missing toolbar colour extra fail the check.
        assertEquals(0xFFBB86FC, intent.getIntExtra(CustomTabsIntent.EXTRA_TOOLBAR_COLOR, 0));
    }

    @Test
    public void warnsWithoutAConnectionOnlyWhileStarted() {
        ActivityController<pdfopener> controller = start("6. ANSWER KEY (1-2049)");
        Application application = RuntimeEnvironment.getApplication();
        Intent change = new Intent(ConnectivityManager.CONNECTIVITY_ACTION);
        application.sendBroadcast(change);
        // Broadcasts run on the main looper, which must be idled before checking; the default
        // network is connected, so no toast yet.
        shadowOf(getMainLooper()).idle();
        assertNull(ShadowToast.getLatestToast());

        shadowOf(application.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        application.sendBroadcast(change);
        shadowOf(getMainLooper()).idle();
        assertEquals(application.getString(R.string.no_internet), ShadowToast.getTextOfLatestToast());

        controller.pause().stop();
        // After stop the receiver is unregistered, so later broadcasts reach nothing.
        assertFalse(shadowOf(application).hasReceiverForIntent(change));
    }
}
