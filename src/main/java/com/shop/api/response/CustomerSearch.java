/*
 * Envelope plus a UserCustomer record and a Double "money". Neither is primitive, so each is null
 * when its key is absent.
 */
package com.shop.api.response;

import com.google.gson.annotations.SerializedName;
import com.shop.api.base.BaseResponse;
import com.shop.model.UserCustomer;

public class CustomerSearch extends BaseResponse {
    @SerializedName("userCustomer")
    private UserCustomer userCustomer;

    @SerializedName("money")
    private Double money;

    public UserCustomer getUserCustomer() {
        return userCustomer;
    }

    public Double getMoney() {
        return money;
    }
}
