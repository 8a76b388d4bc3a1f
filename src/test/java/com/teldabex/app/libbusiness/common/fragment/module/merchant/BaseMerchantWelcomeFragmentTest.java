/*
 * Drives the merchant welcome fragment through each audit status and checks which activity it
 * starts, with which extras, and whether the host activity finishes. The merchant API is replaced
 * by a dynamic proxy that answers the audit-status callback synchronously, so routing for none,
 * verifying and fail happens during the commitNow that attaches the page. For normal the page
 * starts nothing until the main looper's clock moves past the welcome delay, and then the stored
 * token decides between the login page and the main activity.
 */
package com.teldabex.app.libbusiness.common.fragment.module.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;

import com.teldabex.app.libbusiness.common.activity.BaseCommonActivity;
import com.teldabex.app.libbusiness.common.activity.BaseMainActivity;
import com.teldabex.app.libbusiness.common.activity.merchant.MerchantCommonActivity;
import com.teldabex.app.libbusiness.common.fragment.PageFragmentRegistry.PageId;
import com.teldabex.app.libbusiness.common.network.api.ApiProvider;
import com.teldabex.app.libbusiness.common.network.api.merchant.MerchantApi;
import com.teldabex.app.libbusiness.data.preferencce.SharePreference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.time.Duration;

/**
 * The welcome page routes by the merchant's audit status, and for a normal merchant by the stored
 * token once the welcome delay is over.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseMerchantWelcomeFragmentTest {

    /** The welcome page; its merchant API answers the audit-status check at once with the given status. */
    public static class WelcomePage extends BaseMerchantWelcomeFragment {
        /**
         * Read by the proxy each time handleError is called, so it must be set before the page is
         * attached.
         */
        MerchantApi.AuditStatus status;

        @Override
        public ApiProvider getNetClient() {
            // The real client is kept so that every ApiProvider method other than getMerchantApi
            // still reaches it.
            final ApiProvider client = super.getNetClient();
            final MerchantApi merchantApi = (MerchantApi) Proxy.newProxyInstance(getClass().getClassLoader(),
                    new Class<?>[]{MerchantApi.class}, (proxy, method, args) -> {
                        // Only handleError is answered: its first argument is taken as a
                        // PairCallback and receives the status with a fixed reason, which the
                        // rejected-merchant test expects back as "param_str_2". Any other
                        // MerchantApi call returns null.
                        if (method.getName().equals("handleError")) {
                            ((ApiProvider.PairCallback<MerchantApi.AuditStatus, String>) args[0]).onPair(status, "资料不全");
                        }
                        return null;
                    });
            // The outer proxy swaps in the merchant proxy for getMerchantApi and forwards every
            // other call to the real client by reflection with the same arguments.
            return (ApiProvider) Proxy.newProxyInstance(getClass().getClassLoader(),
                    new Class<?>[]{ApiProvider.class}, (proxy, method, args) ->
                            method.getName().equals("getMerchantApi") ? merchantApi : method.invoke(client, args));
        }
    }

    private FragmentActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    /**
     * Both the token and the status are in place before commitNow, because the page routes while
     * it is being attached.
     */
    private void showWelcome(MerchantApi.AuditStatus status, String token) {
        SharePreference.updateTokenString(activity, token);
        WelcomePage page = new WelcomePage();
        page.status = status;
        activity.getSupportFragmentManager().beginTransaction().add(page, "welcome").commitNow();
    }

    /**
     * Robolectric hands out each started intent once, so a second call returns the next one or
     * null; the delay tests rely on that null.
     */
    private Intent nextPage() {
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * A null pageId skips the "page_type" check; the main-page test passes null and checks only
     * the host activity.
     */
    private static void assertPage(Intent intent, Class<?> host, PageId pageId) {
        assertEquals(host.getName(), intent.getComponent().getClassName());
        if (pageId != null) {
            assertEquals(pageId.ordinal(), intent.getIntExtra("page_type", -1));
        }
    }

    @Test
    public void aMerchantWithoutApplicationIsSentToTheApplication() {
        showWelcome(MerchantApi.AuditStatus.none, "tok");

        assertPage(nextPage(), BaseCommonActivity.class, PageId.select_role);
        // Only the no-application route leaves the welcome activity open; every other route
        // finishes it.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aMerchantUnderReviewSeesTheReviewStatusWithItsToken() {
        showWelcome(MerchantApi.AuditStatus.verifying, "tok");

        Intent next = nextPage();
        assertPage(next, MerchantCommonActivity.class, PageId.merchant_data_status);
        assertEquals("tok", next.getStringExtra("param_str"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aRejectedMerchantSeesTheReviewStatusWithTheReason() {
        showWelcome(MerchantApi.AuditStatus.fail, "tok");

        Intent next = nextPage();
        assertPage(next, MerchantCommonActivity.class, PageId.merchant_data_status);
        assertEquals("tok", next.getStringExtra("param_str"));
        assertEquals("资料不全", next.getStringExtra("param_str_2"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aNormalMerchantWithoutTokenLogsInAfterTheWelcomeDelay() {
        showWelcome(MerchantApi.AuditStatus.normal, "");

        // Nothing has started yet; idleFor then advances the looper clock by 2000 ms, so the test
        // passes only if the welcome delay is at most that long.
        assertNull(nextPage());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));

        assertPage(nextPage(), BaseCommonActivity.class, PageId.login);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aNormalMerchantWithATokenGoesToTheMainPageAfterTheWelcomeDelay() {
        showWelcome(MerchantApi.AuditStatus.normal, "tok");

        assertNull(nextPage());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));

        assertPage(nextPage(), BaseMainActivity.class, null);
        assertTrue(activity.isFinishing());
    }
}
