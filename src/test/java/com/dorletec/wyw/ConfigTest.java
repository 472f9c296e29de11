/*
 * Robolectric tests of the config fetch that follows consent, each driving SplashActivity through
 * the Launch host against a local HTTPS server serving the JSON given. The first test taps agree
 * and checks that the record under this build's version, 1.0, lands in PreUtils and that
 * MainActivity comes exactly 1000 ms later. The others store consent first and check that a reply
 * without this version, or no server at all, leaves stored values alone and still reaches
 * MainActivity.
 */
package com.dorletec.wyw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.sun.net.httpserver.HttpsServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 3: the server config is fetched after consent and saved into PreUtils. */
@RunWith(RobolectricTestRunner.class)
public class ConfigTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final Launch app = new Launch();

    @Test
    public void agreeFetchesTheRecordForThisVersionAndOpensMainAfterOneSecond() throws Exception {
        HttpsServer server = Launch.serve("{\"1.0\": {\"title\": \"t1\", \"issplash\": \"0\", \"servercount\": 5}}");
        try {
            app.launch();
            app.tap("btn_enter");
        } finally {
            server.stop(0);
        }
        assertEquals("t1", PreUtils.getString(context, "title", ""));
        assertEquals(5, PreUtils.getInt(context, "servercount", 0));
        // The record has no content key, yet content is stored as an empty string, so the fetch
        // writes that key instead of skipping it.
        assertEquals("", PreUtils.getString(context, "content", "unset"));
        // Settling 999 ms and then 1 ms pins the jump to MainActivity to a delayed message due
        // exactly 1000 ms after agreeing.
        app.settle(999);
        assertTrue(app.front() instanceof SplashActivity);
        app.settle(1);
        assertTrue(app.front() instanceof MainActivity);
    }

    @Test
    public void anEmptyReplyKeepsTheStoredValues() throws Exception {
        PreUtils.putString(context, "ischecked", "1");
        PreUtils.putString(context, "title", "kept");
        HttpsServer server = Launch.serve("{\"0.9\": {\"title\": \"other version\"}}");
        try {
            app.launch();
        } finally {
            server.stop(0);
        }
        assertEquals("kept", PreUtils.getString(context, "title", ""));
        app.settle(Launch.FOREVER);
        assertTrue(app.front() instanceof MainActivity);
    }

    @Test
    public void withNoServerTheSplashStillGoesOn() {
        PreUtils.putString(context, "ischecked", "1");
        app.launch();
        app.settle(Launch.FOREVER);
        assertTrue(app.front() instanceof MainActivity);
    }
}
