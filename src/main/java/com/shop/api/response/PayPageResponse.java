/*
 * Holds one PayPage from the payPage key, or null when the reply omits it.
 */
package com.shop.api.response;

import com.google.gson.annotations.SerializedName;
import com.shop.api.base.BaseResponse;
import com.shop.model.PayPage;

public class PayPageResponse extends BaseResponse {
    @SerializedName("payPage")
    private PayPage payPage;

    public PayPage getPayPage() {
        return payPage;
    }
}
