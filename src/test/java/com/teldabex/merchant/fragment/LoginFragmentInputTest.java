/*
 * Fills the login page's account and password and taps login, checking that an empty or blank
 * account and an empty password each give their own toast and send nothing, while a filled pair
 * sends exactly one request. The page is attached to a plain FragmentActivity, and sendRequest is
 * overridden to record rather than send.
 */
package com.teldabex.merchant.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.FragmentActivity;
import android.widget.EditText;

import com.android.volley.Request;
import com.teldabex.merchant.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * The login page built on the shared login fragment: an empty account or password gives its own
 * message and nothing is sent.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginFragmentInputTest {

    /** The login page without its start-up update check, keeping the requests it sends. */
    public static class LoginPage extends LoginFragment {
        final List<Request> sent = new ArrayList<>();

        /**
         * Empty, so creating the page makes no request of its own and sent holds only login
         * requests.
         */
        @Override
        protected void initData() {
        }

        @Override
        public void sendRequest(Request request, String msg, boolean shouldShow) {
            sent.add(request);
        }
    }

    private FragmentActivity activity;
    private LoginPage page;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        page = new LoginPage();
        // Added into android.R.id.content so the page's view and its fields exist.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
    }

    /**
     * Both fields are set before every click, so each call stands alone.
     */
    private void logIn(String account, String password) {
        ((EditText) page.getView().findViewById(R.id.user_name)).setText(account);
        ((EditText) page.getView().findViewById(R.id.password)).setText(password);
        page.getView().findViewById(R.id.login).performClick();
    }

    @Test
    public void anEmptyAccountOrPasswordGivesItsOwnMessageAndSendsNothing() {
        logIn("", "secret");
        assertEquals(activity.getString(R.string.user_account_input_hint), ShadowToast.getTextOfLatestToast());

        // A spaces-only account counts as empty; the password is not reached while the account
        // check fails.
        logIn("  ", "secret");
        assertEquals(activity.getString(R.string.user_account_input_hint), ShadowToast.getTextOfLatestToast());

        // The password is checked only after the account has passed.
        logIn("13800000000", "");
        assertEquals(activity.getString(R.string.password_input_hint), ShadowToast.getTextOfLatestToast());

        assertTrue(page.sent.isEmpty());
    }

    @Test
    public void anAccountAndPasswordSendTheLogin() {
        logIn("13800000000", "secret");

        // A non-blank account with a non-empty password passes both checks and sends one request.
        assertEquals(1, page.sent.size());
    }
}
