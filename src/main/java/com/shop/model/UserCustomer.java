/*
 * Holds a member's profile as parsed from JSON: identity, contact data, body and health details,
 * invitation codes, Boolean flags and an address. Each field binds to its JSON key through
 * @SerializedName and stays null when the key is missing. Nine fields have getters, and toString
 * prints all twenty-four, including the identity number and the health data, so any log line built
 * from it carries them.
 */
package com.shop.model;

import com.google.gson.annotations.SerializedName;

/**
 * 获取个人会员信息BO
 */
public class UserCustomer {

    /**
     * 会员id
     */
    @SerializedName("uid")
    private Long uid;

    /**
     * 姓名
     */
    @SerializedName("name")
    private String name;

    /**
     * 昵称
     */
    @SerializedName("nickName")
    private String nickName;

    /**
     * 过敏史
     */
    @SerializedName("allergicHistory")
    private String allergicHistory;

    /**
     * 性别
     */
    @SerializedName("sex")
    private Long sex;

    /**
     * 身高
     */
    @SerializedName("height")
    private Long height;

    /**
     * 体重
     */
    @SerializedName("weight")
    private Long weight;

    /**
     * 出生日期
     */
    @SerializedName("birthdate")
    private String birthdate;

    /**
     * 邮箱
     */
    @SerializedName("email")
    private String email;

    /**
     * 手机
     */
    @SerializedName("mobile")
    private String mobile;

    /**
     * 状态
     */
    @SerializedName("status")
    private String status;

    /**
     * 转院史
     */
    @SerializedName("transHistory")
    private String transHistory;

    /**
     * 基因转导
     */
    @SerializedName("transGenetic")
    private String transGenetic;

    /**
     * 头像地址
     */
    @SerializedName("headImgPath")
    private String  headImgPath;

    /**
     * 血型
     */
    @SerializedName("blood")
    private String blood;

    /**
     * 自己的邀请码
     */
    @SerializedName("invitationCode")
    private String invitationCode;

    /**
     * 推荐人邀请码
     */
    @SerializedName("referee")
    private String referee;

    /**
     * 店铺邀请码
     */
    @SerializedName("merchant")
    private String merchant;

    /**
     * 是否设置过云密码
     */
    @SerializedName("isCloudPassword")
    private Boolean isCloudPassword;

    /**
     * 邀请人数
     */
    @SerializedName("inviteNumber")
    private Integer inviteNumber;

    /**
     * 居住地址
     */
    @SerializedName("address")
    private String address;

    /**
     * 用户签名
     */
    @SerializedName("userSignature")
    private String userSignature;

    /**
     * 是否开通中心
     */
    @SerializedName("isCn")
    private Boolean isCn;

    /**
     * 身份证号码
     */
    @SerializedName("idCard")
    private String idCard;

    public Long getUid() {
        return uid;
    }

    /**
     * Both name and nickName are returned as sent, and either may be null when the JSON omits it.
     */
    public String getName() {
        return name;
    }

    public String getNickName() {
        return nickName;
    }

    /**
     * sex is a Long code rather than text, and the class defines no mapping for it; a missing key
     * yields null, so check for null before unboxing.
     */
    public Long getSex() {
        return sex;
    }

    /**
     * Boxed Long: == between two values checks identity, which holds for equal cached values from
     * -128 to 127 but is false for two separately parsed heights of 180, so compare with equals or
     * longValue().
     */
    public Long getHeight() {
        return height;
    }

    /**
     * birthdate is a String, not a Date, so it holds whatever text the JSON sent, and any date
     * logic must parse it first.
     */
    public String getBirthdate() {
        return birthdate;
    }

    public String getEmail() {
        return email;
    }

    public String getMobile() {
        return mobile;
    }

    public String getInvitationCode() {
        return invitationCode;
    }

    @Override
    public String toString() {
        return "UserCustomer [uid=" + uid + ",name=" + name + ",nickName="
                + nickName + ",allergicHistory=" + allergicHistory + ",sex="
                + sex + ",height=" + height + ",weight=" + weight
                + ",birthdate=" + birthdate + ",email=" + email + ",mobile="
                + mobile + ",status=" + status + ",transHistory="
                + transHistory + ",transGenetic=" + transGenetic
                + ",headImgPath=" + headImgPath + ",blood=" + blood
                + ",invitationCode=" + invitationCode + ",referee=" + referee
                + ",merchant=" + merchant + ",isCloudPassword="
                + isCloudPassword + ",inviteNumber=" + inviteNumber
                + ",address=" + address + ",userSignature=" + userSignature
                + ",isCn=" + isCn + ",idCard=" + idCard + "]";
    }

}
