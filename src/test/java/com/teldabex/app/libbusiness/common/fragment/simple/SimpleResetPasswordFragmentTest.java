/*
 * Fills the reset-password form and taps submit, checking that the first empty field in order
 * yields its own toast and that no request goes out, while a fully filled form sends exactly one.
 * The page's sendRequest is overridden to record requests instead of sending them, so no network
 * is involved.
 */
package com.teldabex.app.libbusiness.common.fragment.simple;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.FragmentActivity;
import android.widget.EditText;

import com.android.volley.Request;
import com.teldabex.app.libbusiness.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * The reset-password page checks its fields in order; an empty one gives its own message and
 * nothing is sent.
 */
@RunWith(RobolectricTestRunner.class)
public class SimpleResetPasswordFragmentTest {

    /** The reset-password page, keeping the requests it sends. */
    public static class ResetPage extends SimpleResetPasswordFragment {
        /**
         * Every request the page hands to sendRequest, in order; the tests check only how many
         * there are.
         */
        final List<Request> sent = new ArrayList<>();

        @Override
        public void sendRequest(Request request, String msg, boolean shouldShow) {
            sent.add(request);
        }
    }

    private FragmentActivity activity;
    private ResetPage page;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        page = new ResetPage();
        // Added into android.R.id.content so the page's view is created and its fields can be
        // found by id.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
    }

    /**
     * Each call overwrites all four fields before the click, so each step depends only on the
     * values passed, not on earlier steps.
     */
    private void fill(String mobile, String code, String password, String again) {
        ((EditText) page.getView().findViewById(R.id.et_mobile)).setText(mobile);
        ((EditText) page.getView().findViewById(R.id.et_verify_code)).setText(code);
        ((EditText) page.getView().findViewById(R.id.et_psd)).setText(password);
        ((EditText) page.getView().findViewById(R.id.et_psd_again)).setText(again);
        page.getView().findViewById(R.id.btn_register).performClick();
    }

    @Test
    public void eachEmptyFieldGivesItsOwnMessageAndSendsNothing() {
        fill("", "", "", "");
        // Each later step fills one more field, which shows the check order: mobile, verify code,
        // new password, then confirmation.
        assertEquals(activity.getString(R.string.user_phone_input_hint_reset), ShadowToast.getTextOfLatestToast());

        fill("13800000000", "", "", "");
        assertEquals(activity.getString(R.string.verify_code_can_not_be_empty), ShadowToast.getTextOfLatestToast());

        fill("13800000000", "123456", "", "");
        assertEquals("新密码不能为空，密码至少6位！", ShadowToast.getTextOfLatestToast());

        fill("13800000000", "123456", "abcdef", "");
        assertEquals("确认新密码不能为空，密码至少6位！", ShadowToast.getTextOfLatestToast());

        // None of the four incomplete submits reached sendRequest.
        assertTrue(page.sent.isEmpty());
    }

    @Test
    public void filledFieldsSendTheReset() {
        fill("13800000000", "123456", "abcdef", "abcdef");

        // Six-character matching passwords with a mobile and a code pass every check above, and
        // one request is sent.
        assertEquals(1, page.sent.size());
    }
}
