/*
 * Gson fills addressList from the JSON key of the same name; the getter returns null when that key
 * is absent.
 */
package com.shop.api.response;

import com.google.gson.annotations.SerializedName;
import com.shop.api.base.BaseResponse;
import com.shop.model.ShopAddress;

import java.util.List;

public class AddressListResponse extends BaseResponse {
    @SerializedName("addressList")
    private List<ShopAddress> addressList;

    public List<ShopAddress> getAddressList() {
        return addressList;
    }
}
