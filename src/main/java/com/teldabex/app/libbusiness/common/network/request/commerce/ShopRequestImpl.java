/*
 * Fetches one store's profile with the optional token, maps it into a ShopEntity and returns the
 * unsent Volley call.
 */
package com.teldabex.app.libbusiness.common.network.request.commerce;

import com.android.volley.Request;
import com.android.volley.Response;
import com.shop.model.ShopStore;
import com.shop.api.request.StoreInfoRequest3;
import com.shop.api.request.StoreInfoTask;
import com.shop.api.response.StoreInfoDetailResponse;
import com.teldabex.app.libbusiness.common.network.api.ApiProvider;
import com.teldabex.app.libbusiness.common.network.api.ApiProviderImpl;
import com.teldabex.app.libbusiness.common.network.api.service.commerce.CommerceApi;
import com.teldabex.app.libbusiness.common.pojo.index.ShopEntity;
import com.teldabex.app.libbusiness.common.utils.DataConverter;

public class ShopRequestImpl extends ApiProviderImpl.ConfigHolder implements CommerceApi.ShopApi {

    @Override
    public Request getShop(Long storeId, final ApiProvider.ValueCallback<ShopEntity> callback) {
        StoreInfoRequest3 storeInfoRequest = new StoreInfoRequest3(getOptionalToken());
        storeInfoRequest.setStoreId(storeId);

        StoreInfoTask storeInfoTask = new StoreInfoTask(storeInfoRequest, new Response.Listener<StoreInfoDetailResponse>() {
            @Override
            public void onResponse(StoreInfoDetailResponse response) {
                if (isSuccess(response)) {
                    ShopStore storeInfo = response.getStoreInfo();
                    ShopEntity shopEntity = new ShopEntity();
                    shopEntity.id = storeInfo.getId();
                    shopEntity.title = storeInfo.getStoreName();
                    shopEntity.iconUrl = storeInfo.getStoreLogoPath();
                    // The three rating fields (description, shipping and service) are parsed to
                    // floats through DataConverter.
                    shopEntity.descriptionScore = DataConverter.toFloat(storeInfo.getStoreDescription());
                    shopEntity.deliveryScore = DataConverter.toFloat(storeInfo.getStoreShip());
                    shopEntity.serviceScore = DataConverter.toFloat(storeInfo.getStoreService());
                    callback.onValue(shopEntity);
                } else {
					// Failures reach the callback with an empty code and the server message, while
					// network errors go to the inherited error listener.
					callback.onError("", response.getMessage());
                }
            }
        }, createErrorListener());
        return storeInfoTask;
    }
}
