/*
 * Decodes the selfEvaluate key into a list of EvaluatePage, null when the reply omits the key.
 */
package com.shop.api.response;

import com.google.gson.annotations.SerializedName;
import com.shop.api.base.BaseResponse;
import com.shop.model.EvaluatePage;

import java.util.List;

public class SelfEvaluateListResponse extends BaseResponse {
    @SerializedName("selfEvaluate")
    private List<EvaluatePage> selfEvaluate;

    public List<EvaluatePage> getSelfEvaluate() {
        return selfEvaluate;
    }
}
