/*
 * Covers the wallet's fund records: a gain kind is opened from the fund record menu, its total is
 * summed over picked dates, and each kind's records are listed. openGainMenu stores the menu
 * activity in menu, so a test can go back and open another kind. Dates are set through the
 * DatePickerDialog that the clicked date field opens, and the summary's total is read from
 * tv_money after each submit.
 */
package com.teldabex.merchant.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.teldabex.merchant.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** The fund records menu, a gain kind's menu, its summary for a date range and its detail list. */
public class FundRecordsTest extends ServicesWalletRun {

    /**
     * Set by openGainMenu. Tests go back to this page between kinds.
     */
    private Activity menu;

    private void openGainMenu(String kind) throws Exception {
        openTab("13800000001", R.id.rb_wallet);
        click(R.id.fund_record);
        follow();
        menu = current;
        tap(kind);
        follow();
    }

    private void pickDate(int id, int year, int month, int day) {
        click(id);
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so November is passed as 10.
        dialog.updateDate(year, month - 1, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    private String money() {
        return ((TextView) current.findViewById(R.id.tv_money)).getText().toString();
    }

    /** The rows of the first list with rows under the view. */
    private static int rows(View v) {
        // A ListView with rows ends the search. An empty list falls through to the search of its
        // children, which goes depth-first and stops at the first subtree with a non-zero count.
        if (v instanceof ListView && ((ListView) v).getCount() > 0) {
            return ((ListView) v).getCount();
        }
        int found = 0;
        for (int i = 0; found == 0 && v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            found = rows(((ViewGroup) v).getChildAt(i));
        }
        return found;
    }

    @Test
    public void returnGainSummaryIsSummedForTheChosenDates() throws Exception {
        openGainMenu("消费返润");
        tap("消费返润统计");
        follow();
        awaitText("2026年9月", true);
        List<String> shown = texts(current);
        assertTrue(shown.toString(), shown.containsAll(List.of("返利收益汇总", "2026年11月", "13.80", "2026年10月", "12.00")));

        pickDate(R.id.tv_start_time, 2026, 11, 1);
        pickDate(R.id.tv_end_time, 2026, 11, 30);
        click(R.id.btn_submit);
        // The total shows as 13.8, with no trailing zero, unlike the 13.80 in the summary list.
        await(() -> money().equals("13.8"));
        assertEquals("13.8", money());
        // one day: the end day counts whole
        pickDate(R.id.tv_start_time, 2026, 11, 20);
        pickDate(R.id.tv_end_time, 2026, 11, 20);
        click(R.id.btn_submit);
        await(() -> money().equals("8.8"));
        assertEquals("8.8", money());

        // Only the start moves, to 1 December, while the end stays on 20 November. The range is
        // refused and the previous total stays.
        pickDate(R.id.tv_start_time, 2026, 12, 1);
        click(R.id.btn_submit);
        awaitToast("截止日期必须大于等于起始日期");
        assertEquals("8.8", money());
    }

    @Test
    public void eachGainKindListsItsRecords() throws Exception {
        openGainMenu("券订单收益");
        tap("线上服务收入明细列表");
        follow();
        awaitText("50元代金券", true);
        assertTrue(texts(current).toString(), texts(current).containsAll(List.of("在线订单收益明细", "老张 13911110003", "40.5", "消费码：710000000006")));
        // The first non-empty list in the window holds four records for this kind.
        assertEquals(4, rows(current.getWindow().getDecorView()));

        current = menu;
        tap("消费返润");
        follow();
        tap("返润明细列表");
        follow();
        awaitText("会员扫码支付", true);
        assertTrue(texts(current).toString(), texts(current).containsAll(List.of("返利收益明细", "阿强", "邀请返利:￥4.5", "2:消费码：S20261202001")));
    }
}
