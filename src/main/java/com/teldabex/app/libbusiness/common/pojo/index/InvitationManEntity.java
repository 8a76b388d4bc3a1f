/*
 * Holds the name, head icon, mobile number and invitation time of one invited user.
 */
package com.teldabex.app.libbusiness.common.pojo.index;

public class InvitationManEntity extends Entity{
    //获得邀请的用户名 用户头像 用户电话 用户注册时间
    public String userName;
    public String headIcon;
    public String mobile;
    public String invitationTime;
}
