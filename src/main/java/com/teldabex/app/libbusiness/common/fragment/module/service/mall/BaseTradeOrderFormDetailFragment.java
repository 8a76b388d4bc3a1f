/*
 * Loads one trade order by its id and hands it to the subclass to display. The id comes from
 * setTradeOrderFormId or from the saved bundle, and is kept across state saves under
 * "trade_order_id". The order is fetched again on every onResume, so the page shows current data
 * after the user returns to it.
 */
package com.teldabex.app.libbusiness.common.fragment.module.service.mall;

import android.os.Bundle;

import com.teldabex.app.libbusiness.common.fragment.base.RootFragment;
import com.teldabex.app.libbusiness.common.network.api.ApiProvider;
import com.teldabex.app.libbusiness.common.pojo.index.CommodityEntity;
import com.teldabex.app.libbusiness.common.pojo.index.TradeOrderFormEntity;

import java.util.List;

/**
 * 交易订单详情基类
 */
public abstract class BaseTradeOrderFormDetailFragment extends RootFragment {
    private static final String TAG = BaseTradeOrderFormDetailFragment.class
            .getSimpleName();
    /**
     * Id of the order to show; null or non-positive means there is nothing to load.
     */
    private Long mTradeOrderFormId;

    public BaseTradeOrderFormDetailFragment() {
    }

    protected abstract void mallGetTradeOrderFormDetail(
            TradeOrderFormEntity tradeOrderFormEntity);

    @Override
    protected void initData() {
        // A null id, 0 or a negative id sends no request, and the subclass is never called.
        if (mTradeOrderFormId != null && mTradeOrderFormId > 0) {
            sendRequest(mNetClient.getCommerceApi().getOrderApi().getOrderCommodities(mTradeOrderFormId, new ApiProvider.PairCallback<TradeOrderFormEntity, List<CommodityEntity>>() {

                @Override
                public void onPair(TradeOrderFormEntity entity, List<CommodityEntity> commodityEntities) {
                    // 订单详情
                    mallGetTradeOrderFormDetail(entity);
                    requestDone();
                }

                @Override
                public void onError(String code, String message) {
                    // Errors end the request without telling the subclass.
                    requestDone();
                }
            }), "正在获取订单详情");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        initData();
    }

    public void setTradeOrderFormId(Long tradeOrderFormId) {
        this.mTradeOrderFormId = tradeOrderFormId;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (this.mTradeOrderFormId != null) {
            outState.putLong("trade_order_id", mTradeOrderFormId);
        }
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        if (savedInstanceState != null) {
            // getLong returns 0 when the key is missing, and initData's "> 0" check treats that as
            // no order.
            this.mTradeOrderFormId = savedInstanceState.getLong("trade_order_id");
        }
    }

}
