/*
 * Robolectric tests of SplashActivity's ad decision and its own behaviour, with consent stored and
 * the bundled config served for each test. By default, the splash shows the ad SDK's splash ad and
 * opens MainActivity when it closes exactly 3000 ms later. A stored expire date still ahead skips
 * the ad and reaches MainActivity within 1000 ms. On an HONOR device, the ad appears only on the
 * third launch. Back is consumed, finishing drops the pending jump, and a launcher start into a
 * running task finishes the new splash at once.
 */
package com.dorletec.wyw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.sun.net.httpserver.HttpsServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBuild;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import wywapi.ConfigServer;

/** Jobs 4 to 6: the splash ad decision, the splash ad and the splash's own rules. */
@RunWith(RobolectricTestRunner.class)
public class SplashAdTest {
    /**
     * One day in milliseconds, 86,400,000, used to build expire dates two days either side of now.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;
    private final Context context = RuntimeEnvironment.getApplication();
    private final Launch app = new Launch();
    private HttpsServer server;

    /** The stand-in's shipped record: issplash "1", ishwkaipin "1", servercount 3. */
    @Before
    public void consentAndServer() throws Exception {
        PreUtils.putString(context, "ischecked", "1");
        server = ConfigServer.start(ConfigServer.DATA);
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    /**
     * Formats now plus offset as yyyy-MM-dd, the form isNotExpired parses; for example, day(2 *
     * DAY) is the date two days from today.
     */
    private static String day(long offset) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(System.currentTimeMillis() + offset));
    }

    /**
     * The ad counts as shown when splash_container has two children, the second being the view
     * showSplashView added, and splash_holder is GONE.
     */
    private boolean adShown(Activity splash) {
        ViewGroup container = splash.findViewById(R.id.splash_container);
        return container.getChildCount() == 2 && splash.findViewById(R.id.splash_holder).getVisibility() == View.GONE;
    }

    @Test
    public void theAdFillsTheContainerAndMainOpensWhenItCloses() {
        Activity splash = app.launch();
        assertTrue(adShown(splash));
        View ad = ((ViewGroup) splash.findViewById(R.id.splash_container)).getChildAt(1);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, ad.getLayoutParams().height);
        assertTrue(app.screen().contains("广告"));
        // Settling 2999 ms and then 1 ms pins MainActivity's arrival to the close that comes
        // exactly 3000 ms after the ad was shown during launch.
        app.settle(2999);
        assertTrue(app.front() instanceof SplashActivity);
        app.settle(1);
        assertTrue(app.front() instanceof MainActivity);
    }

    @Test
    public void aStoredExpireStillAheadOpensMainWithNoAd() {
        PreUtils.putString(context, "expire", day(2 * DAY));
        Activity splash = app.launch();
        assertFalse(adShown(splash));
        // With no ad, MainActivity is expected in front within 1000 ms of launch.
        app.settle(1000);
        assertTrue(app.front() instanceof MainActivity);
    }

    @Test
    public void isNotExpiredOnlyForADateStillAhead() {
        assertTrue(AppMarketUtils.isNotExpired(day(2 * DAY)));
        assertFalse(AppMarketUtils.isNotExpired(day(-2 * DAY)));
        // An empty or unparsable string makes parse throw ParseException, which isNotExpired turns
        // into false.
        assertFalse(AppMarketUtils.isNotExpired(""));
        assertFalse(AppMarketUtils.isNotExpired("not a date"));
    }

    @Test
    public void aListedBrandShowsTheAdOnceTheLaunchCounterPassesServercount() {
        // Only the brand changes, with the served record giving ishwkaipin "1" and servercount 3.
        // Launches one and two stay ad-free, and the third, settled after the others, shows the
        // ad.
        ShadowBuild.setBrand("HONOR");
        assertFalse(adShown(app.launch()));
        app.settle(Launch.FOREVER);
        assertFalse(adShown(app.launch()));
        app.settle(Launch.FOREVER);
        assertTrue(adShown(app.launch()));
    }

    @Test
    public void backIsSwallowedAndDestroyDropsThePendingJump() {
        PreUtils.putString(context, "expire", day(2 * DAY));
        Activity splash = app.launch();
        // onKeyDown returns true for back, consuming it, and the splash does not finish.
        assertTrue(splash.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(splash.isFinishing());
        splash.finish();
        // Even settling until no message is pending leaves nothing in front, so the delayed jump
        // to MainActivity never runs once the splash is finished and destroyed.
        app.settle(Launch.FOREVER);
        assertNull(app.front());
    }

    @Test
    public void aLauncherStartIntoARunningTaskFinishesTheNewSplash() {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class, Launch.launcherIntent(context));
        // Marking the splash as not the task root mimics a launcher intent arriving while the
        // app's task already holds activities.
        shadowOf(controller.get()).setIsTaskRoot(false);
        // Only onCreate runs here, and the splash has already called finish() by its end.
        assertTrue(controller.create().get().isFinishing());
    }
}
