/*
 * Envelope plus one OperatorNotice under "operatorNotice", null when that key is absent.
 */
package com.shop.api.response;

import com.google.gson.annotations.SerializedName;
import com.shop.api.base.BaseResponse;
import com.shop.model.OperatorNotice;

public class NoticeDetailResponse extends BaseResponse {
    @SerializedName("operatorNotice")
    private OperatorNotice operatorNotice;

    public OperatorNotice getOperatorNotice() {
        return operatorNotice;
    }
}
