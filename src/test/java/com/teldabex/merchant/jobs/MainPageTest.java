/*
 * Checks the main page after startHome: the store's address and totals, its cover image, the
 * unread order badge and the page each bottom tab opens. It also checks the offline payment code
 * page and the store's photo album. The badge test opens an order's detail through the merchant
 * router, comes back to main, and sees the unread count fall from 4 to 3.
 */
package com.teldabex.merchant.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.support.v4.view.ViewPager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.teldabex.app.libbusiness.common.config.ServerConfig;
import com.teldabex.app.libbusiness.common.fragment.simple.SimpleEnvPicFragment;
import com.teldabex.app.libbusiness.common.router.RouterProvider;
import com.teldabex.merchant.R;
import com.teldabex.merchant.fragment.MemberListFragment;
import com.teldabex.merchant.fragment.OrderManagerFragment;
import com.teldabex.merchant.fragment.ScannerCodeFragment;
import com.teldabex.merchant.fragment.ServiceManagementFragment;
import com.teldabex.merchant.fragment.StoreBaseInfoFragment;
import com.teldabex.merchant.fragment.WalletFragment;

import org.junit.Test;

import java.util.List;

/** The main page, the merchant's payment QR page and the store photos. */
public class MainPageTest extends HomeRun {

    @Test
    public void theMainPageShowsTheStoreItsTotalsAndUnreadOrdersAndItsTabsOpenTheirPages() throws Exception {
        ImageView icon = (ImageView) startHome().findViewById(R.id.icon);
        List<String> shown = texts(main);
        for (String s : new String[] {"杭州市西湖区文三路100号", "5张", "1863.0", "946.1", "1369.0", "36.7"}) {
            assertTrue(s + " in " + shown, shown.contains(s));
        }
        // The stand-in draws each picture in one colour taken from its path.
        int cover = "/static/store-2001-cover.png".hashCode() & 0xFFFFFF;
        // The cover loads after the page, so the check waits for its pixels.
        await(() -> shows(icon, cover));
        assertTrue(shows(icon, cover));
        TextView unread = (TextView) main.findViewById(R.id.mark_view).findViewById(R.id.tv_mark);
        await(() -> "4".equals(unread.getText().toString()));
        assertEquals("4", unread.getText().toString());

        ViewPager pager = (ViewPager) main.findViewById(R.id.vp_main);
        int[] tabs = {R.id.rb_order, R.id.rb_member, R.id.rb_service, R.id.rb_wallet, R.id.rb_home};
        Class<?>[] pages = {OrderManagerFragment.class, MemberListFragment.class, ServiceManagementFragment.class,
            WalletFragment.class, StoreBaseInfoFragment.class};
        // Only the first four tabs have a title to check, so the home tab is skipped by the length
        // test below.
        String[] titles = {string(R.string.order_mgr), string(R.string.member_management), string(R.string.service_management), "钱包"};
        for (int i = 0; i < tabs.length; i++) {
            click(tabs[i]);
            idle();
            // The adapter is asked for the item at the pager's current position to learn which
            // page class the tab selected.
            Object shownPage = pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());
            assertEquals(pages[i], shownPage.getClass());
            if (i < titles.length) {
                assertTrue(titles[i], texts(main).contains(titles[i]));
            }
        }

        // Reading an unread order's detail, then coming back: the count is asked again.
        RouterProvider.getMerchantRouter().gotoOrderDetailPage(main, 6003L);
        follow();
        await(() -> texts(current).contains("G20261103001"));
        current.finish();
        // main comes back with no result, as when the user returns to it.
        comeBackTo(main, null);
        await(() -> "3".equals(unread.getText().toString()));
        assertEquals("3", unread.getText().toString());
    }

    private static boolean shows(ImageView view, int rgb) {
        if (!(view.getDrawable() instanceof BitmapDrawable)) {
            return false;
        }
        // Only the top-left pixel is sampled, as the drawn picture is one colour.
        int p = ((BitmapDrawable) view.getDrawable()).getBitmap().getPixel(0, 0);
        // Shifts 0, 8 and 16 pick blue, green and red, and each may differ by up to 8. For
        // example, expected 0x10 accepts 0x18 but not 0x19.
        for (int shift = 0; shift <= 16; shift += 8) {
            if (Math.abs((p >> shift & 0xFF) - (rgb >> shift & 0xFF)) > 8) {
                return false;
            }
        }
        return true;
    }

    @Test
    public void offlineManagementOpensTheMerchantsPaymentCodePage() throws Exception {
        startHome();
        click(R.id.offline_management);
        follow();
        assertEquals(ScannerCodeFragment.class, page(current).getClass());
        WebView code = (WebView) current.findViewById(R.id.wv_code);
        // The code page loads the shop URL with store id 2001, the seeded merchant's store.
        assertEquals(ServerConfig.shopUrl + "q/myself_code.htm?s=2001", shadowOf(code).getLastLoadedUrl());
    }

    @Test
    public void theStorePictureOpensTheAlbumFromTheServer() throws Exception {
        startHome();
        click(R.id.icon);
        follow();
        assertEquals(SimpleEnvPicFragment.class, page(current).getClass());
        // The album comes from the server, so one of its labels is awaited before all five are
        // checked.
        await(() -> texts(current).contains("后厨"));
        assertTrue(texts(current).toString(), texts(current).containsAll(List.of("门头", "大堂", "包间", "招牌菜", "后厨")));
    }
}
