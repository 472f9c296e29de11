/*
 * Robolectric tests of the first-launch privacy consent, run through the Launch host with the
 * bundled ConfigServer data served around each test. Before consent, the dialog shows two
 * clickable keys in its tips, and nothing is fetched. Exit closes the app without storing consent,
 * so the dialog returns on the next launch. Agree stores "1", hides the dialog and shows the
 * version label; the next launch skips the dialog and extends the label. Each key opens its legal
 * screen.
 */
package com.dorletec.wyw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.sun.net.httpserver.HttpsServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import wywapi.ConfigServer;

/** Job 1, the consent gate, and job 2, the legal screens. */
@RunWith(RobolectricTestRunner.class)
public class ConsentTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final Launch app = new Launch();
    private HttpsServer server;

    @Before
    public void startServer() throws Exception {
        server = ConfigServer.start(ConfigServer.DATA);
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    /**
     * Reads the tips of whichever dialog is showing now; dialog() gives null when none is, so call
     * this only while the consent dialog is up.
     */
    private ClickableSpan[] keys() {
        TextView tips = app.dialog().findViewById(R.id.tv_privacy_tips);
        return ((Spanned) tips.getText()).getSpans(0, tips.length(), ClickableSpan.class);
    }

    @Test
    public void firstLaunchShowsTheDialogWithBothKeysTappableAndFetchesNothing() {
        app.launch();
        assertTrue(app.dialog() instanceof PrivacyDialog);
        Spanned tips = (Spanned) ((TextView) app.dialog().findViewById(R.id.tv_privacy_tips)).getText();
        ClickableSpan[] keys = keys();
        assertEquals(2, keys.length);
        assertEquals(context.getString(R.string.privacy_tips_key1),
                tips.subSequence(tips.getSpanStart(keys[0]), tips.getSpanEnd(keys[0])).toString());
        assertEquals(context.getString(R.string.privacy_tips_key2),
                tips.subSequence(tips.getSpanStart(keys[1]), tips.getSpanEnd(keys[1])).toString());
        app.settle(Launch.FOREVER);
        // issplash is a config field, so its absence even after settling forever shows that no
        // fetch runs before consent.
        assertNull(PreUtils.getString(context, "issplash", null));
        assertTrue(app.front() instanceof SplashActivity);
    }

    @Test
    public void exitClosesTheAppAndTheDialogComesBack() {
        app.launch();
        app.tap("btn_exit");
        // Exit finished the splash, and Launch dropped it from its stack, leaving no activity in
        // front.
        assertNull(app.front());
        // The "0" read back is the default, so exit either never wrote the key or wrote "0"; both
        // leave consent unstored.
        assertEquals("0", PreUtils.getString(context, "ischecked", "0"));
        app.launch();
        assertNotNull(app.dialog());
    }

    @Test
    public void agreeStoresConsentAndTheNextLaunchSkipsTheDialog() {
        Activity splash = app.launch();
        app.tap("btn_enter");
        assertNull(app.dialog());
        assertEquals("1", PreUtils.getString(context, "ischecked", "0"));
        // The label is "V" plus versionName, which is 1.0 in this build.
        assertEquals("V1.0", ((TextView) splash.findViewById(R.id.txt_version)).getText().toString());
        app.settle(Launch.FOREVER);
        splash = app.launch();
        assertNull(app.dialog());
        // On the second launch, with consent stored, the label gains a 备案号 suffix after the
        // version, which the first launch's label lacked.
        assertTrue(((TextView) splash.findViewById(R.id.txt_version)).getText().toString().startsWith("V1.0 备案号:"));
    }

    @Test
    public void eachKeyOpensItsScreen() {
        app.launch();
        ClickableSpan[] keys = keys();
        // The span is fired directly with a null view instead of through a touch on the TextView.
        keys[0].onClick(null);
        // settle(0) processes the activity start the span requested, so the new screen is pushed
        // in front.
        app.settle(0);
        assertTrue(app.front() instanceof TermsActivity);
        assertTrue(app.screen().contains(context.getString(R.string.users_note)));
        // The spans were captured before TermsActivity opened, so the second key fires without
        // going back to the dialog.
        keys[1].onClick(null);
        app.settle(0);
        assertTrue(app.front() instanceof PrivacyPolicyActivity);
        assertTrue(app.screen().contains("隐私政策"));
    }
}
