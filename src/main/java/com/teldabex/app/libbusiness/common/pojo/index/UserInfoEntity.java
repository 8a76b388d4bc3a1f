/*
 * Holds a user's profile: ids and names, sex, birthday, avatar URL, contact details, invitation
 * code, accumulated rebate, weight and height. The rebate is a primitive double that defaults to
 * 0, while the boxed Long fields default to null.
 */
package com.teldabex.app.libbusiness.common.pojo.index;

public class UserInfoEntity extends Entity{
    /**
     * 用户id
     */
    public Long uid;
    /**
     * 用户名称
     */
    public String name;
    /**
     * 用户昵称
     */
    public String nickname;
    /**
     * 用户性别
     */
    public Long sex;
    /**
     * 用户生日
     */
    public String birthday;
    public String headurl;
    public String mobile;
    public String email;
    /**
     * 邀请码
     */
    public String invitationCode;

    /**
     * 累计返利
     */
    public double countMoney;

    /**
     * 体重
     */
    public Long weight;

    /**
     * 身高
     */
    public Long height;

}
