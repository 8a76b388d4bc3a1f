/*
 * Base for end-to-end tests that run the whole app under Robolectric against a StandInServer
 * started from the application's onCreate. start launches LaunchActivity, and settle and follow
 * then build each activity the app starts, granting any permission request and handing the result
 * back to the asking activity. Helpers type, click, wait and read screen texts, all acting on the
 * shared field current. Every controller opened is closed after the test, before the server stops.
 */
package com.teldabex.merchant;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.ReflectionHelpers.ClassParameter.from;

import android.app.Activity;
import android.app.Dialog;
import android.app.Instrumentation;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.teldabex.app.libbusiness.data.preferencce.SharePreference;
import com.teldabex.merchant.activity.LaunchActivity;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.function.BooleanSupplier;

import androidx.test.platform.app.InstrumentationRegistry;
import backend.StandInServer;

/**
 * Runs the app as a user does, against a fresh backend stand-in: the app starts with its debug
 * environment set to the stand-in, activities open as the app starts them, and the main looper runs
 * until the stand-in's answers have arrived.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = JobRun.StandInApp.class)
public abstract class JobRun {
    /**
     * Static because StandInApp's onCreate sets it when Robolectric creates the application,
     * before a test method can reach it; subclasses read its port and URLs.
     */
    protected static StandInServer server;

    /** The app as installed on a device whose settings point the intranet environment at the stand-in. */
    public static class StandInApp extends MyApplication {
        @Override
        public void onCreate() {
            try {
                // A server left from an earlier application is stopped before a new one starts on
                // a free port, port 0.
                if (server != null) {
                    server.stop();
                }
                server = StandInServer.start(0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            // The intranet host and auth URL are saved before super.onCreate, so they are in place
            // before MyApplication's own start-up runs.
            SharePreference.setApiType(this, "intranet");
            SharePreference.saveInfo(this, "intranetHostApiIp", "127.0.0.1:" + server.port());
            SharePreference.saveInfo(this, "intranetAuthUrl", server.authUrl());
            super.onCreate();
        }
    }

    /**
     * The activity the helpers act on; open, follow and comeBackTo move it.
     */
    protected Activity current;
    private final List<ActivityController<? extends Activity>> opened = new ArrayList<>();

    /** Closes the pages (their requests are cancelled) and the stand-in, and lets late answers land in this test. */
    @After
    public void stopServer() {
        // Controllers are closed first, then the server stops; ten idle rounds (about 200 ms wall
        // time and 1 s of looper time) let late answers land within this test rather than the
        // next.
        for (ActivityController<? extends Activity> page : opened) {
            page.close();
        }
        server.stop();
        server = null;
        for (int i = 0; i < 10; i++) {
            idle();
        }
    }

    /** Stores the token the stand-in gives the account, as a past login would have. */
    protected static void storeToken(String user, String password) throws IOException {
        // A password-grant POST to the server's /oauth/token with Basic client credentials, the
        // same shape CoreRulesTest expects of the app's own login.
        HttpURLConnection c = (HttpURLConnection) new URL(server.authUrl() + "/oauth/token").openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Authorization", "Basic " + Base64.getEncoder().encodeToString("YOUR_APP_ID:YOUR_APP_KEY".getBytes()));
        try (OutputStream out = c.getOutputStream()) {
            out.write(("grant_type=password&username=" + user + "&password=" + password).getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            String json = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            // Pulls the access_token value out of the JSON; if the key is absent nothing matches
            // and the whole body is stored as the token.
            String token = json.replaceAll(".*\"access_token\"\\s*:\\s*\"([^\"]+)\".*", "$1");
            SharePreference.updateTokenString(RuntimeEnvironment.getApplication(), token);
        }
    }

    /** Launches the manifest's launcher activity and follows the pages it opens until none opens for a while. */
    protected Activity start() {
        // The intent carries MAIN and LAUNCHER, so LaunchActivity gets the same intent as a launch
        // from the home screen.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), LaunchActivity.class);
        current = open(Robolectric.buildActivity(LaunchActivity.class, launcher));
        return settle();
    }

    /** Runs the looper and opens each page the app starts, until no page opens for two seconds. */
    protected Activity settle() {
        // The quiet window restarts whenever a page opens, so this returns only after 2000 ms of
        // wall time with no new page; looper time moves 100 ms per idle meanwhile, which carries
        // the app past timed steps such as the welcome delay.
        long quietSince = System.currentTimeMillis();
        while (System.currentTimeMillis() - quietSince < 2000) {
            idle();
            if (follow()) {
                quietSince = System.currentTimeMillis();
            }
        }
        return current;
    }

    /** Opens the page the app last started, if any. */
    protected boolean follow() {
        // Read from the application's shadow, so starts made by any activity or by the application
        // context are seen.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next == null) {
            return false;
        }
        // Only the permission request intent has no component here; its extra lists the
        // permissions asked for.
        if (next.getComponent() == null) {
            // The system's permission dialog: the user allows what the app asks for, and the page that asked hears so.
            String[] asked = next.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked);
            // Kept in a final local for the lambda; new int[asked.length] is all zeros, which is
            // PERMISSION_GRANTED for every permission.
            Activity asking = current;
            comeBackTo(asking, () -> asking.onRequestPermissionsResult(
                    shadowOf(asking).getLastRequestedPermission().requestCode, asked, new int[asked.length]));
            return true;
        }
        try {
            // The started class is loaded by name and must be an Activity subclass; a missing
            // class fails the test at once.
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            current = open(Robolectric.buildActivity(type, next));
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        return true;
    }

    /** The user comes back to the activity from a page opened over it: it pauses, hears the page's answer, if any, and resumes. */
    protected void comeBackTo(Activity activity, Runnable answer) {
        // Pause, the optional answer and resume run in the order the user returning would cause;
        // performResume is called reflectively with false and "back".
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        instrumentation.runOnMainSync(() -> instrumentation.callActivityOnPause(activity));
        if (answer != null) {
            instrumentation.runOnMainSync(answer);
        }
        ReflectionHelpers.callInstanceMethod(Activity.class, activity, "performResume",
                from(boolean.class, false), from(String.class, "back"));
        current = activity;
    }

    private Activity open(ActivityController<? extends Activity> page) {
        opened.add(page);
        return page.setup().get();
    }

    protected void click(int id) {
        current.findViewById(id).performClick();
    }

    protected void type(int id, String text) {
        ((TextView) current.findViewById(id)).setText(text);
    }

    /**
     * Types the mobile, asks for the SMS code, enters the picture's code in the dialog that shows
     * and returns the SMS code the stand-in sent.
     */
    protected String smsCode(int mobileField, int sendButton, String mobile) {
        // After the tap the dialog with R.id.et_code must show; it is expected to close and the
        // server to log an SMS once the image code is entered, with no button pressed here.
        type(mobileField, mobile);
        click(sendButton);
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.et_code) != null);
        Dialog codeDialog = ShadowDialog.getLatestDialog();
        ((TextView) codeDialog.findViewById(R.id.et_code)).setText(server.lastImageCode(mobile));
        await(() -> !codeDialog.isShowing() && server.lastSms(mobile) != null);
        return server.lastSms(mobile);
    }

    /** Waits for a toast with this text. */
    protected void awaitToast(String text) {
        // Asserts after the wait so a timeout reports the toast actually shown.
        await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(text, ShadowToast.getTextOfLatestToast());
    }

    /** Runs the main looper until the condition holds, for ten seconds at most. */
    protected void await(BooleanSupplier condition) {
        // Stops after 10 s of wall time without failing; callers assert afterwards.
        for (long end = System.currentTimeMillis() + 10000; !condition.getAsBoolean() && System.currentTimeMillis() < end; ) {
            idle();
        }
    }

    protected static void idle() {
        try {
            // The real sleep lets background threads such as network calls progress; idleFor then
            // advances the main looper's clock by 100 ms so delayed posts run too.
            Thread.sleep(20);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** The texts shown on the activity's screen, in layout order. */
    protected static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    /**
     * Depth-first in child order; a view that is not VISIBLE hides its whole subtree, and empty
     * TextViews, including buttons, are skipped.
     */
    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
