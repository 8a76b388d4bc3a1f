/*
 * Coupon detail screen for a merchant: onMcGetCouponDetail fills the views from a CouponEntity,
 * and the submit button calls mcRequestSubmit. initViews runs from initLayout and must precede any
 * update, since updateView writes to the views it binds.
 */
package com.teldabex.merchant.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import com.teldabex.app.libbusiness.common.fragment.module.merchant.BaseConsumeCouponDetail;
import com.teldabex.app.libbusiness.common.pojo.index.CouponEntity;
import com.teldabex.merchant.R;

public class ConsumeCouponDetail extends BaseConsumeCouponDetail implements View.OnClickListener{
    private TextView mTvStatus;
    private View mTicketLayout;
    private TextView mTvMoney;
    private TextView mTvTitle;
    private TextView mTvUserNick;
    private TextView mTvDeadLineDate;
    private TextView mTvUserPhone;
    private TextView mTvTime;
    private WebView mWebViewInfo;
    private Button mBtnSubmit;

    private void initViews(View root){
        mTvStatus=(TextView) root.findViewById(R.id.tv_status);
        mTicketLayout=root.findViewById(R.id.layout_ticket);
        mTvMoney=(TextView)root.findViewById(R.id.tv_money);
        mTvTitle=(TextView)root.findViewById(R.id.tv_title);
        mTvUserNick=(TextView)root.findViewById(R.id.tv_user_nick);
        mTvDeadLineDate=(TextView)root.findViewById(R.id.tv_deadline_date);
        mTvUserPhone=(TextView)root.findViewById(R.id.tv_user_phone);
        mTvTime=(TextView)root.findViewById(R.id.tv_time);
        mWebViewInfo=(WebView)root.findViewById(R.id.wv_service_info);
        mBtnSubmit=(Button)root.findViewById(R.id.btn_submit);
        mBtnSubmit.setOnClickListener(this);
    }

    /**
     * Unpacks the entity into the field-by-field overload; usedTime decides whether the coupon
     * counts as used and tag decides whether submit shows.
     */
    private void updateView(CouponEntity entity){
        updateView(entity.statusDes,entity.price,entity.title,entity.ownerName,entity.periodOfValidity,
                entity.ownerMobile,entity.usedTime,entity.description,entity.tag);
    }

    private void updateView(String status, float money, String title, String userNick, String deadlineDate, String userPhone,
                           String time, String description,int couponStatus){
        // A non-empty used time shows the time row; an empty or null one hides it.
        boolean isUsed= !TextUtils.isEmpty(time);
        mTvStatus.setText(status);
        // Formats to two decimals, so 12.5 shows as ￥12.50.
        mTvMoney.setText(String.format("￥%1$.2f",money));
        mTvTitle.setText(getString(R.string.order_consumption_ticket_title,title));
        mTvUserNick.setText(getString(R.string.order_consumption_ticket_user_nick, userNick));
        mTvDeadLineDate.setText(getString(R.string.order_consumption_ticket_deadline_date, deadlineDate));
        mTvUserPhone.setText(getString(R.string.order_consumption_ticket_user_phone, userPhone));
        mTvTime.setText(getString(R.string.order_consumption_ticket_use_date, time));
        mTvTime.setVisibility(isUsed?View.VISIBLE:View.GONE);
        mBtnSubmit.setVisibility(isUsed?View.GONE:View.VISIBLE);
        // Runs after the isUsed setting, so the final button visibility depends only on the
        // status: shown for 0 or 6, hidden otherwise.
        if (couponStatus==0||couponStatus==6){
            mBtnSubmit.setVisibility(View.VISIBLE);
        }else {
            mBtnSubmit.setVisibility(View.GONE);
        }
        mWebViewInfo.getSettings().setDefaultTextEncodingName("UTF -8");
        // The description is rendered as HTML with no base URL, so relative links and images in it
        // have nothing to resolve against.
        mWebViewInfo.loadDataWithBaseURL(null, description, "text/html", "UTF-8", null);
    }

    @Override
    protected View getLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_consume_coupon_detail, container, false);
    }

    @Override
    protected void initLayout(View root) {
        initViews(root);
    }

    @Override
    protected void onMcGetCouponDetail(CouponEntity couponEntity) {
        updateView(couponEntity);
    }

    @Override
    public void onClick(View v) {
        // Every click sends a submit request; the submit button is the only view wired to this
        // listener.
        mcRequestSubmit();
    }
}
