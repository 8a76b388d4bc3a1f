/*
 * Declares the merchant-side server calls: coupon checks and shelving, orders, comments, notes,
 * members, sales figures, categories, album photos, feedback and the check-in submission. Each
 * call returns a Volley Request and hands its result to an ApiProvider callback typed with one,
 * two or three values. The nested status enums narrow the list queries, and MerchantCheckinInfo
 * carries the check-in form as a Parcelable so it can travel between Android components before it
 * reaches submitCheckin.
 */
package com.teldabex.app.libbusiness.common.network.api.merchant;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.volley.Request;
import com.teldabex.app.libbusiness.common.network.api.ApiProvider;
import com.teldabex.app.libbusiness.common.pojo.index.CommentEntity;
import com.teldabex.app.libbusiness.common.pojo.index.CouponEntity;
import com.teldabex.app.libbusiness.common.pojo.index.Entity;
import com.teldabex.app.libbusiness.common.pojo.index.IconEntity;
import com.teldabex.app.libbusiness.common.pojo.index.ImageEntity;
import com.teldabex.app.libbusiness.common.pojo.index.MemberEntity;
import com.teldabex.app.libbusiness.common.pojo.index.MerchantEntity;
import com.teldabex.app.libbusiness.common.pojo.index.MerchantSaleroomEntity;
import com.teldabex.app.libbusiness.common.pojo.index.NoteEntity;
import com.teldabex.app.libbusiness.common.pojo.index.PriceEntity;

import java.util.Date;
import java.util.List;

public interface MerchantApi {

    /**
     * Delivered as the first value of handleError's pair callback; noAccount sits beside the usual
     * audit stages.
     */
    enum AuditStatus {
        none, verifying, normal, fail,noAccount
    }

    /**
     * Filter for listSalesByGoodsStatus and listCouponsByGoodsStatus.
     */
    enum GoodsStatus {
        selling, sold_out, illegal
    }

    /**
     * Filter for listCouponsByOrderStatus; none is a value of its own, apart from the four order
     * stages.
     */
    enum OrderStatus {
        none, un_payed, un_consumed, consumed, canceled
    }

    enum RefundStatus {
        none, returned
    }

    /**
     * Filter for both listComments and listCommentsById.
     */
    enum ReplyStatus {
        none, un_reply, replied
    }

    /**
     * Delivers the matching CouponEntity together with two strings in one triple callback.
     */
    Request verifyCoupon(Long couponId, ApiProvider.TripleCallback<CouponEntity,String,String> callback);

    Request checkPayStatus(Long orderId, ApiProvider.ValueCallback<Boolean> callback);


    /**
     * Takes the whole CouponEntity rather than an id; pullOffTheShelves uses the same shape for
     * the reverse step.
     */
    Request hitTheShelves(CouponEntity entity, ApiProvider.ValueCallback<String> callback);

    /**
     * 获取相册图片列表
     * @param merchantId 商户id
     * @param page 页码
     * @param size 一页内容数
     */
    Request getAlbumPhotos(Long merchantId, int page, int size, ApiProvider.ValueCallback<List<IconEntity>> callback);

    /**
     * 获取下级类目列表
     * @param merchantId 上级类目id
     * @param callback 返回回调
     */
    Request getDetailCategories(Long merchantId, ApiProvider.ValueCallback<List<ImageEntity>> callback);

    /**
     * Takes no parent id, unlike getDetailCategories above: the top-level classes.
     */
    Request getMainBusinesses(ApiProvider.ValueCallback<List<ImageEntity>> callback);

    Request fetchCouponEntries(Long couponId, ApiProvider.PairCallback<CouponEntity, List<Entity>> callback);

    /**
     * Delivers three values at once: the order's coupon, the merchant, and a list of further
     * coupons.
     */
    Request fetchOrderDetail(Long orderId, ApiProvider.TripleCallback<CouponEntity, MerchantEntity, List<CouponEntity>> callback);


    Request updateMerchantField(Long merchantId, String field, ApiProvider.ValueCallback<String> callback);

    /**
     * Pages by offset and size, not by page number, and delivers an Integer beside the member
     * list.
     */
    Request listMembers(String key, int offset, int size, ApiProvider.PairCallback<List<MemberEntity>, Integer> callback);

    /**
     * Looks a coupon up by the same code string that consumeCoupon below takes to use it.
     */
    Request fetchCouponByCode(String code, ApiProvider.ValueCallback<CouponEntity> callback);

    Request consumeCoupon(String code, ApiProvider.ValueCallback<String> callback);

    /**
     * All codes travel in one String argument rather than a list.
     */
    Request submitService(String codes, ApiProvider.ValueCallback<String> callback);

    Request listPrices(int offset, int pageSize, ApiProvider.ValueCallback<List<PriceEntity>> callback);

    Request fetchOrderCount(ApiProvider.ValueCallback<Integer> callback);

    Request fetchSaleroom(ApiProvider.PairCallback<MerchantEntity, MerchantSaleroomEntity> callback);

    /**
     * Same parameters and callback as listCouponsByGoodsStatus; only the name differs in this
     * declaration.
     */
    Request listSalesByGoodsStatus(GoodsStatus status, int page, int pageSize, ApiProvider.ValueCallback<List<CouponEntity>> callback);

    Request pullOffTheShelves(CouponEntity entity, ApiProvider.ValueCallback<String> callback);

    /**
     * The three gain calls share GainKind: this one pages coupons, listGainEntries returns entries
     * without paging, and sumGain totals one Float between two Dates.
     */
    Request listCouponsByGain(GainCategory.GainKind kind, int page, int pageSize, ApiProvider.ValueCallback<List<CouponEntity>> callback);

    Request listGainEntries(GainCategory.GainKind kind, ApiProvider.ValueCallback<List<Entity>> callback);

    Request sumGain(GainCategory.GainKind kind, Date startTime, Date endTime, ApiProvider.ValueCallback<Float> callback);

    Request listCouponsByOrderStatus(OrderStatus status, int page, int pageSize, ApiProvider.ValueCallback<List<CouponEntity>> callback);

    Request listCouponsByRefund(RefundStatus status, int page, int pageSize, ApiProvider.ValueCallback<List<CouponEntity>> callback);

    Request listCouponsByGoodsStatus(GoodsStatus status, int page, int pageSize, ApiProvider.ValueCallback<List<CouponEntity>> callback);

    Request listCommentsById(ReplyStatus status, Long goodsId, int page, int pageSize, ApiProvider.PairCallback<List<CommentEntity>, Integer> callback);

    Request listComments(ReplyStatus status, int page, int pageSize, ApiProvider.PairCallback<List<CommentEntity>, Integer> callback);

    /**
     * Takes a bank card image path as its own argument in addition to the image paths held in
     * info.
     */
    Request submitCheckin(MerchantCheckinInfo info, String bankCardCheckBackdPicPath, ApiProvider.ValueCallback<String> callback);

    Request handleError(ApiProvider.PairCallback<AuditStatus, String> callback);

    Request fetchMerchantInfo(ApiProvider.ValueCallback<String> callback);

    /**
     * The source is a bare int, and the result arrives as a list of strings.
     */
    Request submitFeedback(int source, String content, ApiProvider.ValueCallback<List<String>> callback);

    Request listNotes(int type, int page, int size, ApiProvider.PairCallback<List<NoteEntity>, Integer> callback);

    /**
     * Takes a from and to range, unlike listNotes, which pages by page and size.
     */
    Request listNotesByPage(int from, int to, ApiProvider.PairCallback<List<NoteEntity>, Integer> callback);

    /**
     * Takes a page but no page size, unlike the other paged coupon lists.
     */
    Request listCoupons(int type, int page, ApiProvider.ValueCallback<List<CouponEntity>> callback);

    /**
     * Check-in form; apart from the Parcel constructor it is filled through its public fields.
     */
    class MerchantCheckinInfo implements Parcelable {

        /**
         * Parcel holds no field names, so values must be read in exactly the order writeToParcel
         * writes them: two longs, fifteen strings, two floats, twelve strings, two floats. Adding
         * a string before commissionRebate in only one method would make readFloat read string
         * bytes and shift every later field.
         */
        protected MerchantCheckinInfo(Parcel in) {
            addressAreaId = in.readLong();
            mainBusinessId = in.readLong();
            name = in.readString();
            fullName = in.readString();
            industry = in.readString();
            businessScope = in.readString();
            description = in.readString();
            mainBusinessDes = in.readString();
            detailCategoriesIds = in.readString();
            detailCategoriesDes = in.readString();
            addressAreaDes = in.readString();
            detailAddress = in.readString();
            tel = in.readString();
            mobile = in.readString();
            licenseLegalIdCard = in.readString();
            identityNumber = in.readString();
            operatorId = in.readString();
            commissionRebate = in.readFloat();
            discount = in.readFloat();
            bankName = in.readString();
            bankAccountName = in.readString();
            bankAccount = in.readString();
            bankAddressDes = in.readString();
            licenseLegalIdCardFrontPath = in.readString();
            licenseLegalIdCardBackPath = in.readString();
            licenseLegalIdCardReachPath = in.readString();
            businessPlacePhotoPath = in.readString();
            licenseImagePath = in.readString();
            bankCardFrontPath = in.readString();
            bankCardBackPath = in.readString();
            otherPhotoPath = in.readString();
            longitude = in.readFloat();
            latitude = in.readFloat();
        }

        /**
         * Writing order is the contract the Parcel constructor reads back; any field added here
         * needs the matching read at the same position there.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeLong unboxes the Long fields, so addressAreaId and mainBusinessId must be set
            // before writing; a null throws NullPointerException.
            dest.writeLong(addressAreaId);
            dest.writeLong(mainBusinessId);
            dest.writeString(name);
            dest.writeString(fullName);
            dest.writeString(industry);
            dest.writeString(businessScope);
            dest.writeString(description);
            dest.writeString(mainBusinessDes);
            dest.writeString(detailCategoriesIds);
            dest.writeString(detailCategoriesDes);
            dest.writeString(addressAreaDes);
            dest.writeString(detailAddress);
            dest.writeString(tel);
            dest.writeString(mobile);
            dest.writeString(licenseLegalIdCard);
            dest.writeString(identityNumber);
            dest.writeString(operatorId);
            dest.writeFloat(commissionRebate);
            dest.writeFloat(discount);
            dest.writeString(bankName);
            dest.writeString(bankAccountName);
            dest.writeString(bankAccount);
            dest.writeString(bankAddressDes);
            dest.writeString(licenseLegalIdCardFrontPath);
            dest.writeString(licenseLegalIdCardBackPath);
            dest.writeString(licenseLegalIdCardReachPath);
            dest.writeString(businessPlacePhotoPath);
            dest.writeString(licenseImagePath);
            dest.writeString(bankCardFrontPath);
            dest.writeString(bankCardBackPath);
            dest.writeString(otherPhotoPath);
            dest.writeFloat(longitude);
            dest.writeFloat(latitude);
        }

        /**
         * Zero declares that the parcel carries no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Android finds this static field by the name CREATOR to rebuild instances, so the name
         * must stay as it is.
         */
        public static final Creator<MerchantCheckinInfo> CREATOR = new Creator<MerchantCheckinInfo>() {
            @Override
            public MerchantCheckinInfo createFromParcel(Parcel in) {
                return new MerchantCheckinInfo(in);
            }

            @Override
            public MerchantCheckinInfo[] newArray(int size) {
                // Returns an array of nulls of the requested size for Parcel to fill.
                return new MerchantCheckinInfo[size];
            }
        };

        /**
         * Boxed Long here, but carried as a primitive long in the parcel.
         */
        public Long addressAreaId; // 地区id
        public Long mainBusinessId; // 主营类目id
        public String name; // 商户名称
        public String fullName; // 完整商户名称
        public String industry; // 行业
        public String businessScope; // 经营范围
        public String description; // 商户简介
        public String mainBusinessDes; // 主营类目名称
        public String detailCategoriesIds; // 分类目id
        public String detailCategoriesDes; // 分类目名称
        public String addressAreaDes; //  地区名称
        public String detailAddress; // 详细地址
        public String tel; // 座机电话号码
        public String mobile; // 手机号
        public String licenseLegalIdCard; // 身份证号码
        public String identityNumber;  // 身份证号
        public String operatorId;  // 操作员工id
        /**
         * Both ratios are floats written between the two string runs of the parcel.
         */
        public float commissionRebate; // 佣金比例
        public float discount; // 折扣比例
        public String bankName; // 银行名称
        public String bankAccountName; // 银行户名
        public String bankAccount; // 银行账户
        public String bankAddressDes; // 所属银行地址名称
        public String licenseLegalIdCardFrontPath; // 法人身份证正面图片路径
        public String licenseLegalIdCardBackPath; // 法人身份证背面图片路径
        public String licenseLegalIdCardReachPath; // 法人身份证手持图片路径
        public String businessPlacePhotoPath; // 营业场所照片路径
        public String licenseImagePath; // 营业执照扫描件图片路径
        public String bankCardFrontPath; // 银行卡扫描正面图片路径
        public String bankCardBackPath; // 银行卡扫描背面图片路径
        public String otherPhotoPath; // 其他补充照片路径
        /**
         * Coordinates are stored as floats and written last in the parcel.
         */
        public float longitude; //经度
        public float latitude; // 纬度
        public boolean isSupportPosPay; // 是否支持刷卡
        public Long bankAddressId; // 所属银行的地址id
    }
}
