/*
 * Data for one advert: an ImageEntity plus an AdType kind, link url, attached object, item id, and
 * normal and mobile-only prices.
 */
package com.teldabex.app.libbusiness.common.pojo.index;

public class AdEntity extends ImageEntity {
    public enum AdType {
        news,
        news_jg,
        commodity,
        integral_note,
        integral_commodity,
        merchant,
        favorable_commodity,
        mc_service,
        none
    }
    public AdType adType;
    public boolean hasMobilePrice;//是否有手机专享价
    public String url;
    public Object obj;
    public float price;//原价
    public float mobilePrice;//手机专享价
    
    public String itemId;//id
}
