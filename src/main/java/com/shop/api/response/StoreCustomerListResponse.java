/*
 * Pairs a StoreCustomer list with a customerTotal count read from its own key.
 */
package com.shop.api.response;

import com.google.gson.annotations.SerializedName;
import com.shop.api.base.BaseResponse;
import com.shop.model.StoreCustomer;

import java.util.List;

public class StoreCustomerListResponse extends BaseResponse {
    @SerializedName("storeCustomerList")
    private List<StoreCustomer> storeCustomerList;
    /**
     * Read from its own key, not computed from the list size.
     */
    @SerializedName("customerTotal")
    private Long customerTotal;

    public List<StoreCustomer> getStoreCustomerList() {
        return storeCustomerList;
    }

    public Long getCustomerTotal() {
        return customerTotal;
    }
}
