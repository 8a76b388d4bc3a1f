/*
 * Envelope plus a StoreBank and an OperatorBank read from the "storeBank" and "operatorBank" keys.
 * Each is null when the reply leaves its key out.
 */
package com.shop.api.response;

import com.google.gson.annotations.SerializedName;
import com.shop.api.base.BaseResponse;
import com.shop.model.OperatorBank;
import com.shop.model.StoreBank;

public class BankInfo extends BaseResponse {
    @SerializedName("storeBank")
    private StoreBank storeBank;

    @SerializedName("operatorBank")
    private OperatorBank operatorBank;

    public StoreBank getStoreBank() {
        return storeBank;
    }

    public OperatorBank getOperatorBank() {
        return operatorBank;
    }
}
