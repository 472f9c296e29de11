package com.dorletec.wyw;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sun.net.httpserver.HttpsServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import wywapi.ConfigServer;

/**
 * The start: does the host's part of running the app under Robolectric, as Android's launcher
 * would. It starts the config server stand-in, starts SplashActivity from a MAIN + LAUNCHER intent,
 * creates each activity the app starts, runs the main looper (waiting for the app's worker threads
 * and its delayed messages) and prints the screen whenever it changes. -Dtaps=id1,id2 clicks those
 * views on the front window in turn. Run: mvn -B test -Dtest=Launch -Dtaps=btn_enter
 * The tests drive the app through the same host.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    public static final long FOREVER = Long.MAX_VALUE / 2;
    private final Context context = RuntimeEnvironment.getApplication();
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private boolean print;
    private String shown = "";

    @Test
    public void run() throws Exception {
        print = true;
        HttpsServer server = ConfigServer.start(ConfigServer.DATA);
        try {
            launch();
            settle(FOREVER);
            for (String tap : System.getProperty("taps", "").split(",")) {
                if (!tap.isBlank()) {
                    tap(tap.trim());
                    settle(FOREVER);
                }
            }
        } finally {
            server.stop(0);
        }
    }

    /** Starts the config server stand-in on these records, a JSON object keyed by version. */
    public static HttpsServer serve(String records) throws Exception {
        Path data = Files.createTempFile("getwywinfo", ".json");
        Files.write(data, records.getBytes(StandardCharsets.UTF_8));
        return ConfigServer.start(data);
    }

    /**
     * Starts SplashActivity as the launcher does and runs the app until it waits for the user or
     * for a delayed message.
     */
    public Activity launch() {
        start(launcherIntent(context));
        settle(0);
        return front();
    }

    /** The intent Android's launcher starts the app with. */
    public static Intent launcherIntent(Context context) {
        return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(context, SplashActivity.class);
    }

    /** Clicks the view with this id name on the front window, then runs the app up to now. */
    public void tap(String name) {
        say("> tap " + name);
        int id = context.getResources().getIdentifier(name, "id", context.getPackageName());
        View root = window();
        View view = id == 0 || root == null ? null : root.findViewById(id);
        if (view == null || !view.isShown()) {
            say(name + " is not on screen");
            return;
        }
        view.performClick();
        settle(0);
    }

    /**
     * Runs the main looper, waiting for the app's worker threads, and moves the clock on by millis
     * (FOREVER: until no message is pending).
     */
    public void settle(long millis) {
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        long end = SystemClock.uptimeMillis() + millis;
        while (true) {
            for (Thread worker : appThreads()) {
                try {
                    worker.join(15000);
                } catch (InterruptedException e) {
                    throw new IllegalStateException(e);
                }
            }
            main.idle();
            Intent next;
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                start(next);
            }
            dropFinished();
            String screen = screen();
            if (print && !screen.equals(shown)) {
                System.out.println(screen);
            }
            shown = screen;
            if (!appThreads().isEmpty()) {
                continue;
            }
            long due = main.getNextScheduledTaskTime().toMillis();
            if (due == 0 || due > end) {
                if (millis < FOREVER) {
                    main.idleFor(end - SystemClock.uptimeMillis(), TimeUnit.MILLISECONDS);
                }
                return;
            }
            main.idleFor(due - SystemClock.uptimeMillis(), TimeUnit.MILLISECONDS);
        }
    }

    /** The activity in front, or null when the app has closed. */
    public Activity front() {
        return stack.isEmpty() ? null : stack.peek().get();
    }

    /** The dialog in front, or null. */
    public Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /** What is on screen: the front activity, a dialog if one shows, and the visible texts. */
    public String screen() {
        StringBuilder out = new StringBuilder("[screen] ");
        Activity activity = front();
        out.append(activity == null ? "no activity: the app has closed" : activity.getClass().getSimpleName());
        if (activity != null) {
            texts(activity.getWindow().getDecorView(), out);
        }
        Dialog dialog = dialog();
        if (dialog != null) {
            out.append("\n  dialog ").append(dialog.getClass().getSimpleName());
            texts(dialog.getWindow().getDecorView(), out);
        }
        return out.toString();
    }

    private View window() {
        Dialog dialog = dialog();
        if (dialog != null) {
            return dialog.getWindow().getDecorView();
        }
        return front() == null ? null : front().getWindow().getDecorView();
    }

    private void texts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            String id = view.getId() > 0 && (view.getId() >>> 24) == 0x7f
                    ? view.getResources().getResourceEntryName(view.getId()) + ": " : "";
            out.append("\n  ").append(id).append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private void start(Intent intent) {
        if (!stack.isEmpty()) {
            stack.peek().pause().stop();
        }
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
            stack.push(controller);
            controller.setup();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private void dropFinished() {
        for (Iterator<ActivityController<? extends Activity>> it = stack.iterator(); it.hasNext(); ) {
            ActivityController<? extends Activity> controller = it.next();
            if (controller.get().isFinishing()) {
                if (controller == stack.peek()) {
                    controller.pause().stop();
                }
                controller.destroy();
                it.remove();
            }
        }
    }

    /** Threads other than this one that are running the app's code. */
    private static List<Thread> appThreads() {
        List<Thread> threads = new ArrayList<>();
        for (Map.Entry<Thread, StackTraceElement[]> entry : Thread.getAllStackTraces().entrySet()) {
            if (entry.getKey() == Thread.currentThread()) {
                continue;
            }
            for (StackTraceElement frame : entry.getValue()) {
                if (frame.getClassName().startsWith("com.dorletec.wyw.")) {
                    threads.add(entry.getKey());
                    break;
                }
            }
        }
        return threads;
    }

    private void say(String line) {
        if (print) {
            System.out.println(line);
        }
    }
}
