/*
 * Gson target shared by every reply, holding success, code and message. Each is stored once and
 * read through several getters, so getCode, getErrorCode and getStatus always agree.
 */
package com.shop.api.base;

import com.google.gson.annotations.SerializedName;

/**
 * The envelope of every answer: a success flag, a result code ("2" is a token error) and a message.
 * The callers read the code and the message under several names.
 */
public class BaseResponse {
    /**
     * A primitive, so a reply without "success" reads as false.
     */
    @SerializedName("success")
    private boolean success;

    @SerializedName("code")
    private String code;

    @SerializedName("message")
    private String message;

    public boolean isSuccess() {
        return success;
    }

    public String getCode() {
        return code;
    }

    public String getErrorCode() {
        return code;
    }

    public String getStatus() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getErrorMessage() {
        return message;
    }

    public String getErrorMsg() {
        return message;
    }
}
