/*
 * Holds a member's mobile number, level description and registration time, all as strings.
 */
package com.teldabex.app.libbusiness.common.pojo.index;

public class MemberEntity extends Entity {
    /**
     * 用户手机号码
     */
    public String mobile;

    /**
     * 等级
     */
    public String typeDes;

    /**
     * 注册时间
     */
    public String registerTime;
}
