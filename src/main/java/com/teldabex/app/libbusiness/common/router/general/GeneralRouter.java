package com.teldabex.app.libbusiness.common.router.general;

import android.content.Context;

import com.teldabex.app.libbusiness.common.network.api.merchant.MerchantApi;
import com.teldabex.app.libbusiness.common.pojo.index.CouponEntity;
import com.teldabex.app.libbusiness.common.router.Router;

/**
 * Navigation contract for general app screens; every method takes the Context used to start the
 * target screen.
 */
public interface GeneralRouter extends Router {

    void openUserCenter(Context context);

    void openMessageCenter(Context context);

    /**
     * 浏览器打开链接
     *
     * @param context
     * @param url
     */
    void openBrowserUrl(Context context, String url);

    /**
     * Unlike openBrowserUrl, this has no documented title; openWebPage is the variant that takes a
     * title for the toolbar WebView.
     */
    void openWebUrl(Context context, String url);

    /**
     * 打开应用内含有toolbar的WebView
     *
     * @param context
     * @param title
     * @param url
     */
    void openWebPage(Context context, String title, String url);

    /**
     * 打开商铺详情页面
     *
     * @param context
     * @param id
     */
    void openStoreDetail(Context context, Long id);

    /**
     * 打开消费者消费列表
     *
     * @param context
     * @param merchantId
     */
    void openMerchantDetail(Context context, Long merchantId);

    /**
     * 打开首页的列表
     *
     * @param context
     * @param index
     */
    void openTabByIndex(Context context, int index);

    /**
     * 打开订单列表
     *
     * @param context
     */
    void openOrderList(Context context);

    /**
     * 打开订单详情
     *
     * @param context
     * @param id
     */
    void openOrderDetail(Context context, Long id);

    /**
     * 打开用户的地址管理
     *
     * @param context
     */
    void openAddressList(Context context);

    /**
     * 打开生活娱乐已使用的优惠券
     *
     * @param context
     */
    void openCouponList(Context context);

    /**
     * 打开优惠券详情
     *
     * @param context
     * @param coupon
     */
    void openCouponDetail(Context context, CouponEntity coupon);

    /**
     * 打开商品分类列表
     *
     * @param context
     */
    void openCategory(Context context);

    /**
     * 打开搜索
     *
     * @param context
     */
    void openSearch(Context context);

    /**
     * 打开购物车
     *
     * @param context
     */
    void openCart(Context context);


    /**
     * The channel and flag values are passed through as given; no range is checked here.
     */
    void openListPage(Context context,int channel, int flag);

    void openListItem(Context context, int channel, long id);

    /**
     * 打开商品详情页面
     *
     * @param context
     * @param id
     */
    void openGoodsDetail(Context context, Long id);

    /**
     * 打开用户登陆界面
     */
    void openUserCenter2(Context context);

    /**
     * 打开mainActivity界面
     */
    void startMainActivity(Context context);


    /**
     * 打开用户注册界面
     */
    void openUserCenter1(Context context);

    /**
     * 打开设置界面
     */
    void openSettings2(Context context);

    /**
     * 打开帮助界面
     */
    void openHelp2(Context context);

    /**
     * 打开关于我们界面
     */
    void openAbout2(Context context);

    /**
     * 打开意见反馈界面
     */
    void openFeedback(Context context);

    /**
     * 打开分享界面
     */
    void openShareCenter(Context context);

    /**
     * 打开商家入驻界面
     */
    void openMerchantCheckin(Context context,
                             MerchantApi.MerchantCheckinInfo info, String areaCode);

    /**
     * 打开积分商城
     *
     * @param context
     */
    void openIntegralShop(Context context);

    /**
     * 打开生活互娱
     *
     * @param context
     */
    void openWallet(Context context);

    /**
     * 打开商店页面
     *
     * @param context
     */
    void openMerchantHome(Context context);

    /**
     * Looks up a shop by its display name rather than by id, so the name must match the target
     * shop.
     */
    void openShopByName(Context context, String name);

    void openOrderCodeList(Context context, Long orderId);
}
