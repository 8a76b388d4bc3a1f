/*
 * Describes a merchant with contact details, photo count, rating, distance and coordinates, adding
 * these to the image entity it extends.
 */
package com.teldabex.app.libbusiness.common.pojo.index;

public class MerchantEntity extends ImageEntity {
    public String invitationCode; // 邀请码
    public String tel;
    public String mobile;
    public String address;
    public int photoCount; // 图片数目
    public int rate;
    public int distance; // 距离
    public float latitude; // 纬度
    public float longitude; // 经度
    public boolean isO2o;
    public boolean isCn;

    @Override
    public String toString() {
        // Builds a debug string of this class's fields, then a newline and the parent's toString;
        // isCn is not part of the string, so it does not show in this output.
        return "MerchantEntity{" +
                "invitationCode='" + invitationCode + '\'' +
                ", tel='" + tel + '\'' +
                ", mobile='" + mobile + '\'' +
                ", address='" + address + '\'' +
                ", photoCount=" + photoCount +
                ", rate=" + rate +
                ", distance=" + distance +
                ", latitude=" + latitude +
                ", longitude=" + longitude +
                ", isO2o=" + isO2o +
                "}\nsuper:" + super.toString();
    }
}
