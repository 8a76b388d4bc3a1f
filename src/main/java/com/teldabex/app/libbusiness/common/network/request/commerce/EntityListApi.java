/*
 * Loads a list of addresses. fetchAddressSet sends the given id with the user token and turns each
 * returned ShopAddress into an Entity that carries its id and area name.
 */
package com.teldabex.app.libbusiness.common.network.request.commerce;

import com.android.volley.Request;
import com.android.volley.Response;
import com.shop.model.ShopAddress;
import com.shop.api.request.AddressListCall;
import com.shop.api.request.AddressListRequest;
import com.shop.api.response.AddressListResponse;
import com.teldabex.app.libbusiness.common.network.api.ApiProvider;
import com.teldabex.app.libbusiness.common.network.api.ApiProviderImpl;
import com.teldabex.app.libbusiness.common.network.api.service.commerce.CommerceApi;
import com.teldabex.app.libbusiness.common.pojo.index.Entity;

import java.util.ArrayList;
import java.util.List;

public class EntityListApi extends ApiProviderImpl.ConfigHolder implements CommerceApi.FavoriteApi {
    @Override
    public Request fetchAddressSet(Long districtId, final ApiProvider.ValueCallback<List<Entity>> callback) {
        AddressListRequest request = new AddressListRequest(getToken());
        // districtId is sent as the request's address id.
        request.setAddressId(districtId);
        AddressListCall call = new AddressListCall(request, new Response.Listener<AddressListResponse>() {
            @Override
            public void onResponse(AddressListResponse response) {
                // A successful reply whose list is null calls neither callback, so the caller gets
                // no answer for it.
                if (isSuccess(response)) {
                    List<ShopAddress> addresses = response.getAddressList();
                    if (addresses != null) {
                        List<Entity> destinationEntities = new ArrayList<Entity>();
                        // Entities keep the reply's order: id comes from getAddressId and title
                        // from getAreaName.
                        for (ShopAddress address : addresses) {
                            Entity entity = new Entity();
                            entity.id = address.getAddressId();
                            entity.title = address.getAreaName();
                            destinationEntities.add(entity);
                        }
                        callback.onValue(destinationEntities);
                    }
                } else {
                    // Failures carry an empty code and the reply's getMessage text rather than
                    // getErrorMsg.
                    callback.onError("", response.getMessage());
                }
            }
        }, createErrorListener());
        return call;
    }
}
