/*
 * Works through the order, refund, member, comment and notice pages, each reached from the main
 * fragment as a user would. startMain logs in once per test and keeps the MainFragment. From it,
 * orderMenu opens the order tab, and openMenuRow and follow move current onto the page a click
 * starts. showTab, shownList and rows then read the list on the chosen tab. Lists load
 * asynchronously and may reload, so reads are wrapped in await. rowShowing and pullUp repeat their
 * scrolling until the wanted row or the end-of-data toast shows. Views are located by a
 * depth-first search of the view tree in find.
 */
package com.teldabex.merchant.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.teldabex.app.libbusiness.common.activity.ImageBrowserActivity;
import com.teldabex.app.libbusiness.common.pojo.index.CommentEntity;
import com.teldabex.app.libbusiness.common.pojo.index.CouponEntity;
import com.teldabex.app.libbusiness.common.pojo.index.MemberEntity;
import com.teldabex.app.libbusiness.common.router.RouterProvider;
import com.teldabex.merchant.JobRun;
import com.teldabex.merchant.R;
import com.teldabex.merchant.fragment.MainFragment;
import com.teldabex.merchant.fragment.MemberListFragment;
import com.teldabex.merchant.fragment.MerchantCommentReplyFragment;
import com.teldabex.merchant.fragment.OrderDetailFragment;
import com.teldabex.merchant.fragment.OrderManagerFragment;
import com.teldabex.merchant.fragment.OrderRefundListFragment;
import com.teldabex.merchant.fragment.ScanOrderMgrListFragment;
import com.teldabex.merchant.fragment.TicketOrderDetailFragment;
import com.teldabex.merchant.fragment.TicketOrderMgrListFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.function.Predicate;

/**
 * The order menu and lists, order details, refunds, members, comments and replies, and
 * notices, each opened from the main page as the user does, against the backend stand-in.
 */
public class OrdersMembersCommentsNoticesTest extends JobRun {

    /**
     * Set once by startMain, which then skips the login. JUnit makes a new instance for each test,
     * so every test starts with it null.
     */
    private MainFragment main;

    @Test
    public void orderMenuShowsTheUnreadCountAndOpensTheThreeOrderLists() throws Exception {
        ListView menu = orderMenu();
        // Row 2 of the menu carries the unread badge.
        assertEquals(View.VISIBLE, menu.getChildAt(2).findViewById(R.id.msgCount).getVisibility());
        assertEquals(TicketOrderMgrListFragment.class, openMenuRow(menu, 0).getClass());
        assertEquals(OrderRefundListFragment.class, openMenuRow(menu, 1).getClass());
        assertEquals(ScanOrderMgrListFragment.class, openMenuRow(menu, 2).getClass());
    }

    @Test
    public void ticketOrderTabsListTheirStatusPagedAndARowOpensTheOrderWithItsCodes() throws Exception {
        openMenuRow(orderMenu(), 0);
        // Expected order numbers per tab, newest first. Tab 0 lists all nine orders, and each
        // other tab lists the orders of one status.
        String[][] tabs = {
                {"G20261205001", "G20261201001", "G20261121001", "G20261108001", "G20261103001", "G20261020001",
                        "G20261015001", "G20261012001", "G20260905001"},
                {"G20261205001"},
                {"G20261201001", "G20261121001", "G20261108001", "G20261103001", "G20261015001"},
                {"G20261012001", "G20260905001"},
                {"G20261020001"}};
        // The tabs are visited from last to first, so tab 0 is the one shown when the loop ends.
        for (int t = tabs.length - 1; t >= 0; t--) {
            showTab(t);
            List<String> expected = List.of(tabs[t]);
            await(() -> expected.equals(orderNumbers()));
            assertEquals("tab " + t, expected, orderNumbers());
        }
        // On a tab opened later, one pull past its first page asks for the next one.
        showTab(2);
        // With a single try, the end-of-data toast must come on the first pull, and the tab keeps
        // its five rows.
        pullUp(shownList(), 1);
        assertEquals(5, rows(shownList()).size());
        showTab(0);
        // The earlier end toast is cleared, or else pullUp on tab 0 would stop before it pulls.
        ShadowToast.reset();
        pullUp(shownList());
        assertEquals(9, rows(shownList()).size());

        // Position 4 on tab 0 is the fifth order, G20261103001, whose detail is checked below.
        shownList().performItemClick(null, 4, 4);
        assertTrue(follow());
        assertEquals(TicketOrderDetailFragment.class, page().getClass());
        await(() -> texts(current).contains("G20261103001"));
        assertTrue(texts(current).containsAll(List.of("50元代金券", "135.00", "老张", "13911110003",
                time("2026-11-03T10:00:00+08:00"), "710000000004", "710000000005", "710000000006", "未使用", "已使用")));
    }

    @Test
    public void ticketOrderDetailWithoutAnIdSaysSoAndCloses() throws Exception {
        startMain();
        // An id of 0 is refused by the detail page, which shows a toast and finishes.
        RouterProvider.getMerchantRouter().gotoOrderDetailPage(current, 0L);
        assertTrue(follow());
        assertEquals("订单id为空", ShadowToast.getTextOfLatestToast());
        assertTrue(current.isFinishing());
    }

    @Test
    public void scanOrdersAreListedNewestFirstAndARowOpensTheOrderDetail() throws Exception {
        openMenuRow(orderMenu(), 2);
        List<String> expected = List.of("S20261202001", "S20261117001", "S20261009001", "S20260918001");
        await(() -> expected.equals(orderNumbers()));
        assertEquals(expected, orderNumbers());

        // The click goes to the row's inner item view, which is the view that opens the detail.
        rowShowing(1, "订单号：S20261117001").findViewById(R.id.scan_list_item).performClick();
        assertTrue(follow());
        assertEquals(OrderDetailFragment.class, page().getClass());
        await(() -> texts(current).contains("S20261117001"));
        // The whole text list is compared, so an extra or reordered text fails the test.
        assertEquals(List.of("订单详情", "会员扫码支付", "S20261117001", time("2026-11-17T20:05:00+08:00"), "会员扫码支付",
                "微信支付", "13911110001", "230.00"), texts(current));
        // Index 1 of the relative compound drawables is the top one, and the title must carry one.
        assertNotNull(((TextView) current.findViewById(R.id.title)).getCompoundDrawablesRelative()[1]);
    }

    @Test
    public void refundListShowsEachRefundedCodeWithItsStatus() throws Exception {
        openMenuRow(orderMenu(), 1);
        await(() -> rows(shownList()).size() == 4);
        List<String> codes = new ArrayList<>();
        // The rows are CouponEntity items. Only their codes are compared, in the order the list
        // holds them.
        rows(shownList()).forEach(row -> codes.add(((CouponEntity) row).couponCode));
        assertEquals(List.of("710000000014", "710000000012", "710000000013", "710000000011"), codes);
        List<String> shown = List.of("四人家庭套餐", "消费码：710000000014", "老张 13911110003", "金额：398.0",
                "时间：" + time("2026-11-21T18:00:00+08:00"), "状态：审核通过", "消费码：710000000012", "状态：审核中");
        await(() -> texts(current).containsAll(shown));
        assertTrue(texts(current).toString(), texts(current).containsAll(shown));
    }

    @Test
    public void aRefundRowShowsItsBuyerThoughAnotherStoreHoldsTheMember() throws Exception {
        // On the other seeded account, the refund's buyer is a member held by another store, yet
        // the buyer's name and phone still show.
        openMenuRow(orderMenu("13800000003"), 1);
        await(() -> texts(current).contains("小李 13911110001"));
        assertTrue(texts(current).toString(), texts(current).contains("小李 13911110001"));
    }

    @Test
    public void membersShowTheTotalPagedAndASearchFiltersByPhone() throws Exception {
        startMain();
        main.getView().findViewById(R.id.rb_member).performClick();
        // The member list lives in a child fragment of the main fragment, found by its class.
        ListView list = find(mainPage(MemberListFragment.class).getView(), ListView.class::isInstance);
        await(() -> rows(list).size() == 5 && texts(current).containsAll(List.of("会员总数：5", "13911110005")));
        assertTrue(texts(current).containsAll(List.of("会员总数：5", "13911110005")));
        // All five members fit on the first page, so a pull brings the end toast and no new rows.
        pullUp(list);
        assertEquals(5, rows(list).size());

        EditText search = current.findViewById(R.id.et_search);
        search.setText("0003");
        // The search runs on the editor action and not on typing, so the action is sent by hand.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> rows(list).size() == 1);
        assertEquals("13911110003", ((MemberEntity) rows(list).get(0)).mobile);
        assertTrue(texts(current).contains("会员总数：1"));

        // An empty search lists all five members again.
        search.setText("");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> rows(list).size() == 5);
        assertTrue(texts(current).contains("会员总数：5"));
    }

    @Test
    public void commentTabsListTheCommentsWithTheirPicturesAndReplyNowOpensTheReply() throws Exception {
        openComments();
        // Tab 0 holds all four comments, tab 1 the two unreplied ones and tab 2 the two replied
        // ones.
        int[] counts = {4, 2, 2};
        for (int t = 2; t >= 0; t--) {
            // Copied into a local variable because the lambda needs an effectively final value.
            int n = counts[t];
            showTab(t);
            await(() -> rows(shownList()).size() == n);
            assertEquals(n, rows(shownList()).size());
        }
        View row = rowShowing(3, "味道很好，分量也足，下次还来");
        assertTrue(texts(current).contains("商家回复：感谢您的光临，期待再次为您服务"));
        ViewGroup pics = row.findViewById(R.id.pics);
        // The row shows two pictures, and clicking the second one starts the image browser.
        assertEquals(2, pics.getChildCount());
        pics.getChildAt(1).performClick();
        assertEquals(ImageBrowserActivity.class.getName(),
                shadowOf(current).getNextStartedActivity().getComponent().getClassName());

        showTab(1);
        rowShowing(1, "服务一般，代金券用起来挺方便").findViewById(R.id.reply_now).performClick();
        assertTrue(follow());
        assertEquals(MerchantCommentReplyFragment.class, page().getClass());
    }

    @Test
    public void aReplyIsSavedAndShowsInTheRepliedTabButAnEmptyOneIsRefused() throws Exception {
        openComments();
        showTab(1);
        rowShowing(0, "环境不错，适合朋友小聚").findViewById(R.id.reply_now).performClick();
        assertTrue(follow());
        // The submit control is found by its text rather than by an id.
        View submit = find(current.getWindow().getDecorView(), v -> v instanceof TextView && "提交".equals(((TextView) v).getText().toString()));
        submit.performClick();
        // An empty reply is refused with a toast, and the page stays open.
        assertEquals("请输入回复内容", ShadowToast.getTextOfLatestToast());
        assertFalse(current.isFinishing());

        ((EditText) current.findViewById(R.id.edit)).setText("欢迎再来小聚");
        submit.performClick();
        FragmentActivity reply = (FragmentActivity) current;
        await(reply::isFinishing);
        assertTrue(reply.isFinishing());

        // current is still the closed reply page, so it goes back to the main activity before the
        // comments are opened again.
        current = main.getActivity();
        openComments();
        showTab(2);
        // The replied tab now holds three comments, with the new reply first.
        await(() -> rows(shownList()).size() == 3);
        assertEquals("欢迎再来小聚", ((CommentEntity) rows(shownList()).get(0)).reply);
        assertTrue(texts(current).contains("商家回复：欢迎再来小聚"));
    }

    @Test
    public void noticesListOperatorAndSystemNoticesAndARowOpensItsDetail() throws Exception {
        startMain();
        main.getView().findViewById(R.id.note_management).performClick();
        assertTrue(follow());
        await(() -> texts(current).containsAll(List.of("系统维护通知", "平台服务协议更新")));
        assertTrue(texts(current).containsAll(List.of("系统维护通知", "平台服务协议更新")));

        showTab(0);
        // Tab 0 holds three notices.
        await(() -> rows(shownList()).size() == 3);
        rowShowing(0, "结算时间调整").performClick();
        assertTrue(follow());
        await(() -> texts(current).contains("结算时间调整"));
        // The detail shows its time in the device's zone, so the expected text is formatted the
        // same way from the same instant.
        String shown = new SimpleDateFormat("时间: yyyy年MM月dd日 HH:mm")
                .format(Date.from(OffsetDateTime.parse("2026-12-08T15:00:00+08:00").toInstant()));
        assertEquals(List.of("说说详情", "结算时间调整", "城西运营中心", shown), texts(current));
        WebView content = current.findViewById(R.id.w_content);
        // The notice body is loaded into the web view as data, and only one phrase of it is
        // checked.
        assertTrue(shadowOf(content).getLastLoadDataWithBaseURL().data.contains("返利每月1日统一结算到余额"));
    }

    // ---- helpers ----

    private void startMain() throws Exception {
        startMain("13800000001");
    }

    private void startMain(String phone) throws Exception {
        // The login runs only once per test. A later call reuses the started page even when it
        // passes another phone.
        if (main == null) {
            storeToken(phone, "123456");
            start();
            main = (MainFragment) page();
        }
    }

    /** The order tab's menu, once its badge shows the stand-in's unread count (4 seeded orders). */
    private ListView orderMenu() throws Exception {
        ListView menu = orderMenu("13800000001");
        // The badge fills after the menu appears. Four unread orders are seeded.
        await(() -> "4".equals(((TextView) menu.getChildAt(2).findViewById(R.id.msgCount)).getText().toString()));
        assertEquals("4", ((TextView) menu.getChildAt(2).findViewById(R.id.msgCount)).getText().toString());
        return menu;
    }

    /** The order tab's menu of the account's store. */
    private ListView orderMenu(String phone) throws Exception {
        startMain(phone);
        main.getView().findViewById(R.id.rb_order).performClick();
        ListView menu = find(mainPage(OrderManagerFragment.class).getView(), ListView.class::isInstance);
        // Rows are read by child index later, so the wait lasts until all three are laid out.
        await(() -> menu.getChildCount() == 3);
        return menu;
    }

    /** Clicks a row of the order menu on the main page and opens the page it starts. */
    private Fragment openMenuRow(ListView menu, int row) {
        // The menu lives in the main activity, so current is reset there before the started page
        // is followed.
        current = main.getActivity();
        // The row index serves as both position and id.
        menu.performItemClick(menu.getChildAt(row), row, row);
        assertTrue(follow());
        return page();
    }

    private void openComments() throws Exception {
        startMain();
        main.getView().findViewById(R.id.comment_management).performClick();
        assertTrue(follow());
    }

    private Fragment page() {
        return ((FragmentActivity) current).getSupportFragmentManager().getFragments().get(0);
    }

    private <T> T mainPage(Class<T> type) {
        // Takes the first child fragment of the wanted class. If the tab's page was never made,
        // get throws NoSuchElementException.
        return type.cast(main.getChildFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get());
    }

    /** Clicks the tab's title on the page's tab bar. */
    private void showTab(int tab) {
        ((ViewGroup) current.findViewById(R.id.vpi_examine)).getChildAt(tab).performClick();
        // Idling lets the pager settle, so shownList sees the new current item.
        idle();
    }

    /** The list on the tab the page shows. */
    private ListView shownList() {
        ViewPager pager = current.findViewById(R.id.vp_examine);
        try {
            // A ViewPager child's position is a private field of its layout params. It is read by
            // reflection to match children to the current item, because the order of children need
            // not follow position.
            Field position = ViewPager.LayoutParams.class.getDeclaredField("position");
            position.setAccessible(true);
            for (int i = 0; i < pager.getChildCount(); i++) {
                if (position.getInt(pager.getChildAt(i).getLayoutParams()) == pager.getCurrentItem()) {
                    return find(pager.getChildAt(i), ListView.class::isInstance);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // No laid-out child matches the current item.
        throw new AssertionError("no list shown");
    }

    private static List<Object> rows(ListView list) {
        List<Object> rows = new ArrayList<>();
        // The adapter is read instead of the views, so rows off screen count too.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            rows.add(list.getAdapter().getItem(i));
        }
        return rows;
    }

    private List<String> orderNumbers() {
        List<String> numbers = new ArrayList<>();
        rows(shownList()).forEach(row -> numbers.add(((CouponEntity) row).orderNo));
        return numbers;
    }

    /**
     * The row at the position of the shown list, scrolled to and laid out, once it shows the text. A page
     * may load its first page twice (on start and on resume), and the second answer puts the list back
     * at its top, so the scroll is repeated until the row shows.
     */
    private View rowShowing(int position, String text) {
        ListView list = shownList();
        // A match must be a direct child of the list, that is a row, holding a TextView whose text
        // is exactly the given one.
        Predicate<View> row = v -> v.getParent() == list
                && find(v, t -> t instanceof TextView && text.equals(((TextView) t).getText().toString())) != null;
        await(() -> {
            // setSelection is repeated inside the wait because a reload can move the list back to
            // its top.
            list.setSelection(position);
            return find(list, row) != null;
        });
        View shown = find(list, row);
        assertNotNull(text + " not shown", shown);
        return shown;
    }

    /**
     * Scrolls the list to its end and drags it up past the end, as a user asks for the next page; none
     * comes. Repeated until the answer shows, as a late first-page answer may put the list back at its top.
     */
    private void pullUp(ListView list) {
        pullUp(list, 10);
    }

    private void pullUp(ListView list, int tries) {
        // The list's grandparent receives the drag, which starts from its centre.
        View pull = (View) list.getParent().getParent();
        float x = pull.getWidth() / 2f;
        float y = pull.getHeight() / 2f;
        // The loop stops once the end-of-data toast is the latest toast. A toast left over from
        // before ends it with no pull at all.
        for (int i = 0; i < tries && !"没有更多数据了".equals(ShadowToast.getTextOfLatestToast()); i++) {
            list.setSelection(list.getAdapter().getCount() - 1);
            idle();
            // Scrolls by the gap between the last child's bottom and the list's height, so the
            // last row sits flush with the list's bottom edge.
            list.scrollListBy(list.getChildAt(list.getChildCount() - 1).getBottom() - list.getHeight());
            idle();
            // A drag 200 pixels upward from the centre, sent as three events 50 ms apart.
            pull.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
            pull.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_MOVE, x, y - 200, 0));
            pull.dispatchTouchEvent(MotionEvent.obtain(0, 100, MotionEvent.ACTION_UP, x, y - 200, 0));
            // Each try allows up to ten idle passes for the answer to arrive.
            for (int j = 0; j < 10 && !"没有更多数据了".equals(ShadowToast.getTextOfLatestToast()); j++) {
                idle();
            }
        }
        assertEquals("没有更多数据了", ShadowToast.getTextOfLatestToast());
    }

    private static String time(String iso) {
        // Formats in the default time zone, as the app does. For example,
        // 2026-11-03T10:00:00+08:00 reads 2026-11-03 10:00:00 when the zone is UTC+8.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date.from(OffsetDateTime.parse(iso).toInstant()));
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View view, Predicate<View> wanted) {
        // The search tests the view itself first, then its children depth-first, and returns null
        // when nothing matches. The unchecked cast relies on the predicate matching only views of
        // type T.
        if (wanted.test(view)) {
            return (T) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), wanted);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
