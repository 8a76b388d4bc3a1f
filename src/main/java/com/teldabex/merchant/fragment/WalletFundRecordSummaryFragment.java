/*
 * Lets the merchant pick a start date and an end date, request a fund summary for that range, and
 * see the total plus a list of title and description rows. Each date label opens a
 * DateSelectDialog that starts on the label's current text. The picked Date goes into mStartTime
 * or mEndTime, and the label is rewritten as yyyy-MM-dd. The submit button passes both fields to
 * mcRequestSummary. The base class answers through onMcGetSummary, which sets the total and
 * replaces both dates with the range it returns, and through onMcGetCurrentGainOfCurrentYear,
 * which fills the list adapter.
 */
package com.teldabex.merchant.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.teldabex.app.libbusiness.common.adapter.CachedViewHolder;
import com.teldabex.app.libbusiness.common.adapter.CommonAdapter;
import com.teldabex.app.libbusiness.common.fragment.module.merchant.BaseWalletFundRecordSummaryFragment;
import com.teldabex.app.libbusiness.common.pojo.index.Entity;
import com.teldabex.app.libbusiness.common.pojo.index.PriceEntity;
import com.teldabex.app.libbusiness.common.utils.DataConverter;
import com.teldabex.app.libbusiness.common.widget.FullExpandingListView;
import com.teldabex.merchant.R;
import com.teldabex.merchant.widgets.DateSelectDialog;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class WalletFundRecordSummaryFragment extends BaseWalletFundRecordSummaryFragment implements View.OnClickListener {

    private TextView mTvStartTime;
    private TextView mTvEndTime;
    private Button mBtnSubmit;
    private TextView mTvMoney;
    private FullExpandingListView mListView;
    private SummaryAdapter mAdapter;

    private Date mStartTime;
    private Date mEndTime;

    @Override
    protected View getLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_wallet_fund_record_summary, container, false);
    }

    @Override
    protected void initLayout(View rootView) {
        initViews(rootView);
    }

    /**
     * Every view field must be assigned here before any base callback arrives, because both
     * callbacks use these fields directly.
     */
    public void initViews(View rootView) {
        mTvStartTime = (TextView) rootView.findViewById(R.id.tv_start_time);
        mTvEndTime = (TextView) rootView.findViewById(R.id.tv_end_time);
        mBtnSubmit = (Button) rootView.findViewById(R.id.btn_submit);
        mTvMoney = (TextView) rootView.findViewById(R.id.tv_money);
        mListView = (FullExpandingListView) rootView.findViewById(R.id.list_view);
        mAdapter = new SummaryAdapter(getActivity(),R.layout.layout_fee_splitting_count_item);
        mListView.setAdapter(mAdapter);

        mTvStartTime.setOnClickListener(this);
        mTvEndTime.setOnClickListener(this);
        mBtnSubmit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_submit:
                // Either date may still be null here if the user has not picked it and no summary
                // has arrived yet; the request is sent as it is.
                mcRequestSummary(mStartTime, mEndTime);
                break;
            case R.id.tv_start_time:
                // The label text is parsed again on each tap, so the dialog opens on the date last
                // shown. The month is passed one lower than the number shown.
                int[] defaultTime = getDefaultTime(mTvStartTime.getText().toString());
                new DateSelectDialog(getActivity(), new DateSelectDialog.OnDateSelectListener() {

                    @Override
                    public void onDateSelected(Date date) {
                        mStartTime = date;
                        mTvStartTime.setText(DataConverter.toString(date, "yyyy-MM-dd"));
                    }
                }, defaultTime[0], defaultTime[1]-1, defaultTime[2]).show();
                break;
            case R.id.tv_end_time:
                defaultTime = getDefaultTime(mTvEndTime.getText().toString());
                new DateSelectDialog(getActivity(), new DateSelectDialog.OnDateSelectListener() {


                    @Override
                    public void onDateSelected(Date date) {
                        mEndTime = date;
                        mTvEndTime.setText(DataConverter.toString(date, "yyyy-MM-dd"));
                    }
                }, defaultTime[0], defaultTime[1]-1, defaultTime[2]).show();
                break;
        }
    }

    /**
     * Splits text such as the yyyy-MM-dd labels on hyphens into year, month and day. A non-numeric
     * part throws NumberFormatException, and the catch then refills all three entries from the
     * current Calendar, even ones already parsed. Text that does not split into exactly three
     * parts leaves all three entries at zero.
     */
    private int[] getDefaultTime(String str) {
        int[] result = new int[3];
        try {
            String[] split = str.split("-");
            if (split != null && split.length == 3) {
                result[0] = Integer.parseInt(split[0]);
                result[1] = Integer.parseInt(split[1]);
                result[2] = Integer.parseInt(split[2]);
            }
        } catch (NumberFormatException e) {
            Calendar calendar = Calendar.getInstance();
            result[0] = calendar.get(Calendar.YEAR);
            result[1] = calendar.get(Calendar.MONTH);
            result[2] = calendar.get(Calendar.DAY_OF_MONTH);
        }
        return result;
    }

    @Override
    protected void onMcGetCurrentGainOfCurrentYear(List<Entity> entityList) {
        mAdapter.setDataList(entityList);
    }

    @Override
    protected void onMcGetSummary(PriceEntity currentFund, java.util.Date startTime, java.util.Date endTime) {
        // After this call, the fields and labels hold the range the total was computed for,
        // replacing any dates picked locally.
        updateViews(currentFund);
        mStartTime = startTime;
        mEndTime = endTime;
        mTvStartTime.setText(DataConverter.toString(startTime, "yyyy-MM-dd"));
        mTvEndTime.setText(DataConverter.toString(endTime, "yyyy-MM-dd"));
    }

    private void updateViews(PriceEntity currentFund) {
        // String concatenation shows price in the default text form of its type, with no fixed
        // number of decimals.
        mTvMoney.setText(""+currentFund.price);
    }

    /**
     * Inner, non-static adapter whose convert delegates to bindSummaryItem, which puts each
     * Entity's title in tv_1 and its description in tv_2 of the fee-splitting row layout.
     */
    class SummaryAdapter extends CommonAdapter<Entity> {

        public SummaryAdapter(Context context, int layoutResId) {
            super(context, layoutResId);
        }

        public void bindSummaryItem(CachedViewHolder holder, int position, Entity model) {
            TextView tv1 = (TextView) holder.findView(R.id.tv_1);
            TextView tv2 = (TextView) holder.findView(R.id.tv_2);

            tv1.setText(model.title);
            tv2.setText(model.description);
        }

        @Override
        public void convert(CachedViewHolder holder, int position, Entity model) {
            bindSummaryItem(holder, position, model);
        }
    }
}
