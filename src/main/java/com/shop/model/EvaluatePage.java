/*
 * Carries one product review as Gson reads it from JSON: description, service and shipping scores,
 * the review text and photos, a follow-up review, the seller reply, and display data about the
 * buyer, goods and store. Each field is filled from the key in its @SerializedName, and there are
 * no setters. Getters expose only the id, photo, status, text, reply, names, main photo and time.
 * toString dumps everything.
 */
package com.shop.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.Date;

public class EvaluatePage {
    /**
     * Filled from the key id; the name pageId exists only on the Java side.
     */
    @SerializedName("id")
    private Long pageId;

    /**
     * The score fields are BigDecimal, so a fractional value such as 4.5 parses without rounding.
     */
    @SerializedName("descriptionEvaluate")
    private BigDecimal descriptionEvaluate;

    @SerializedName("evaluateBuyerVal")
    private Integer evaluateBuyerVal;

    /**
     * Kept as a single String; this class does no splitting into separate photo paths.
     */
    @SerializedName("evaluatePhotos")
    private String evaluatePhotos;

    @SerializedName("evaluateStatus")
    private Integer evaluateStatus;

    @SerializedName("goodsNum")
    private Integer goodsNum;

    @SerializedName("serviceEvaluate")
    private BigDecimal serviceEvaluate;

    @SerializedName("shipEvaluate")
    private BigDecimal shipEvaluate;

    @SerializedName("ofId")
    private Long ofId;

    @SerializedName("replyStatus")
    private Integer replyStatus;

    @SerializedName("addevaStatus")
    private Integer addevaStatus;

    /**
     * Bound to the JSON key 追评时间 rather than to the field's own name, so only that key fills it.
     * toString labels it with the same key.
     */
    @SerializedName("追评时间")
    private Date addevaTime;

    @SerializedName("evaluateAdminInfo")
    private String evaluateAdminInfo;

    @SerializedName("evaluateInfo")
    private String evaluateInfo;

    @SerializedName("reply")
    private String reply;

    @SerializedName("addevaInfo")
    private String addevaInfo;

    @SerializedName("addevaPhotos")
    private String addevaPhotos;

    @SerializedName("nickName")
    private String nickName;

    @SerializedName("goodsName")
    private String goodsName;

    @SerializedName("storeName")
    private String storeName;

    @SerializedName("goodsSpec")
    private String goodsSpec;

    @SerializedName("goodsMainPhotoPath")
    private String goodsMainPhotoPath;

    /**
     * Stays null when the key is absent. getAddTime returns this same mutable Date object, not a
     * copy.
     */
    @SerializedName("addTime")
    private Date addTime;

    public Long getPageId() {
        return pageId;
    }

    public String getEvaluatePhotos() {
        return evaluatePhotos;
    }

    public Integer getEvaluateStatus() {
        return evaluateStatus;
    }

    public String getEvaluateInfo() {
        return evaluateInfo;
    }

    public String getReply() {
        return reply;
    }

    public String getAddevaInfo() {
        return addevaInfo;
    }

    public String getNickName() {
        return nickName;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsMainPhotoPath() {
        return goodsMainPhotoPath;
    }


    public Date getAddTime() {
        return addTime;
    }

    @Override
    public String toString() {
        // Prints every field in declaration order, each labelled by its key, with null values
        // shown as the text null.
        return "EvaluatePage [id=" + pageId + "," + "descriptionEvaluate="
                + descriptionEvaluate + "," + "evaluateBuyerVal="
                + evaluateBuyerVal + "," + "evaluatePhotos=" + evaluatePhotos
                + "," + "evaluateStatus=" + evaluateStatus + "," + "goodsNum="
                + goodsNum + "," + "serviceEvaluate=" + serviceEvaluate + ","
                + "shipEvaluate=" + shipEvaluate + "," + "ofId=" + ofId + ","
                + "replyStatus=" + replyStatus + "," + "addevaStatus="
                + addevaStatus + "," + "追评时间=" + addevaTime + ","
                + "evaluateAdminInfo=" + evaluateAdminInfo + ","
                + "evaluateInfo=" + evaluateInfo + "," + "reply=" + reply + ","
                + "addevaInfo=" + addevaInfo + "," + "addevaPhotos="
                + addevaPhotos + "," + "nickName=" + nickName + ","
                + "goodsName=" + goodsName + "," + "storeName=" + storeName
                + "," + "goodsSpec=" + goodsSpec + "," + "goodsMainPhotoPath="
                + goodsMainPhotoPath + "," + "addTime=" + addTime + "]";
    }

}
