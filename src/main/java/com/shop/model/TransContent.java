/*
 * One tracking entry from JSON with a time and a context text, both Strings; the time is kept as
 * sent, not parsed into a Date.
 */
package com.shop.model;

import com.google.gson.annotations.SerializedName;

/**
 * 物流内容信息
 */
public class TransContent {

    @SerializedName("time")
    private String time;

    @SerializedName("context")
    private String context;

    public String getTime() {
        return time;
    }

    public String getContext() {
        return context;
    }

    @Override
    public String toString() {
        return "TransContent [time=" + time + ",context=" + context + "]";
    }


}
