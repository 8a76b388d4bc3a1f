/*
 * Holds unreadMessage as a boxed Integer; a missing key leaves it null rather than zero.
 */
package com.shop.api.response;

import com.google.gson.annotations.SerializedName;
import com.shop.api.base.BaseResponse;

public class UnreadMessageResponse extends BaseResponse {
    @SerializedName("unreadMessage")
    private Integer unreadMessage;

    public Integer getUnreadMessage() {
        return unreadMessage;
    }
}
