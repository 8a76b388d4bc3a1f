/*
 * Drives the merchant app's settings screens against a StandInServer and against local HTTP
 * servers. Each test logs in with a stored token, opens settings from the main page's navigation
 * icon, then taps rows and checks the pages, toasts, dialogs and server records.
 * `leaveBeforeTheAnswers` holds every response on a slow server while pages are reopened and
 * closed, then releases them. `awaitUpdateDialog` finds the newest showing update dialog, skipping
 * one already seen.
 */
package com.teldabex.merchant.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.webkit.WebView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.shop.api.base.ApiRequest;
import com.sun.net.httpserver.HttpServer;
import com.teldabex.app.libbusiness.data.preferencce.SharePreference;
import com.teldabex.merchant.R;
import com.teldabex.merchant.activity.LaunchActivity;
import com.teldabex.merchant.fragment.LoginFragment;
import com.teldabex.merchant.fragment.SettingFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import backend.StandInServer;

/** Settings, about, help, feedback and the update check, against the stand-in. */
public class SettingsJobsTest extends AccountPages {

    @Test
    public void settingsRowsOpenAboutAndHelpWithTheStandInsTextsAndFeedbackThatTheStandInKeeps() throws Exception {
        // The settings page shows the build's version name.
        Activity settings = openSettings();
        assertTrue(texts(current).contains("v1.0.0-debug"));

        click(R.id.rl_about);
        follow();
        awaitLoaded(R.id.wv_about, "本平台为本地生活商户提供团购");
        // `current` is set back to the settings page so the next click reaches its rows and not
        // the about page.
        current = settings;
        click(R.id.rl_help);
        follow();
        awaitLoaded(R.id.wv_help, "入驻：提交店铺资料");

        current = settings;
        click(R.id.rl_question);
        follow();
        click(R.id.btn_submit);
        assertEquals("请输入您的问题", ShadowToast.getTextOfLatestToast());
        type(R.id.ed_question, "希望增加夜间核销提醒");
        click(R.id.btn_submit);
        awaitToast("你的反馈已提交成功");
        assertTrue(current.isFinishing());
        // The server recorded exactly the one submitted question.
        assertEquals(List.of("希望增加夜间核销提醒"), server.feedbacks());
    }

    @Test
    public void exitAfterConfirmingClearsTheLoginAndOpensTheLoginPage() throws Exception {
        openSettings();
        click(R.id.exit);
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("确认退出账号？", shadowOf(confirm).getMessage().toString());
        // Confirming the dialog logs out; `await` retries `follow` until the next page can be
        // followed.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(this::follow);
        assertEquals(LoginFragment.class, page().getClass());
        // Logging out leaves an empty token, not a missing one.
        assertEquals("", SharePreference.getTokenString(current));
    }

    @Test
    public void debugBuildsSwitchTheIntranetHostAndRestartAtLaunch() throws Exception {
        // A second server on a free port, used to prove that the host switch takes effect.
        StandInServer other = StandInServer.start(0);
        try {
            openSettings();
            assertEquals(View.VISIBLE, current.findViewById(R.id.rl_switch).getVisibility());
            assertTrue(((RadioButton) current.findViewById(R.id.rb_intranet)).isChecked());
            // Debug settings start on the intranet option, with the first server's host and port
            // filled in.
            assertEquals("127.0.0.1:" + server.port(), ((TextView) current.findViewById(R.id.edit_input_api)).getText().toString());

            // Confirming a new host finishes settings and starts LaunchActivity.
            type(R.id.edit_input_api, "127.0.0.1:" + other.port());
            click(R.id.btn_confirm);
            assertTrue(current.isFinishing());
            assertEquals(LaunchActivity.class.getName(),
                    shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity().getComponent().getClassName());
            // Running the launch ends on the login page with the token cleared.
            settle();
            assertEquals(LoginFragment.class, page().getClass());
            assertEquals("", SharePreference.getTokenString(current));

            // The app now asks the other server, e.g. for the picture code of a password reset.
            click(R.id.reset_password);
            follow();
            type(R.id.et_mobile, "13800000001");
            click(R.id.btn_send_verify_code);
            // The picture code was requested from the new host only; the first server has none for
            // this mobile.
            await(() -> other.lastImageCode("13800000001") != null);
            assertTrue(other.lastImageCode("13800000001") != null);
            assertNull(server.lastImageCode("13800000001"));
        } finally {
            // Stopped in finally so its port is freed even if an assertion fails.
            other.stop();
        }
    }

    @Test
    public void theVersionRowSaysUpToDateThenOffersAReleasedForcedUpdateWithoutCancel() throws Exception {
        openSettings();
        click(R.id.rl_version);
        awaitToast("已经是最新版本");

        // The second argument marks the release as forced, so the dialog hides its negative button
        // and cannot be cancelled.
        server.releaseVersion("2", true);
        click(R.id.rl_version);
        MaterialDialog update = awaitUpdateDialog(null);
        assertEquals(View.GONE, update.getActionButton(DialogAction.NEGATIVE).getVisibility());
        assertFalse(shadowOf(update).isCancelable());
    }

    @Test
    public void aReleasedVersionIsOfferedOnLoginAndOnTheMainPage() throws Exception {
        // A release that is not forced: the login page's dialog offers a cancel button.
        server.releaseVersion("2", false);
        start();
        MaterialDialog onLogin = awaitUpdateDialog(null);
        assertEquals("取消", onLogin.getActionButton(DialogAction.NEGATIVE).getText().toString());
        onLogin.getActionButton(DialogAction.NEGATIVE).performClick();

        logIn("13800000001", "123456");
        assertMainPageOfTheStore();
        // Passing the login dialog makes the wait find a new dialog from the main page, not the
        // earlier one still in the shown list.
        awaitUpdateDialog(onLogin);
    }

    @Test
    public void anUpdateCheckAnsweredAfterItsPageIsLeftIsDropped() throws Exception {
        // Login, main and settings pages are each reopened and closed while their update checks
        // wait. The late answers must not move the app off the settings page.
        start();
        leaveBeforeTheAnswers(() -> reopen(current).close());
        storeToken("13800000001", "123456");
        start();
        Activity main = current;
        leaveBeforeTheAnswers(() -> reopen(main).close());
        current = main;
        // The navigation icon opens settings, as in `openSettings`.
        current.findViewById(R.id.navigation_bar).findViewById(R.id.iv_back).performClick();
        follow();
        Activity settings = current;
        leaveBeforeTheAnswers(() -> {
            ActivityController<? extends Activity> again = reopen(settings);
            // The version row triggers its own check before the reopened page closes.
            again.get().findViewById(R.id.rl_version).performClick();
            again.close();
        });
        assertEquals(SettingFragment.class, page().getClass());
    }

    /** Logs in with a stored token and taps the main page's settings icon. */
    private Activity openSettings() throws IOException {
        storeToken("13800000001", "123456");
        start();
        assertMainPageOfTheStore();
        current.findViewById(R.id.navigation_bar).findViewById(R.id.iv_back).performClick();
        follow();
        assertEquals(SettingFragment.class, page().getClass());
        return current;
    }

    /** The page opened anew, as from its intent. */
    private static ActivityController<? extends Activity> reopen(Activity page) {
        // `setup` takes the copy through create, start and resume with the original intent.
        return Robolectric.buildActivity(page.getClass(), page.getIntent()).setup();
    }

    /** Takes the step while the server holds its answers, then lets them all arrive, each an empty object. */
    private void leaveBeforeTheAnswers(Runnable step) throws IOException {
        // Released only after the step, so every request the step made is answered after its page
        // is gone.
        CountDownLatch left = new CountDownLatch(1);
        HttpServer slow = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        slow.createContext("/", exchange -> {
            try {
                left.await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            // A length of 2 matches the two bytes of "{}".
            exchange.sendResponseHeaders(200, 2);
            exchange.getResponseBody().write("{}".getBytes());
            exchange.close();
        });
        slow.start();
        // The old base URL is restored in finally, so later requests go back to the server field.
        String standIn = ApiRequest.baseUrl;
        ApiRequest.baseUrl = "http://127.0.0.1:" + slow.getAddress().getPort();
        try {
            step.run();
            left.countDown();
            // Lets the released answers reach their callbacks before the caller asserts.
            settle();
        } finally {
            ApiRequest.baseUrl = standIn;
            slow.stop(0);
        }
    }

    /** Waits for an update dialog other than the one before and checks its title and the released version's note. */
    private MaterialDialog awaitUpdateDialog(Dialog before) {
        await(() -> updateDialog(before) != null);
        MaterialDialog update = updateDialog(before);
        assertEquals("更新提醒", update.getTitleView().getText().toString());
        // Title and note are checked against the texts the released version is expected to carry.
        assertEquals("新增批量核销", update.getContentView().getText().toString());
        return update;
    }

    private static MaterialDialog updateDialog(Dialog before) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // Scans from the newest dialog, skipping `before` and any that are no longer showing;
        // returns null if none match.
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i) instanceof MaterialDialog && shown.get(i) != before && shown.get(i).isShowing()) {
                return (MaterialDialog) shown.get(i);
            }
        }
        return null;
    }

    private void awaitLoaded(int webViewId, String text) {
        WebView web = current.findViewById(webViewId);
        // Waits until the page has loaded HTML by data with a base URL; on failure the loaded data
        // is shown as the message.
        await(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data, shadowOf(web).getLastLoadDataWithBaseURL().data.contains(text));
    }
}
