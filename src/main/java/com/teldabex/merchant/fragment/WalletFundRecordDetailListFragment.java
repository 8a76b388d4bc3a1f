/*
 * Binds one fund-record row per CouponEntity and picks one of two row layouts by the gain type
 * that the base class holds in mFundRecordGainType. getListItemLayoutResId and convertListItem
 * branch on the same return_gain test, so the views looked up in convertListItem exist in the
 * layout that was inflated. Changing one branch without the other breaks that pairing.
 */
package com.teldabex.merchant.fragment;

import android.widget.TextView;

import com.teldabex.app.libbusiness.common.adapter.CachedViewHolder;
import com.teldabex.app.libbusiness.common.fragment.module.merchant.BaseWalletFundRecordDetailListFragment;
import com.teldabex.app.libbusiness.common.network.api.merchant.GainCategory;
import com.teldabex.app.libbusiness.common.pojo.index.CouponEntity;
import com.teldabex.merchant.R;
import com.teldabex.merchant.widgets.RevenueSaleLayout;

public class WalletFundRecordDetailListFragment extends BaseWalletFundRecordDetailListFragment {
    @Override
    protected void convertListItem(CachedViewHolder holder, int position, CouponEntity item) {
        // Return_gain rows fill six separate text views. The description field is shown as the
        // returned profit, and the purchase code line is prefixed with orderType and a colon.
        if(mFundRecordGainType == GainCategory.GainKind.return_gain){
            TextView title = (TextView) holder.findView(R.id.title);
            TextView name = (TextView) holder.findView(R.id.name);
            TextView phoneNumber = (TextView) holder.findView(R.id.phone_number);
            TextView returnedProfit = (TextView) holder.findView(R.id.returned_profit);
            TextView purchaseCode = (TextView) holder.findView(R.id.purchase_code);
            TextView settlementTime = (TextView) holder.findView(R.id.settlement_time);
            title.setText(item.title);
            name.setText(item.ownerName);
            phoneNumber.setText(item.ownerMobile);
            returnedProfit.setText(item.description);
            purchaseCode.setText(item.orderType + ":" + getResources().getString(R.string.purchase_code_format, item.couponCode));
            settlementTime.setText(getResources().getString(R.string.settlement_time_format, item.usedTime));
        } else {
            // Every other gain type passes the same entity fields, plus the gain type itself, to
            // RevenueSaleLayout to lay out.
            RevenueSaleLayout revenueSaleLayout = (RevenueSaleLayout) holder.findView(R.id.revenue_sale);
            revenueSaleLayout.setRevenueInfo(mFundRecordGainType, item.title, item.ownerName, item.ownerMobile,item.description, item.couponCode, item.getTime());
        }
    }

    @Override
    protected int getListItemLayoutResId() {
        if(mFundRecordGainType == GainCategory.GainKind.return_gain){
            return R.layout.diverse_profits_item_view;
        }
        return R.layout.layout_order_revenue_or_sale_item;
    }
}
