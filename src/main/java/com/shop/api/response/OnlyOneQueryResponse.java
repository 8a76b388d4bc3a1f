/*
 * Envelope plus one CashRecord read from the "cash" key, null when it is missing.
 */
package com.shop.api.response;

import com.google.gson.annotations.SerializedName;
import com.shop.api.base.BaseResponse;
import com.shop.model.CashRecord;

public class OnlyOneQueryResponse extends BaseResponse {
    @SerializedName("cash")
    private CashRecord cash;

    public CashRecord getCash() {
        return cash;
    }
}
