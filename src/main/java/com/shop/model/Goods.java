/*
 * Holds one product as Gson parses it from JSON: store data, many price variants, inventory,
 * detail texts and nested lists for details, properties and photos. Every field takes its value
 * from the key in its @SerializedName, and there are no setters, so an absent key leaves the
 * wrapper-typed field null. Getters cover only some fields; the rest can be seen only through
 * toString, which prints the whole object including the nested lists.
 */
package com.shop.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.List;

/**
 * 产品类
 */
public class Goods {


    @SerializedName("goodsStoreName")
    private String goodsStoreName;

    @SerializedName("storePhoto")
    private String storePhoto;

    /**
     * All price-like fields are BigDecimal so they parse exactly. None is derived from another
     * inside this class; for example, goodsShowPrice is not computed from goodsPrice and discount.
     */
    @SerializedName("goodsShowPrice")
    private BigDecimal goodsShowPrice;

    @SerializedName("mobilePrice")
    private BigDecimal mobilePrice;

    @SerializedName("goodsPrice")
    private BigDecimal goodsPrice;

    @SerializedName("selfAddPrice")
    private BigDecimal selfAddPrice;

    @SerializedName("expressTransFee")
    private BigDecimal expressTransFee;

    @SerializedName("discount")
    private BigDecimal discount;

    @SerializedName("bv")
    private BigDecimal bv;

    @SerializedName("yunGouBi")
    private BigDecimal yunGouBi;

    @SerializedName("cash")
    private BigDecimal cash;

    @SerializedName("storeLogo")
    private String storeLogo;

    /**
     * Integer flags such as this one, proType, isJuanpi and isTuangou are boxed, so a missing key
     * reads back as null rather than 0, and unboxing a null one throws NullPointerException.
     */
    @SerializedName("exPriceFlag")
    private Integer exPriceFlag;

    /**
     * A Boolean wrapper, so an absent key gives null, which is distinct from false.
     */
    @SerializedName("hasYgb")
    private Boolean hasYgb;

    /**
     * needIntegral, needMoney and needYgb are separate amounts kept as received; this class never
     * adds them into a total.
     */
    @SerializedName("needIntegral")
    private BigDecimal needIntegral;

    @SerializedName("needMoney")
    private BigDecimal needMoney;

    @SerializedName("needYgb")
    private BigDecimal needYgb;

    @SerializedName("proType")
    private Integer proType;

    @SerializedName("isJuanpi")
    private Integer isJuanpi;

    @SerializedName("targetUrlM")
    private String targetUrlM;

    @SerializedName("isTuangou")
    private Integer isTuangou;


    /**
     * Read from the key id and returned by getGoodsId.
     */
    @SerializedName("id")
    private Long goodsId;// 产品ID

    @SerializedName("goodsMainPhotoPath")
    private String goodsMainPhotoPath;// 产品主图

    @SerializedName("goodsName")
    private String goodsName;// 产品名称

    @SerializedName("goodsCurrentPrice")
    private BigDecimal goodsCurrentPrice;// 现价

    @SerializedName("storePrice")
    private BigDecimal storePrice;// 原价

    @SerializedName("hasExchangeIntegral")
    private Boolean hasExchangeIntegral;// 是否可积分兑换

    @SerializedName("goodsIntegralPrice")
    private BigDecimal goodsIntegralPrice;// 积分价

    /**
     * hasMobilePrice and goodsMobilePrice are independent fields; nothing here checks that the
     * price is present when the flag is true.
     */
    @SerializedName("hasMobilePrice")
    private Boolean hasMobilePrice;// 是否有M端价

    @SerializedName("goodsMobilePrice")
    private BigDecimal goodsMobilePrice;// M端价

    @SerializedName("goodsDetails")
    private String goodsDetails;// 商品详情

    @SerializedName("packDetails")
    private String packDetails;// 包装详情

    /**
     * descriptionEvaluate is a BigDecimal here, as in EvaluatePage, so a fractional value
     * under this key fits this field.
     */
    @SerializedName("descriptionEvaluate")
    private BigDecimal descriptionEvaluate;

    /**
     * Separate from goodsDetails. Only this mobile text and packDetails have getters; goodsDetails
     * has none.
     */
    @SerializedName("goodsDetailsMobile")
    private String goodsDetailsMobile;// M端商品详情

    @SerializedName("goodsTransfee")
    private Integer goodsTransfee; // 运费类型

    @SerializedName("goodsType")
    private Integer goodsType; // 产品类型

    /**
     * Declared as List<Object>, so Gson has no element type to bind to: nested JSON objects arrive
     * as generic maps and numbers as Double. property, cationList and ficPropertyList behave the
     * same way.
     */
    @SerializedName("detail")
    private List<Object> detail; // 详情

    @SerializedName("property")
    private List<Object> property; // 属性

    @SerializedName("cationList")
    private List<Object> cationList;

    @SerializedName("ficPropertyList")
    private List<Object> ficPropertyList;

    /**
     * A typed list, so each element is bound as a ShopGoodsPhoto. The getter hands back this same
     * list, so changes made through it alter this object.
     */
    @SerializedName("goodsPhotosList")
    private List<ShopGoodsPhoto> goodsPhotosList; // 产品图片列表

    /**
     * Stock count as a boxed Integer. It is null when absent, so check it before comparing with
     * zero.
     */
    @SerializedName("goodsInventory")
    private Integer goodsInventory; // 产品库存

    @SerializedName("exchangeIntegral")
    private Integer exchangeIntegral;// 积分标记

    @SerializedName("goodsCod")
    private Integer goodsCod;

    @SerializedName("goodsChoiceType")
    private Integer goodsChoiceType;

    @SerializedName("taxInvoice")
    private Integer taxInvoice;

    @SerializedName("goodsStoreId")
    private Long goodsStoreId; // 店铺ID

    public Long getGoodsId() {
        return goodsId;
    }

    public String getGoodsMainPhotoPath() {
        return goodsMainPhotoPath;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public Boolean getHasExchangeIntegral() {
        return hasExchangeIntegral;
    }

    public BigDecimal getGoodsIntegralPrice() {
        return goodsIntegralPrice;
    }

    public Boolean getHasMobilePrice() {
        return hasMobilePrice;
    }

    public String getPackDetails() {
        return packDetails;
    }

    public String getGoodsDetailsMobile() {
        return goodsDetailsMobile;
    }

    public Integer getGoodsType() {
        return goodsType;
    }

    public List<ShopGoodsPhoto> getGoodsPhotosList() {
        return goodsPhotosList;
    }

    public Integer getGoodsInventory() {
        return goodsInventory;
    }

    public Integer getExchangeIntegral() {
        return exchangeIntegral;
    }

    public Long getGoodsStoreId() {
        return goodsStoreId;
    }


    public String getGoodsStoreName() {
        return goodsStoreName;
    }

    public BigDecimal getGoodsShowPrice() {
        return goodsShowPrice;
    }

    public BigDecimal getMobilePrice() {
        return mobilePrice;
    }


    @Override
    public String toString() {
        // Prints goodsId through goodsStoreId first, then the fields declared above them
        // (goodsStoreName to isTuangou), so the output does not follow declaration order. Nested
        // lists print through List.toString, which calls each element's own toString.
        return "Goods [id=" + goodsId + "," + "goodsMainPhotoPath="
                + goodsMainPhotoPath + "," + "goodsName=" + goodsName + ","
                + "goodsCurrentPrice=" + goodsCurrentPrice + "," + "storePrice="
                + storePrice + "," + "hasExchangeIntegral="
                + hasExchangeIntegral + "," + "goodsIntegralPrice="
                + goodsIntegralPrice + "," + "hasMobilePrice=" + hasMobilePrice
                + "," + "goodsMobilePrice=" + goodsMobilePrice + ","
                + "goodsDetails=" + goodsDetails + "," + "packDetails="
                + packDetails + "," + "descriptionEvaluate="
                + descriptionEvaluate + "," + "goodsDetailsMobile="
                + goodsDetailsMobile + "," + "goodsTransfee=" + goodsTransfee
                + "," + "goodsType=" + goodsType + "," + "detail=" + detail
                + "," + "property=" + property + "," + "cationList="
                + cationList + "," + "ficPropertyList=" + ficPropertyList + ","
                + "goodsPhotosList=" + goodsPhotosList + "," + "goodsInventory="
                + goodsInventory + "," + "exchangeIntegral=" + exchangeIntegral
                + "," + "goodsCod=" + goodsCod + "," + "goodsChoiceType="
                + goodsChoiceType + "," + "taxInvoice=" + taxInvoice + ","
                + "goodsStoreId=" + goodsStoreId + ","
                + "goodsStoreName=" + goodsStoreName + ","
                + "storePhoto=" + storePhoto + ","
                + "goodsShowPrice=" + goodsShowPrice + ","
                + "mobilePrice=" + mobilePrice + ","
                + "goodsPrice=" + goodsPrice + ","
                + "selfAddPrice=" + selfAddPrice + ","
                + "expressTransFee=" + expressTransFee + ","
                + "discount=" + discount + ","
                + "bv=" + bv + ","
                + "yunGouBi=" + yunGouBi + ","
                + "cash=" + cash + ","
                + "storeLogo=" + storeLogo + ","
                + "exPriceFlag=" + exPriceFlag + ","
                + "hasYgb=" + hasYgb + ","
                + "needIntegral=" + needIntegral + ","
                + "needMoney=" + needMoney + ","
                + "needYgb=" + needYgb + ","
                + "proType=" + proType + ","
                + "isJuanpi=" + isJuanpi + ","
                + "targetUrlM=" + targetUrlM + ","
                + "isTuangou=" + isTuangou + "]";
    }

}
