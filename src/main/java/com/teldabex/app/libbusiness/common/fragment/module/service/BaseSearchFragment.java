/*
 * Base for the search screens of the mall and mc_service shop types. initData loads hot keywords
 * from the endpoint for the current page type and passes them to onMallGetHotKeywords.
 * mallRequestSearch rejects empty input and otherwise routes the keywords to that shop type's
 * search result page. Other page types load no keywords and navigate nowhere.
 */
package com.teldabex.app.libbusiness.common.fragment.module.service;

import android.text.TextUtils;

import com.teldabex.app.libbusiness.R;
import com.teldabex.app.libbusiness.common.router.RouterProvider;
import com.teldabex.app.libbusiness.common.network.api.ApiProvider;
import com.teldabex.app.libbusiness.common.pojo.index.Entity;
import com.teldabex.app.libbusiness.common.router.shop.ShopRouter;

import java.util.List;

public abstract class BaseSearchFragment extends BaseServiceFragment {
    private final static String TAG = "BaseSearchFragment";



    /**
     * 获取搜索热词
     */
    private void getSearchHotKeywords() {
        // One callback serves both endpoints, so both must deliver a list of Entity; an error is
        // silent apart from requestDone.
        ApiProvider.ValueCallback callback= new ApiProvider.ValueCallback<List<Entity>>() {
            @Override
            public void onError(String errorCode, String message) {
                requestDone();
            }

            @Override
            public void onValue(List<Entity> commodityHotWords) {

                onMallGetHotKeywords(commodityHotWords);
                requestDone();
            }

        };
        if (mPageType == ShopRouter.ShopType.mall) {
            // For the mall, the hot keywords come from the commodity search categories endpoint.
            sendRequest(
                    mNetClient.getCommerceApi().getCommoditySearchApi()
                    .getCategories(callback),
                    false
            );
        } else if (mPageType == ShopRouter.ShopType.mc_service) {
            sendRequest(
                    mNetClient.getCouponApi()
                            .fetchHotKeywords(callback),
                    false
            );
        }

    }

    @Override
    protected void initData() {
        getSearchHotKeywords();
    }

    public void mallRequestSearch(String keywords) {
        // TextUtils.isEmpty treats null and the empty string alike, so whitespace-only text still
        // goes through as a keyword.
        if (TextUtils.isEmpty(keywords)) {
            showToast(R.string.mall_search_keyowrd_empty);
        } else {
            if (mPageType == ShopRouter.ShopType.mall) {
                RouterProvider.getCouponApi().gotoSearchResult(getActivity(),keywords);
            } else if (mPageType == ShopRouter.ShopType.mc_service) {
                RouterProvider.getWalletApi().gotoSearchResult(getActivity(),keywords);
            }
        }
    }

    protected abstract void onMallGetHotKeywords(List<Entity> commodityHotWords);

}
