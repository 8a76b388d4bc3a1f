package com.teldabex.app.libbusiness.common.network.request.commerce;

import com.a.a.l;
import com.a.a.n;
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
    public l getFavorites(Long districtId, final ApiProvider.ValueCallback<List<Entity>> callback) {
        AddressListRequest request = new AddressListRequest(getToken());
        request.setAddressId(districtId);
        AddressListCall call = new AddressListCall(request, new n.b<AddressListResponse>() {
            @Override
            public void a(AddressListResponse response) {
                if (isSuccess(response)) {
                    List<ShopAddress> addresses = response.getAddressList();
                    if (addresses != null) {
                        List<Entity> destinationEntities = new ArrayList<Entity>();
                        for (ShopAddress address : addresses) {
                            Entity entity = new Entity();
                            entity.id = address.getAddressId();
                            entity.title = address.getAreaName();
                            destinationEntities.add(entity);
                        }
                        callback.onValue(destinationEntities);
                    }
                }
            }
        }, createErrorListener());
        return call;
    }
}
