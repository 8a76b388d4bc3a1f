/*
 * Loads one page of PriceEntity records from the merchant API for a pull-to-refresh list pager;
 * subclasses only supply the view. Each response, success or failure, goes to the loader with its
 * request id and page, and then requestDone ends the request.
 */
package com.teldabex.app.libbusiness.common.fragment.module.merchant;

import com.teldabex.app.libbusiness.common.fragment.base.PullToRefreshListViewPagerFragment;
import com.teldabex.app.libbusiness.common.network.api.ApiProvider;
import com.teldabex.app.libbusiness.common.pojo.index.PriceEntity;

import java.util.List;

public abstract class BaseWalletWithdrawRecordFragment extends PullToRefreshListViewPagerFragment<PriceEntity>{


    @Override
    protected void loadData(final int requestId, final int page, int pageSize, final DataLoaderListener<PriceEntity> loader) {
        // Only the first page (page 0) passes true as sendRequest's second argument; every later
        // page passes false.
        sendRequest(mNetClient.getMerchantApi().listPrices(page, pageSize, new ApiProvider.ValueCallback<List<PriceEntity>>() {
            @Override
            public void onError(String errorCode, String message) {
                showToast("获取数据失败:" + message);
                // A failure still reports to the loader, with null data, so the list gets a result
                // for every requestId.
                loader.onDataLoaded(requestId, null, page);
                requestDone();
            }

            @Override
            public void onValue(List<PriceEntity> priceEntities) {
                loader.onDataLoaded(requestId, priceEntities, page);
                requestDone();
            }
        }),page==0);
    }

}
