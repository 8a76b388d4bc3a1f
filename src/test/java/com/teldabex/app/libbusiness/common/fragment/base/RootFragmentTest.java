/*
 * Checks how a RootFragment reacts to a token error. The dialog's message depends on whether a
 * token is stored, and its positive button either opens the login page or clears the stored token.
 * Before each test a bare subclass is attached, without a container, to a fresh Robolectric
 * FragmentActivity, so each test can call onTokenError directly on it.
 */
package com.teldabex.app.libbusiness.common.fragment.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.teldabex.app.libbusiness.common.activity.BaseCommonActivity;
import com.teldabex.app.libbusiness.common.fragment.PageFragmentRegistry.PageId;
import com.teldabex.app.libbusiness.data.preferencce.SharePreference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class RootFragmentTest {

    /**
     * Gives RootFragment only what it needs to be created: an empty FrameLayout as its layout and
     * no setup, so only the base class's own behaviour is exercised.
     */
    public static class PlainPage extends RootFragment {
        @Override
        protected View getLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return new FrameLayout(getActivity());
        }

        @Override
        protected void initLayout(View view) {
        }
    }

    private FragmentActivity activity;
    private PlainPage page;

    @Before
    public void showPage() {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        page = new PlainPage();
        // commitNow attaches the fragment at once, so getActivity() is already set when a test
        // calls onTokenError right after this method.
        activity.getSupportFragmentManager().beginTransaction().add(page, "page").commitNow();
    }

    @Test
    public void aTokenErrorWithoutStoredTokenAsksToLogInAndLoginOpensTheLoginPage() {
        // An empty stored token selects the log-in-first message, not the expired-login one that
        // the second test gets with a non-empty token.
        SharePreference.updateTokenString(activity, "");

        page.onTokenError("");

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("该功能需要登陆后使用，是否马上登录", shadowOf(dialog).getMessage().toString());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The click's work may be posted to the main looper, so it is run before the started
        // activity is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(BaseCommonActivity.class.getName(), next.getComponent().getClassName());
        // The target page travels as the PageId's ordinal under "page_type"; the -1 default makes
        // a missing extra fail the comparison.
        assertEquals(PageId.login.ordinal(), next.getIntExtra("page_type", -1));
    }

    @Test
    public void aTokenErrorWithAStoredTokenSaysTheLoginExpiredAndLoginClearsTheToken() {
        SharePreference.updateTokenString(activity, "expired-token");

        page.onTokenError("expired-token");

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("登录已超时，请重新登录", shadowOf(dialog).getMessage().toString());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Confirming the expired-login dialog leaves the stored token empty, so later checks take
        // the no-token path.
        assertEquals("", SharePreference.getTokenString(activity));
    }
}
