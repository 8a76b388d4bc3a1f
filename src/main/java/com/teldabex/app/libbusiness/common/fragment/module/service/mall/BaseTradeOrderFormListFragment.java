/*
 * Shows trade orders in five tabs, one per status, and loads each tab's list from the server on
 * demand. Tab position n maps to the n-th OrderStatus constant. The constant order must therefore
 * match the layout order in getLayoutList: all, unpaid, undelivered, unsigned, uncommented. A
 * tab's first page loads the first time it becomes current. Later pages come through loadData,
 * keyed by the status name as tag. Each response goes to the per-status callback along with its
 * start offset, and onResume refreshes the current tab.
 */
package com.teldabex.app.libbusiness.common.fragment.module.service.mall;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.teldabex.app.libbusiness.common.fragment.base.BaseViewPagerFragment;
import com.teldabex.app.libbusiness.common.fragment.base.SubLayoutViewPagerFragment;
import com.teldabex.app.libbusiness.common.network.api.ApiProvider;
import com.teldabex.app.libbusiness.common.network.api.service.commerce.CommerceApi.OrderApi.OrderStatus;
import com.teldabex.app.libbusiness.common.pojo.index.CommodityEntity;
import com.teldabex.app.libbusiness.common.pojo.index.TradeOrderFormEntity;
import com.teldabex.app.libbusiness.common.router.RouterProvider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 订单列表基类
 */
public abstract class BaseTradeOrderFormListFragment extends SubLayoutViewPagerFragment {
    private static final String TAG = BaseTradeOrderFormListFragment.class.getSimpleName();
    /**
     * Starts at none, the status that the switch routes to the "all" callback.
     */
    private OrderStatus mCurrentTradeOrderStatus = OrderStatus.none;
    /**
     * Records which statuses have had their first load. An entry is set to true before the request
     * is sent, so a failed first load is not retried by switching tabs.
     */
    private Map<OrderStatus, Boolean> mMapIsInited = new HashMap<OrderStatus, Boolean>();

    protected abstract void onMallGetAllTradeOderFormList(List<TradeOrderFormEntity> list, int start);

    protected abstract void onMallGetUnPayedTradeOderFormList(List<TradeOrderFormEntity> list, int start);

    protected abstract void onMallGetUnDeliveredTradeOderFormList(List<TradeOrderFormEntity> list, int start);

    protected abstract void onMallGetUnSignedTradeOderFormList(List<TradeOrderFormEntity> list, int start);

    protected abstract void onMallGetUnCommentTradeOderFormList(List<TradeOrderFormEntity> list, int start);

    protected abstract BaseViewPagerFragment.TabViewInfo getAllOrderFormLayout(LayoutInflater inflater);

    protected abstract BaseViewPagerFragment.TabViewInfo getUnPayedOrderFormLayout(LayoutInflater inflater);

    protected abstract BaseViewPagerFragment.TabViewInfo getUnDeliveredOrderFormLayout(LayoutInflater inflater);

    protected abstract BaseViewPagerFragment.TabViewInfo getUnSignedOrderFormLayout(LayoutInflater inflater);

    protected abstract BaseViewPagerFragment.TabViewInfo getUnCommentOrderFormLayout(LayoutInflater inflater);

    protected void mallGotoTradeOrderFormDetailPage(Long tradeOrderFormId) {
        RouterProvider.getCouponApi().gotoTradeOrderFormDetailPage(getActivity(), tradeOrderFormId);
    }

    protected void mallGotoCommentPage(Long tradeOrderFormId, ArrayList<CommodityEntity> commodities) {
        RouterProvider.getCouponApi().gotoCommentPage(getActivity(), tradeOrderFormId, commodities);
    }

    @Override
    protected void onCurrentPageChanged(int position) {
        // The position must be below the number of OrderStatus constants, or the array lookup
        // throws.
        mCurrentTradeOrderStatus = OrderStatus.values()[position];

        Boolean isFirst = mMapIsInited.get(mCurrentTradeOrderStatus);
        // A missing entry (null) counts as not loaded yet.
        if (isFirst == null || !isFirst) {
            mMapIsInited.put(mCurrentTradeOrderStatus, true);
            mallRequestTradeOrderForms(mCurrentTradeOrderStatus);
        }
    }

    private void getTradeOrderForms(OrderStatus orderStatus) {
        // The first page starts at offset 0 with the page size from getCountOfOnePage.
        getTradeOrderForms(orderStatus, 0, getCountOfOnePage());
    }

    private void getTradeOrderForms(final OrderStatus orderStatus, final int start, int count) {
        sendRequest(mNetClient.getCommerceApi().getOrderApi().getOrdersByStatus(orderStatus, start, count, new ApiProvider.ValueCallback<List<TradeOrderFormEntity>>() {

            @Override
            public void onValue(List<TradeOrderFormEntity> list) {
                // The start offset goes to the callback so the subclass can tell a first page (0)
                // from an appended page.
                switch (orderStatus) {
                    case un_payed:// 未付款
                        onMallGetUnPayedTradeOderFormList(list, start);
                        break;
                    case un_delivered:// 未发货
                        onMallGetUnDeliveredTradeOderFormList(list, start);
                        break;
                    case un_signed:// 待签收
                        onMallGetUnSignedTradeOderFormList(list, start);
                        break;
                    case un_comment:// 待评价
                        onMallGetUnCommentTradeOderFormList(list, start);
                        break;
                    case none:// 全部
                        onMallGetAllTradeOderFormList(list, start);
                        break;
                }
                // A status not listed in the switch gets no callback, but the request is still
                // ended.
                requestDone();
            }

            @Override
            public void onError(String code, String message) {
                // Errors end the request without notifying the subclass.
                requestDone();
            }
        }));
    }

    private void mallRequestTradeOrderForms(OrderStatus status) {
        getTradeOrderForms(status);
    }

    @Override
    protected List<BaseViewPagerFragment.TabViewInfo> getLayoutList(LayoutInflater inflater, ViewGroup parent) {
        // The order of these adds must match the declaration order of OrderStatus, because
        // onCurrentPageChanged turns a position into a constant.
        List<BaseViewPagerFragment.TabViewInfo> list = new ArrayList<BaseViewPagerFragment.TabViewInfo>();
        list.add(this.getAllOrderFormLayout(inflater));
        list.add(this.getUnPayedOrderFormLayout(inflater));
        list.add(this.getUnDeliveredOrderFormLayout(inflater));
        list.add(this.getUnSignedOrderFormLayout(inflater));
        list.add(this.getUnCommentOrderFormLayout(inflater));
        return list;
    }

    @Override
    protected void initData() {
        // Opening the first tab triggers the first load of the "all" list.
        onCurrentPageChanged(0);
    }

    @Override
    protected void loadData(String tag, int start, int count) {
        // The tag must be exactly an OrderStatus name, or valueOf throws IllegalArgumentException;
        // refresh supplies name(), which meets this.
        OrderStatus orderStatus = OrderStatus.valueOf(tag);
        getTradeOrderForms(orderStatus, start, count);
    }

    protected void refresh() {
        // Only the current tab is refreshed; other tabs keep their lists until they are loaded
        // again.
        refresh(mCurrentTradeOrderStatus.name());
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }
}
