/*
 * Holds one group-buy review as parsed by Gson: its order id, text, photos, score, the reply and
 * its time, plus the goods name and the reviewer's nickname and avatar. Fields are filled only
 * from their annotated keys. Getters cover every field except status and avatarUrl, which appear
 * only in toString.
 */
package com.shop.model;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

// 团购评价
public class GroupEvaluate {

    @SerializedName("orderId")
    private Long orderId; // 订单id

    @SerializedName("content")
    private String content; // 评论内容

    @SerializedName("replyContent")
    private String replyContent;

    /**
     * One String holds the photos; any list inside it is not split here.
     */
    @SerializedName("photoUrls")
    private String photoUrls; // 评论图片

    @SerializedName("evaluateTime")
    private Date evaluateTime; // 评论时间

    /**
     * replyTime and replyContent stay null unless the payload carries them, and nothing here ties
     * them to status.
     */
    @SerializedName("replyTime")
    private Date replyTime; // 回复时间

    @SerializedName("status")
    private Integer status; // 状态

    @SerializedName("goodsName")
    private String goodsName; // 购买商品

    @SerializedName("nickName")
    private String nickName; // 购买者

    @SerializedName("avatarUrl")
    private String avatarUrl; // 用户头像

    /**
     * Boxed score, so a review sent without a score reads back as null rather than 0.
     */
    @SerializedName("score")
    private Integer score; // 评分

    public Long getOrderId() {
        return orderId;
    }

    public String getContent() {
        return content;
    }

    public String getReplyContent() {
        return replyContent;
    }

    public String getPhotoUrls() {
        return photoUrls;
    }

    public Date getEvaluateTime() {
        return evaluateTime;
    }

    public Date getReplyTime() {
        return replyTime;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getNickName() {
        return nickName;
    }

    public Integer getScore() {
        return score;
    }

    @Override
    public String toString() {
        return "GroupEvaluates [orderId=" + orderId + "," + "content=" + content + "," + "replyContent=" + replyContent
                + "," + "photoUrls=" + photoUrls + "," + "evaluateTime=" + evaluateTime + "," + "replyTime=" + replyTime + ","
                + "status=" + status + "," + "goodsName=" + goodsName + "," + "nickName=" + nickName + "," + "avatarUrl="
                + avatarUrl + "," + "score=" + score + "]";
    }

}
