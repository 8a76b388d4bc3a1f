/*
 * Converts shop model objects into the app's commodity, coupon and merchant entities, and supplies
 * null-tolerant number, date and string helpers that those conversions use. The goods and store
 * converters return null on null input, while the GroupGoods and GroupGoods2 coupon converters
 * return an entity holding default values. The list converters start from an empty list and skip
 * null results. The numeric helpers map null to 0 so entity fields stay primitive, and the
 * single-date formatters map null to "".
 */
package com.teldabex.app.libbusiness.common.utils;

import android.text.TextUtils;

import com.shop.model.GroupGoods;
import com.shop.model.StoreInfo;
import com.shop.model.Rebate;
import com.shop.model.ShopAccessory;
import com.shop.model.ShopGoodsCart;
import com.shop.model.ShopGoodsPhoto;
import com.shop.model.StoreSearch;
import com.shop.model.Goods;
import com.shop.model.GoodsInfo;
import com.shop.model.GroupGoods2;
import com.teldabex.app.libbusiness.common.pojo.index.CommodityEntity;
import com.teldabex.app.libbusiness.common.pojo.index.CouponEntity;
import com.teldabex.app.libbusiness.common.pojo.index.Entity;
import com.teldabex.app.libbusiness.common.pojo.index.MerchantEntity;
import com.teldabex.app.libbusiness.common.pojo.index.ShopEntity;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.List;

public class DataConverter {

    /**
     * Removes only the exact lowercase "<br>"; forms like "<BR>" or "<br/>" stay. Null comes back
     * as null.
     */
    public static String clearBR(String sor) {
        String des = sor;
        if (sor != null) {
            des = sor.replaceAll("<br>","");
        }

        return des;
    }
    /**
     * Null or empty input gives null, not an empty array.
     */
    public static long[] convertLongArray(Long[] src) {

        long[] dst = null;
        if (src != null && src.length > 0) {
            dst = new long[src.length];

            for (int i = 0; i < src.length; ++i) {
                dst[i] = src[i];
            }
        }
        return dst;
    }

    /**
     * Unlike the other overload, an empty array gives an empty Long[]; only null gives null.
     */
    public static Long[] convertLongArray(long[] src) {

        Long[] dst = null;
        if (src != null) {
            dst = new Long[src.length];

            for (int i = 0; i < src.length; ++i) {
                dst[i] = src[i];
            }
        }
        return dst;
    }

    /**
     * new BigDecimal(double) takes the exact binary value before rounding half-up to two places.
     * So 1.005, stored just below that value, prints as "1.00", while 1.5 prints as "1.50".
     * String.format uses the default locale, so the decimal separator can differ by device.
     */
    public static String formatPrice(Double src) {

        if (src == null) {
            return "0.00";
        } else {
            BigDecimal price = new BigDecimal(src.doubleValue());
            price = price.setScale(2, BigDecimal.ROUND_HALF_UP);
            return String.format("%.2f", price.doubleValue());
        }
    }

    /**
     * Works like the Double overload; the float is widened exactly, so float representation error
     * carries into the rounding.
     */
    public static String formatPrice(Float src) {

        if (src == null) {
            return "0.00";
        } else {
            BigDecimal price = new BigDecimal(src.floatValue());
            price = price.setScale(2, BigDecimal.ROUND_HALF_UP);
            return String.format("%.2f", price.floatValue());
        }
    }

    public static String getToday() {

        // Formats the current date as year, month and day joined by the Chinese unit characters,
        // in the default time zone.
        return toString(new Date(), "yyyy年MM月dd日");
    }

    public static String getWeekDay() {
        Date today=new Date();
        Calendar c=Calendar.getInstance();
        c.setTime(today);
        // Calendar numbers days from SUNDAY = 1 to SATURDAY = 7, so weekday - 1 indexes weekDays;
        // MONDAY = 2 picks "周一". Out-of-range values leave "".
        int weekday=c.get(Calendar.DAY_OF_WEEK);
        String week = "";String[] weekDays = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
        if(weekday <1||weekday>7){
        }else{
            week= weekDays[weekday-1];
        }
        return week;
    }

    /**
     * 为 null 时返回 false
     */
    public static boolean toBoolean(Boolean src) {

        if (src != null) {
            return src.booleanValue();
        } else {
            return false;
        }
    }

    /**
     * Starts from the Goods conversion and overlays cart data: id becomes the cart id, and the
     * goods id is kept in goodsId. A null cart or null goods gives null.
     */
    public static CommodityEntity toCommodityEntity(ShopGoodsCart src) {

        CommodityEntity des = null;
        if (src != null) {
            Goods goods = src.getGoods();
            if (goods != null) {
                des = toCommodityEntity(goods);
                des.id = src.getCartId();
                des.goodsId = goods.getGoodsId();
                des.shopEntity.title = src.getStoreName();
                des.shopEntity.id = goods.getGoodsStoreId();
                // A store id of null or 0 marks the shop as self-employed.
                des.shopEntity.isSelfEmployed = (des.shopEntity.id == null) || (des.shopEntity.id == 0);
                des.selectedCount = src.getCount();
                des.description=clearBR(src.getSpecInfo());
                float value = toFloat(src.getGoodsMobilePrice());
                // The mobile price is used only when the goods allow one and the cart carries a
                // positive value; otherwise the cart price is used and the flag is cleared.
                if (des.hasMobilePrice && value > 0) {
                    des.mobilePrice = value;
                    des.price = value;
                } else {
                    des.price = toFloat(src.getPrice());
                    des.hasMobilePrice = false;
                }
                int intValue = toInt(src.getExchangeIntegral());
                // The same rule applies to points: they are kept only when the goods allow
                // exchange and the cart's integral is above 0; otherwise the flag is cleared.
                if (des.hasExchangeIntegral && intValue > 0) {
                    des.integral = intValue;
                    des.integralPrice = toFloat(src.getGoodsIntegralPrice());
                } else {
                    des.hasExchangeIntegral = false;
                }
            }
        }
        return des;
    }

    /**
     * Null gives null. toInt maps a null goodsType to 0, so goods with no type are also marked
     * self-employed. selectedCount starts at 0.
     */
    public static CommodityEntity toCommodityEntity(Goods src) {

        CommodityEntity des = null;
        if (src == null) {

        } else {
            des = new CommodityEntity();
            Goods goods = src;
            if (goods != null) {
                des.id = goods.getGoodsId();
                des.title = goods.getGoodsName();
                des.iconUrl = goods.getGoodsMainPhotoPath();
                // goodsType 为 0 表示自营
                des.isSelfEmployed = toInt(goods.getGoodsType()) == 0;
                des.hasExchangeIntegral = toBoolean(goods.getHasExchangeIntegral());
                des.hasMobilePrice = toBoolean(goods.getHasMobilePrice());
                des.packageList = goods.getPackDetails();
                des.richInfo = goods.getGoodsDetailsMobile();
                des.shopEntity.title = goods.getGoodsStoreName();
                des.shopEntity.id = goods.getGoodsStoreId();
                des.inventoryCount = toInt(goods.getGoodsInventory());
                des.selectedCount = 0;

                // The main photo is added first, even when null. Gallery photos follow in order,
                // skipping entries without an accessory or a path.
                des.imgUrlsList.add(des.iconUrl);
                List<ShopGoodsPhoto> list = goods.getGoodsPhotosList();
                if (list != null) {
                    for (ShopGoodsPhoto item : list) {
                        ShopAccessory shopAccessory = item.getAccessory();
                        if (shopAccessory != null) {
                            String path = shopAccessory.getPath();
                            if (path != null) {
                                des.imgUrlsList.add(path);
                            }
                        }
                    }
                }

                des.price = toFloat(goods.getGoodsShowPrice());

                des.mobilePrice = toFloat(goods.getMobilePrice());

                des.integralPrice = toFloat(goods.getGoodsIntegralPrice());
                des.integral = toInt(goods.getExchangeIntegral());
            }
        }
        return des;
    }

    /**
     * Null gives null. Besides id, name and photo, it copies the selected spec ids, the spec text
     * without <br> and the selected count.
     */
    public static CommodityEntity toCommodityEntity(GoodsInfo src) {

        CommodityEntity des = null;
        if (src == null) {

        } else {
            des = new CommodityEntity();
            des.id = src.getGoodsId();
            des.title = src.getGoodsName();
            des.iconUrl = src.getGoodsMainphotoPath();
            // 设置商品规格
            des.gpsIds = src.getGoodsGspIds();
            float value = toFloat(src.getGoodsMobilePrice());
            // A mobile price of exactly 0, including a missing one mapped to 0, falls back to the
            // goods price. For example, mobile 0 and price 9.9 give 9.9, while mobile 8 gives 8.
            des.price = Float.compare(value, 0) == 0 ? toFloat(src.getGoodsPrice()) : value;
            des.description = clearBR(src.getGoodsGspVal());
            des.selectedCount = src.getGoodsCount();
        }
        return des;
    }

    /**
     * Null gives an empty list. Carts whose goods are null convert to null and are left out.
     */
    public static List<CommodityEntity> toCommodityEntityList(List<ShopGoodsCart> src) {

        List<CommodityEntity> des = new ArrayList<CommodityEntity>();
        if (src != null) {
            for (ShopGoodsCart item : src) {
                CommodityEntity data = toCommodityEntity(item);
                if (data != null) {
                    des.add(data);
                }
            }
        }
        return des;
    }

    /**
     * Null input returns an entity holding only default values. price is the cost price and
     * mobilePrice is the group price.
     */
    public static CouponEntity toCouponEntity(GroupGoods src) {

        CouponEntity des = new CouponEntity();
        if (src != null) {
            des.id = src.getGoodsId();
            des.title = src.getName();
            des.merchantName = src.getStoreName();
            des.price = toFloat(src.getCostPrice());
            des.mobilePrice = toFloat(src.getGroupPrice());
            des.count = toInt(src.getSoldCount());
            des.iconUrl = src.getAccessPath();
            des.imgUrlsList.add(src.getAccessPath());
            des.description = src.getDescription();
            des.distance = toInt(src.getDistance());
        }
        return des;
    }

    public static CouponEntity toCouponEntity(Rebate src) {
        CouponEntity des = new CouponEntity();
        des.ownerName = src.getNickname();
        des.ownerMobile=src.getMobile();
        des.orderType = src.getOrderType();
        // The owner name falls back to the user nickname only when both nickname and mobile are
        // empty.
        if(TextUtils.isEmpty(des.ownerName) && TextUtils.isEmpty(des.ownerMobile)){
            des.ownerName=src.getUserNickname();
        }
        // Concatenates the rebate value, a colon, the fullwidth currency sign U+FFE5 and the
        // amount as a float, so an amount of 5 prints as "5.0", not "5.00".
        des.description = src.getRebate() + ":\uFFE5" + toFloat(src.getRebateAmount());
        des.usedTime = toStringWithoutSecond(src.getCreateTime());
        des.title = src.getGoodsName();
        des.couponCode = src.getGroupSerial();
        des.price = toFloat(src.getRebateAmount());
        return des;
    }

    public static CouponEntity toCouponEntity(GroupGoods2 src) {
        CouponEntity des = new CouponEntity();
        if (src != null) {
            des.id = src.getGroupGoodsId();
            des.title = src.getGgName();
            des.price = toFloat(src.getCostPrice());
            des.mobilePrice = toFloat(src.getGroupPrice());
            des.count = toInt(src.getSelledCount());
            // Formats both dates as yyyy-MM-dd joined by " 至 "; a null date leaves its side empty.
            des.periodOfValidity = toString(src.getBeginTime(), src.getEndTime());
            // iconUrl keeps the whole ;-separated string, while imgUrlsList gets each part:
            // "a.jpg;b.jpg" gives both entries, in order.
            des.iconUrl=src.getGroupAccPath();
            if(!TextUtils.isEmpty(src.getGroupAccPath())){
                for(String item:src.getGroupAccPath().split(";")){
                    des.imgUrlsList.add(item);
                }
            }

            des.ownerName=src.getNickName();
            des.ownerMobile=src.getMobile();
            des.merchantName=src.getStoreName();
            des.description=src.getGroupDesc();
            des.distance = toInt(src.getDistance());
            des.notice=src.getGroupNotice();
            des.couponCode=src.getGroupSn();
        }
        return des;
    }

    /**
     * Null gives an empty list; there is one entity per rebate, in order.
     */
    public static List<CouponEntity> toCouponEntityList(List<Rebate> src) {

        List<CouponEntity> des = new ArrayList<CouponEntity>();
        if (src != null) {
            for (Rebate item : src) {
                CouponEntity data = toCouponEntity(item);
                if (data != null) {
                    des.add(data);
                }
            }
        }
        return des;
    }

    public static List<CouponEntity> toCouponEntityListGG(List<GroupGoods2> src) {

        List<CouponEntity> des = new ArrayList<CouponEntity>();
        if (src != null) {
            for (GroupGoods2 item : src) {
                CouponEntity data = toCouponEntity(item);
                if (data != null) {
                    des.add(data);
                }
            }
        }
        return des;
    }

    /**
     * Works like the GroupGoods2 list version but for GroupGoods; null items still yield an entity
     * holding default values.
     */
    public static List<CouponEntity> toCouponEntityListP(List<GroupGoods> src) {

        List<CouponEntity> des = new ArrayList<CouponEntity>();
        if (src != null) {
            for (GroupGoods item : src) {
                CouponEntity data = toCouponEntity(item);
                if (data != null) {
                    des.add(data);
                }
            }
        }
        return des;
    }

    /**
     * 为 null 时返回 0
     */
    public static float toFloat(Double src) {

        if (src != null) {
            return src.floatValue();
        } else {
            return 0;
        }
    }

    /**
     * 为 null 时返回 0
     */
    public static float toFloat(Float src) {

        if (src != null) {
            return src.floatValue();
        } else {
            return 0;
        }
    }

    /**
     * 为 null 时返回 0，解析失败时返回 -1
     */
    public static float toFloat(String src) {

        float des = -1;
        try {
            if (src != null) {
                // The -1 lets callers tell unparsable text from a missing value, which gives 0:
                // "abc" gives -1, and "2.5" gives 2.5.
                des = Float.valueOf(src).floatValue();
            } else {
                des = 0;
            }
        } catch (NumberFormatException ex) {
            // 解析失败，保留 -1
        }
        return des;
    }

    /**
     * 保留两位小数（四舍五入），为 null 时返回 0
     */
    public static float toFloat(BigDecimal src) {

        if (src != null) {
            // Rounds half-up to two places before the float conversion, so 2.345 becomes 2.35.
            return src.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
        } else {
            return 0;
        }
    }

    /**
     * 为 null 时返回 0
     */
    public static int toInt(Double src) {

        if (src != null) {
            // intValue truncates toward zero: 3.9 gives 3, and -3.9 gives -3.
            return src.intValue();
        } else {
            return 0;
        }
    }

    /**
     * 为 null 时返回 0
     */
    public static int toInt(Float src) {

        if (src != null) {
            return src.intValue();
        } else {
            return 0;
        }
    }

    /**
     * 为 null 时返回 0
     */
    public static int toInt(Integer src) {

        if (src != null) {
            return src.intValue();
        } else {
            return 0;
        }
    }

    /**
     * 为 null 时返回 0
     */
    public static int toInt(Long src) {

        if (src != null) {
            // intValue keeps only the low 32 bits, so values outside the int range wrap instead of
            // clamping.
            return src.intValue();
        } else {
            return 0;
        }
    }

    /**
     * Returns null when either argument is empty. sp is a regular expression, so "." would match
     * every character. Trailing empty parts are dropped ("a,b," with "," gives [a, b]), and the
     * list is fixed-size, so add or remove throws.
     */
    public static List<String> toList(String src, String sp) {

        List<String> des = null;
        if (!TextUtils.isEmpty(src) && !TextUtils.isEmpty(sp)) {

            des = Arrays.asList(src.split(sp));
        }
        return des;
    }

    /**
     * 为 null 时返回 0
     */
    public static Long toLong(Long src) {

        if (src != null) {
            return src;
        } else {
            return 0l;
        }
    }

    /**
     * 为 null 或解析失败时返回 0
     */
    public static Long toLong(String src) {

        // Null and unparsable text both give 0, the same as the text "0".
        long des = 0;
        try {
            if (src != null) {
                des = Long.parseLong(src);
            }
        } catch (NumberFormatException ex) {
            // 解析失败，保留 0
        }
        return des;
    }

    /**
     * Null gives null. The store telephone fills both tel and mobile.
     */
    public static MerchantEntity toMerchantEntity(StoreInfo src) {

        MerchantEntity des = null;
        if (src == null) {

        } else {
            des = new MerchantEntity();
            StoreInfo storeVo = src;
            des.id = storeVo.getInfoId();
            des.title = storeVo.getStoreName();
            des.address = storeVo.getStoreAddress();
            des.iconUrl = storeVo.getPhotoPath();
            des.rate = toInt(storeVo.getEvaluation());
            des.distance = toInt(storeVo.getDistance());
            des.photoCount = toInt(storeVo.getPhotoSize());
            des.tel = des.mobile = storeVo.getStoreTelephone();
            des.latitude = toFloat(storeVo.getLatitude());
            des.longitude = toFloat(storeVo.getLongitude());
            des.description = storeVo.getLicenseDescription();
        }
        return des;
    }

    /**
     * Null gives null. Only id, name, distance, photo, address and average rating are filled.
     */
    public static MerchantEntity toMerchantEntity(StoreSearch src) {
        MerchantEntity des = null;
        if (src == null) {

        } else {
            des = new MerchantEntity();
            des.id = src.getId();
            des.title = src.getStoreName();
            des.distance=toInt(src.getDistance());
            des.iconUrl = src.getStoreInfoPath();
            des.address = src.getStoreAddress();
            des.rate = toInt(src.getStoreEvaluationAverage());

        }
        return des;
    }

    /**
     * Null gives an empty list.
     */
    public static List<MerchantEntity> toMerchantEntityList(List<StoreSearch> src) {

        List<MerchantEntity> des = new ArrayList<MerchantEntity>();
        if (src != null) {
            for (StoreSearch item : src) {
                MerchantEntity data = toMerchantEntity(item);
                if (data != null) {
                    des.add(data);
                }
            }
        }
        return des;
    }

    /**
     * Entity items contribute their id and other items their toString, and sp follows every item,
     * the last included: ids 1 and 2 with "," give "1,2,". An empty collection gives "", and null
     * gives null.
     */
    public static String toString(Collection<?> src, String sp) {

        String des = null;
        if (src != null) {
            StringBuilder data = new StringBuilder();
            for (Object item : src) {
                if (item instanceof Entity) {
                    data.append(((Entity) item).id);
                } else {
                    data.append(item);
                }
                data.append(sp);
            }
            des = data.toString();
        }
        return des;
    }

    public static String toString(Date src) {

        return toString(src, "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * A new SimpleDateFormat is made on each call, so no formatter is shared between calls; it
     * uses the default locale and time zone. Null gives "".
     */
    public static String toString(Date src, String format) {

        String des = "";
        if (src != null) {
            des = new SimpleDateFormat(format).format(src);
        }
        return des;
    }

    public static String toString(Date src1,Date src2) {

        return toString(src1,"yyyy-MM-dd")+" 至 "+toString(src2, "yyyy-MM-dd");
    }

    /**
     * Unlike the Collection version, an empty array gives null; otherwise each element's string is
     * followed by sp, the last included.
     */
    public static String toString(Object[] src, String sp) {

        String des = null;
        if (src != null && src.length != 0) {
            StringBuilder data = new StringBuilder();
            for (int i = 0; i < src.length; ++i) {
                data.append(src[i]);
                data.append(sp);
            }
            des = data.toString();
        }
        return des;
    }

    /**
     * Works like toString(Date) but only to the minute; null gives "".
     */
    public static String toStringWithoutSecond(Date src) {
        String des = "";
        if (src != null) {
            des = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(src);
        }
        return des;
    }

}
