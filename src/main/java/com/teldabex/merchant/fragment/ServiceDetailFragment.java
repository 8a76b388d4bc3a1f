/*
 * Shows the detail of one service coupon. getLayout inflates the view and keeps it in rootView.
 * When the base class delivers the coupon through onMcGetCouponDetail, every view is looked up
 * from rootView and filled, and the notice and description HTML are rendered in two WebViews.
 */
package com.teldabex.merchant.fragment;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.teldabex.app.libbusiness.common.fragment.module.merchant.BaseServiceCouponDetailFragment;
import com.teldabex.app.libbusiness.common.pojo.index.CouponEntity;
import com.teldabex.app.libbusiness.common.widget.BaseBannerView;
import com.teldabex.merchant.R;

public class ServiceDetailFragment extends BaseServiceCouponDetailFragment {

    /**
     * Set in getLayout. onMcGetCouponDetail depends on it, so the detail must not be delivered
     * before the layout exists.
     */
    private View rootView;

    @Override
    protected View getLayout(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        rootView = inflater.inflate(R.layout.service_detail_fragment, viewGroup, false);
        return rootView;
    }

    @Override
    protected void initLayout(View layout) {
        selfTest();
    }

    @Override
    protected void onMcGetCouponDetail(CouponEntity couponEntity, String notice, String describe) {
        String desc = describe;
        BaseBannerView banner = (BaseBannerView) rootView.findViewById(R.id.banner_view);
        banner.setIconUrlList(couponEntity.imgUrlsList);
        WebView notice_view = (WebView) rootView.findViewById(R.id.purchase_notes);
        notice_view.getSettings().setDefaultTextEncodingName("UTF -8");
        // The notice HTML is rendered from the string itself with no base URL, so relative links
        // in it have nothing to resolve against.
        notice_view.loadDataWithBaseURL(null, notice, "text/html", "UTF-8", null);
        WebView webView = (WebView) rootView.findViewById(R.id.detail_info);
        webView.getSettings().setDefaultTextEncodingName("UTF -8");
        webView.loadDataWithBaseURL(null, desc, "text/html", "UTF-8", null);
        TextView has_sold = (TextView) rootView.findViewById(R.id.has_sold);
        // count fills the has_sold_format string resource.
        has_sold.setText(getString(R.string.has_sold_format, couponEntity.count));
        TextView price = (TextView) rootView.findViewById(R.id.price);
        // The current price shown is mobilePrice; the struck-through price below it is price.
        price.setText(String.valueOf(couponEntity.mobilePrice));
        TextView oldPrice = (TextView) rootView.findViewById(R.id.old_price);
        // For price 99 this builds "￥99" and strikes through all three characters, from 0 to
        // priceStr.length().
        String priceStr = "￥" + couponEntity.price;
        SpannableString oldPriceSs = new SpannableString(priceStr);
        oldPriceSs.setSpan(new StrikethroughSpan(), 0, priceStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        oldPrice.setText(oldPriceSs);
        TextView store_name = (TextView) rootView.findViewById(R.id.store_name);
        store_name.setText(couponEntity.title);
        TextView store_description = (TextView) rootView.findViewById(R.id.store_description);
        store_description.setText(couponEntity.description);
        // The description line is removed from the layout when empty and shown otherwise.
        store_description.setVisibility(TextUtils.isEmpty(couponEntity.description) ? View.GONE : View.VISIBLE);
    }

    private void selfTest() {
    }

}
