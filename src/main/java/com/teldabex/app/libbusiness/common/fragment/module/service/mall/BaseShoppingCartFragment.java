/*
 * Base for a shopping cart screen that loads the cart, keeps a set of selected commodity ids, asks
 * the server for the total price of that selection and opens payment with it. The subclass renders
 * the list and the total through two abstract callbacks and reports user actions through the
 * protected mallRequest methods. Each selection change sends a price request, and an empty
 * selection reports 0 without one. The cached cart count in SharePreference is rewritten after a
 * successful load and after a removal. onResume clears the selection and reloads, so selections do
 * not outlive leaving the screen.
 */
package com.teldabex.app.libbusiness.common.fragment.module.service.mall;

import com.teldabex.app.libbusiness.common.fragment.base.SimplePageIndexFragment;
import com.teldabex.app.libbusiness.common.network.api.ApiProvider;
import com.teldabex.app.libbusiness.common.pojo.index.CommodityEntity;
import com.teldabex.app.libbusiness.common.router.RouterProvider;
import com.teldabex.app.libbusiness.data.preferencce.SharePreference;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 购物车Fragment基类
 */
public abstract class BaseShoppingCartFragment extends SimplePageIndexFragment {
    private static final String TAG = BaseShoppingCartFragment.class.getSimpleName();
    /**
     * A set, so selecting the same id twice keeps one entry and one removal drops it.
     */
    private Set<Long> mIdsSelectedSet; // 选中的ID

    public BaseShoppingCartFragment() {
        mIdsSelectedSet = new HashSet<Long>();
    }

    private void getShoppingCartCommodities() {
        sendRequest(mNetClient.getCommerceApi().getCommodityApi().getShoppingCartCommodities(new ApiProvider.ValueCallback<List<CommodityEntity>>() {

            @Override
            public void onValue(List<CommodityEntity> list) {
                onMallGetShoppingCartCommodities(list);

                // A null list still reaches the subclass, but the cached count is left unchanged.
                if (list != null) {
                    SharePreference.saveShoppingCartCommoditiesCount(getActivity(), list.size());
                }
                requestDone();
            }

            @Override
            public void onError(String code, String message) {
                // On failure the subclass is not notified, so it keeps showing whatever it had.
                requestDone();
            }
        }), "正在获取购物车商品");
    }

    /**
     * 更新选中的总价格
     */
    private void updateTotalPrice() {
        // An empty selection reports 0 at once instead of asking the server.
        if (mIdsSelectedSet != null && mIdsSelectedSet.size() > 0) {
            sendRequest(mNetClient.getCommerceApi().getCommodityApi().getTotalPrice(mIdsSelectedSet, new ApiProvider.ValueCallback<Float>() {

                @Override
                public void onValue(Float price) {
                    onMallGetShoppingCartCommoditiesSelectedTotalPrice(price);
                    requestDone();
                }

                @Override
                public void onError(String code, String message) {
                    requestDone();
                }
            }));
        } else {
            // Example: deselecting the only selected id empties the set, and the total shows 0
            // with no network call.
            onMallGetShoppingCartCommoditiesSelectedTotalPrice(0f);
        }
    }

    /**
     * 用购物车的选中商品跳转到支付页面
     */
    protected void mallGotoPaymentPage() {
        if (mIdsSelectedSet != null && mIdsSelectedSet.size() > 0) {
            // Id order follows HashSet iteration, not the order in which items were selected.
            Long[] ids = mIdsSelectedSet.toArray(new Long[mIdsSelectedSet.size()]);
            RouterProvider.getCouponApi().gotoPaymentPage(getActivity(), ids);
        } else {
            showToast("您还没有选择商品");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clearing comes before the reload, so the fresh list starts with nothing selected.
        mIdsSelectedSet.clear();
        initData();
    }

    protected abstract void onMallGetShoppingCartCommodities(List<CommodityEntity> list);

    protected abstract void onMallGetShoppingCartCommoditiesSelectedTotalPrice(float price);

    /**
     * 请求商品选中的响应
     */
    protected void mallRequestCommoditySelected(boolean selected, List<Long> ids) {
        // A null list is ignored entirely, and no price request is sent.
        if (ids != null) {
            for (Long id : ids) {
                if (selected) {
                    mIdsSelectedSet.add(id);
                } else {
                    mIdsSelectedSet.remove(id);
                }
            }
            // One price request is sent per call, not per id. Example: select(true, 3, 5) then
            // select(false, 5) leaves {3} after two requests.
            updateTotalPrice();
        }
    }

    /**
     * 请求商品选中的响应
     *
     * @param selected true 表示加入选中列表， false 表示从选中列表中移除
     * @param ids      商品ids
     */
    protected void mallRequestCommoditySelected(boolean selected, Long... ids) {
        if (ids != null) {
            // The varargs form only wraps the array; the list form does the work.
            mallRequestCommoditySelected(selected, Arrays.asList(ids));
        }
    }

    /**
     * 请求移除购物车中的商品
     */
    protected void mallRequestRemoveCommodity(Long... ids) {
        // Removed ids are deselected first, so the total-price request that follows already
        // excludes them.
        mallRequestCommoditySelected(false, ids);
        sendRequest(mNetClient.getCommerceApi().getCommodityApi().removeShoppingCartCommodities(ids, new ApiProvider.ValueCallback<List<CommodityEntity>>() {

            @Override
            public void onValue(List<CommodityEntity> list) {
                // On success only the cached count and a toast change; the returned list is not
                // passed to the subclass.
                if (list != null) {
                    SharePreference.saveShoppingCartCommoditiesCount(getActivity(), list.size());
                }
                showToast("删除成功");
                requestDone();
            }

            @Override
            public void onError(String code, String message) {
                showToast("删除失败");
                requestDone();
            }
        }));
    }

    /**
     * 修改购物车中的商品数量
     */
    protected void mallRequestUpdateCommodityCount(Long id, int count) {
        sendRequest(mNetClient.getCommerceApi().getCommodityApi().updateShoppingCartCommodityCount(id, count, new ApiProvider.ValueCallback<List<CommodityEntity>>() {

            @Override
            public void onValue(List<CommodityEntity> list) {
                // A quantity change alters the price, so the total is recomputed; the returned
                // list is not used.
                updateTotalPrice();
                requestDone();
            }

            @Override
            public void onError(String code, String message) {
                requestDone();
            }
        }));
    }

    @Override
    protected void initData() {
        getShoppingCartCommodities();

    }

    @Override
    protected void loadData(int start, int count) {
    }

}
