/*
 * Shows a gain total for a date range plus the entry list for the kind set with
 * setFundRecordGainType. initData asks for the span from the start of the current year up to now,
 * and mcRequestSummary can be called again with any range. Each call sends two requests, the range
 * sum and the entry list, and each is closed by its own requestDone.
 */
package com.teldabex.app.libbusiness.common.fragment.module.merchant;

import com.android.volley.Request;
import com.teldabex.app.libbusiness.common.fragment.base.RootFragment;
import com.teldabex.app.libbusiness.common.network.api.ApiProvider;
import com.teldabex.app.libbusiness.common.network.api.merchant.GainCategory;
import com.teldabex.app.libbusiness.common.pojo.index.Entity;
import com.teldabex.app.libbusiness.common.pojo.index.PriceEntity;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public abstract class BaseWalletFundRecordSummaryFragment extends RootFragment {
    private GainCategory.GainKind mFundRecordGainType;

    protected abstract void onMcGetSummary(PriceEntity item, Date start, Date end);

    protected abstract void onMcGetCurrentGainOfCurrentYear(List<Entity> entities);

    @Override
    protected void initData() {

        // 请求今年的累积金额
        Calendar calendar = Calendar.getInstance();
        Date today = calendar.getTime();
        int currentYear = calendar.get(Calendar.YEAR);
        // clear resets every field, so setting only the year leaves the start at January 1 of that
        // year, 00:00 in the default time zone.
        calendar.clear();
        calendar.set(Calendar.YEAR, currentYear);
        mcRequestSummary(calendar.getTime(), today);
    }

    protected void mcRequestSummary(final Date start, final Date end) {
        // Only a start later than the end is rejected; equal dates pass. A null on either side
        // skips the check and goes to the server.
        if (end != null && start != null && start.after(end)) {
            showToast("截止日期必须大于等于起始日期");
            return;
        }
        final Request businessUrl = mNetClient.getMerchantApi().sumGain(mFundRecordGainType, start, end, new ApiProvider.ValueCallback<Float>() {
            @Override
            public void onValue(Float value) {
                PriceEntity item = new PriceEntity();
                item.price = value;
                item.title = "范润总值";
                onMcGetSummary(item, start, end);
                requestDone();
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                showToast("获取数据失败:" + errorMsg);
                requestDone();
            }
        });
        sendRequest(businessUrl);

        // The entry list takes only the gain kind, so it is the same whatever range was requested.
        final Request detailUrl = mNetClient.getMerchantApi().listGainEntries(mFundRecordGainType, new ApiProvider.ValueCallback<List<Entity>>() {
            @Override
            public void onError(String errorCode, String errorMsg) {
                showToast("获取数据失败:" + errorMsg);
                requestDone();
            }

            @Override
            public void onValue(List<Entity> data) {
                onMcGetCurrentGainOfCurrentYear(data);
                requestDone();
            }
        });
        sendRequest(detailUrl);
    }


    public void setFundRecordGainType(GainCategory.GainKind FundRecordGainType) {
        mFundRecordGainType = FundRecordGainType;
    }
}
