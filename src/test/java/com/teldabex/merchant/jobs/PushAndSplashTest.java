/*
 * Sends broadcasts to the app the way the push service does and checks what they cause. A custom
 * message is stored through NotificationMsgMgr. A notification makes the main page fetch the
 * unread order count again. After login the alias is registered on JPushInterface. A separate test
 * builds SplashActivity and checks that it hosts a single FriendlyTicketFragment, both fresh and
 * after recreate.
 */
package com.teldabex.merchant.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.widget.TextView;

import com.teldabex.app.libbusiness.common.config.ServerConfig;
import com.teldabex.app.libbusiness.data.db.mgr.NotificationMsgMgr;
import com.teldabex.merchant.R;
import com.teldabex.merchant.activity.SplashActivity;
import com.teldabex.merchant.fragment.FriendlyTicketFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import cn.jpush.android.api.JPushInterface;

/** The push receiver on the push service's broadcasts, and the splash page. */
public class PushAndSplashTest extends ServicesWalletRun {

    /** A broadcast of the push service to the app. */
    private static void push(Intent intent) {
        // The broadcast carries the com.teldabex.merchant category. idle is called so the
        // receiver's work has run before the caller asserts.
        RuntimeEnvironment.getApplication().sendBroadcast(intent.addCategory("com.teldabex.merchant"));
        idle();
    }

    private static String orderMark(Activity main) {
        // The order count badge: tv_mark inside mark_view on the main page.
        return ((TextView) main.findViewById(R.id.mark_view).findViewById(R.id.tv_mark)).getText().toString();
    }

    @Test
    public void aCustomMessageIsStoredAndANotificationRefreshesTheOrderCount() throws Exception {
        // Cleared so the await below sees the alias set by this login, not a value left by an
        // earlier test.
        JPushInterface.alias = null;
        openTab("13800000001", R.id.rb_order);
        Activity main = current;
        await(() -> orderMark(main).equals("4"));
        assertEquals("4", orderMark(main));
        await(() -> JPushInterface.alias != null);
        // The alias is ServerConfig.envPrefix with 2001 appended by string concatenation.
        assertEquals(ServerConfig.envPrefix + 2001, JPushInterface.alias);

        push(new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED).putExtra(JPushInterface.EXTRA_MESSAGE, "您的评价有了新回复")
                .putExtra(JPushInterface.EXTRA_EXTRA, "{\"messageType\":\"1\",\"id\":\"6001\",\"replyTime\":\"Mon Dec 14 16:37:01 GMT 2026\"}"));
        // After one custom message, both counts read 1.
        assertEquals(1, NotificationMsgMgr.getAllMessageCount(1));
        assertEquals(1, NotificationMsgMgr.getNewMessageCount());

        tap("券订单管理");
        follow();
        awaitText("订单号：G20261205001", true);
        tap("订单号：G20261205001");
        follow();
        awaitText("G20261205001", true);

        // Reading the order on its detail page lowered the server's unread count; the main page asks
        // again on the push service's notification.
        current = main;
        // Still 4: visiting the detail page alone does not change the shown count.
        assertEquals("4", orderMark(main));
        // Only this notification broadcast makes the mark drop from 4 to 3.
        push(new Intent(JPushInterface.ACTION_NOTIFICATION_RECEIVED).putExtra(JPushInterface.EXTRA_NOTIFICATION_ID, 7));
        await(() -> orderMark(main).equals("3"));
        assertEquals("3", orderMark(main));
    }

    @Test
    public void theSplashPageShowsTheFriendlyTicketList() {
        // setup runs the activity through to resumed, so its fragment is attached.
        FragmentActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertTrue(splash.getSupportFragmentManager().getFragments().get(0) instanceof FriendlyTicketFragment);
        // With no tickets, the list shows only its empty text.
        assertEquals(List.of("暂无数据"), texts(splash));
        // Turned, the page is made again and keeps its one list.
        splash = Robolectric.buildActivity(SplashActivity.class).setup().recreate().get();
        // Exactly one fragment after recreate, so the restored fragment is not added a second
        // time.
        assertEquals(1, splash.getSupportFragmentManager().getFragments().size());
    }
}
