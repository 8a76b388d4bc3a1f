/*
 * Keeps a map from page ids to concrete fragment classes and builds a fragment for an id on
 * demand. A class is registered by walking its superclass chain up to RootFragment. The first
 * known base class found in a fixed order decides its PageId, and the concrete class is stored
 * under that id. createFragment then looks up the class for an id, instantiates it reflectively
 * through its no-argument constructor, and attaches the Router before returning it. One shared
 * registry holds the map, so a class must be registered before its id is created, and a later
 * registration for the same id replaces the earlier class.
 */
package com.teldabex.app.libbusiness.common.fragment;

import com.teldabex.app.libbusiness.common.fragment.base.RootFragment;
import com.teldabex.app.libbusiness.common.fragment.module.merchant.BaseConsumeCouponDetail;
import com.teldabex.app.libbusiness.common.fragment.module.merchant.BaseConsumeCouponFragment;
import com.teldabex.app.libbusiness.common.fragment.module.merchant.BaseConsumePosFragment;
import com.teldabex.app.libbusiness.common.fragment.module.merchant.BaseDetailCategorySelectFragment;
import com.teldabex.app.libbusiness.common.fragment.module.merchant.BaseMainBusinessSelectFragment;
import com.teldabex.app.libbusiness.common.fragment.module.merchant.BaseMemberFragment;
import com.teldabex.app.libbusiness.common.fragment.module.merchant.BaseMerchantCommentReplyFragment;
import com.teldabex.app.libbusiness.common.fragment.module.merchant.BaseMerchantCommentsListFragment;
import com.teldabex.app.libbusiness.common.fragment.module.merchant.BaseMerchantDataFragment;
import com.teldabex.app.libbusiness.common.fragment.module.merchant.BaseMerchantDataStatusFragment;
import com.teldabex.app.libbusiness.common.fragment.module.merchant.BaseMerchantDataStep2Fragment;
import com.teldabex.app.libbusiness.common.fragment.module.merchant.BaseMerchantHomeFragment;
import com.teldabex.app.libbusiness.common.fragment.module.merchant.BaseMerchantNoteDetailsFragment;
import com.teldabex.app.libbusiness.common.fragment.module.merchant.BaseMerchantNoteListFragment;
import com.teldabex.app.libbusiness.common.fragment.module.merchant.BaseOrderDetailFragment;
import com.teldabex.app.libbusiness.common.fragment.module.merchant.BaseOrderRefundListFragment;
import com.teldabex.app.libbusiness.common.fragment.module.merchant.BaseScanOrderMgrListFragment;
import com.teldabex.app.libbusiness.common.fragment.module.merchant.BaseScannerCodeFragment;
import com.teldabex.app.libbusiness.common.fragment.module.merchant.BaseSelectRoleFragment;
import com.teldabex.app.libbusiness.common.fragment.module.merchant.BaseServiceCouponDetailFragment;
import com.teldabex.app.libbusiness.common.fragment.module.merchant.BaseServiceCouponListFragment;
import com.teldabex.app.libbusiness.common.fragment.module.merchant.BaseServiceFragment;
import com.teldabex.app.libbusiness.common.fragment.module.merchant.BaseServiceOrderMgrFragment;
import com.teldabex.app.libbusiness.common.fragment.module.merchant.BaseSrvOnlineOrderDetailsListItemFragment;
import com.teldabex.app.libbusiness.common.fragment.module.merchant.BaseTicketOrderDetailFragment;
import com.teldabex.app.libbusiness.common.fragment.module.merchant.BaseTicketOrderMgrListFragment;
import com.teldabex.app.libbusiness.common.fragment.module.merchant.BaseWalletFragment;
import com.teldabex.app.libbusiness.common.fragment.module.merchant.BaseWalletFundRecordDetailListFragment;
import com.teldabex.app.libbusiness.common.fragment.module.merchant.BaseWalletFundRecordFragment;
import com.teldabex.app.libbusiness.common.fragment.module.merchant.BaseWalletFundRecordItemMenuFragment;
import com.teldabex.app.libbusiness.common.fragment.module.merchant.BaseWalletFundRecordSummaryFragment;
import com.teldabex.app.libbusiness.common.fragment.module.merchant.BaseWalletWithdrawRecordFragment;
import com.teldabex.app.libbusiness.common.fragment.module.service.BaseCategoryFragment;
import com.teldabex.app.libbusiness.common.fragment.module.service.BasePaymentFragment;
import com.teldabex.app.libbusiness.common.fragment.module.service.BaseSearchFragment;
import com.teldabex.app.libbusiness.common.fragment.module.service.BaseSrvEnvPhotoFragment;
import com.teldabex.app.libbusiness.common.fragment.module.service.mall.BaseAddressSetFragment;
import com.teldabex.app.libbusiness.common.fragment.module.service.mall.BaseCommentFragment;
import com.teldabex.app.libbusiness.common.fragment.module.service.mall.BaseCommoditiesListFragment;
import com.teldabex.app.libbusiness.common.fragment.module.service.mall.BaseCommodityListFilterFragment;
import com.teldabex.app.libbusiness.common.fragment.module.service.mall.BaseExpressInfoFragment;
import com.teldabex.app.libbusiness.common.fragment.module.service.mall.BaseMyCommentsListFragment;
import com.teldabex.app.libbusiness.common.fragment.module.service.mall.BaseOrderFormFragment;
import com.teldabex.app.libbusiness.common.fragment.module.service.mall.BaseReturnDeliveryFragment;
import com.teldabex.app.libbusiness.common.fragment.module.service.mall.BaseReturnListFragment;
import com.teldabex.app.libbusiness.common.fragment.module.service.mall.BaseShopCommoditiesCategoryFragment;
import com.teldabex.app.libbusiness.common.fragment.module.service.mall.BaseShoppingCartFragment;
import com.teldabex.app.libbusiness.common.fragment.module.service.mall.BaseTradeOrderFormDetailFragment;
import com.teldabex.app.libbusiness.common.fragment.module.service.mall.BaseTradeOrderFormListFragment;
import com.teldabex.app.libbusiness.common.fragment.module.service.mcservice.BaseMyCouldCzDetailsFragment;
import com.teldabex.app.libbusiness.common.fragment.module.service.mcservice.BaseMyCouldCzFragment;
import com.teldabex.app.libbusiness.common.fragment.module.service.mcservice.BaseMyCouldTxDetailsFragment;
import com.teldabex.app.libbusiness.common.fragment.module.service.mcservice.BaseMyCouldTxFragment;
import com.teldabex.app.libbusiness.common.fragment.module.service.mcservice.BaseMyCouldTxPasswordFragment;
import com.teldabex.app.libbusiness.common.fragment.module.service.mcservice.BaseSrvCitySelectFragment;
import com.teldabex.app.libbusiness.common.fragment.module.service.mcservice.BaseSrvCommentsListFragment;
import com.teldabex.app.libbusiness.common.fragment.module.service.mcservice.BaseSrvMerchantHomeFragment;
import com.teldabex.app.libbusiness.common.fragment.module.service.mcservice.BaseSrvMerchantsListFragment;
import com.teldabex.app.libbusiness.common.fragment.module.service.mcservice.BaseSrvOfflineOrderDetailFragment;
import com.teldabex.app.libbusiness.common.fragment.module.service.mcservice.BaseSrvOfflineOrdersFragment;
import com.teldabex.app.libbusiness.common.fragment.module.service.mcservice.BaseSrvOnlineOrderDetailFragment;
import com.teldabex.app.libbusiness.common.fragment.module.service.mcservice.BaseSrvOnlineOrdersFragment;
import com.teldabex.app.libbusiness.common.fragment.module.service.mcservice.BaseSrvOrderFormFragment;
import com.teldabex.app.libbusiness.common.fragment.module.service.mcservice.BaseSrvPromotionServiceListFragment;
import com.teldabex.app.libbusiness.common.fragment.module.service.mcservice.BaseSrvServiceDetailFragment;
import com.teldabex.app.libbusiness.common.router.Router;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 页面管理器<br>
 * 用于统一管理各个页面<br>
 */
public class PageFragmentRegistry {
    // 实例
    private static PageFragmentRegistry instance;
    // 页面信息和Fragment类的对应关系
    private HashMap<PageId, Class<? extends RootFragment>> fragmentClasses;

    private PageFragmentRegistry() {
        // The map starts empty and only registerFragment adds entries, so createFragment returns
        // null for every id until a class mapped to it has been registered.
        fragmentClasses = new HashMap<>();
    }

    /**
     * 获取实例
     *
     * @return 实例
     */
    public static PageFragmentRegistry getInstance() {
        // The registry is created lazily on the first call and every later call returns that same
        // object, so all registrations and lookups share one map.
        if (instance == null) {
            instance = new PageFragmentRegistry();
        }
        // Callers get the shared instance here; they cannot build another registry because the
        // constructor is private.
        return instance;
    }

    /**
     * 创建Fragment
     *
     * @param pageId 页面id
     * @param router 页面导航
     * @return Fragment
     */
    public RootFragment createFragment(PageId pageId, Router router) {
        // Raw Class is used because the object is built reflectively below. A null result means no
        // class was registered under this id. A null pageId looks up whatever was stored under the
        // null key.
        Class cls = fragmentClasses.get(pageId);
        if (cls != null) {
            try {
                // Class.newInstance needs an accessible no-argument constructor. Each call builds
                // a new object, so two calls with the same id return two distinct fragments.
                Object obj = cls.newInstance();
                // The map's value type already limits entries to RootFragment subclasses; this
                // check guards the cast of the raw Class result before the router is attached.
                if (obj instanceof RootFragment) {
                    RootFragment fragment = (RootFragment) obj;
                    // The router is set before the fragment is handed back, so the caller receives
                    // a fragment that can already navigate to other pages through it.
                    fragment.setPageNavigator(router);
                    return fragment;
                }
            } catch (InstantiationException e) {
                // Failures to instantiate, such as an abstract class or a constructor that is not
                // accessible, are only printed to the error stream. Execution then falls through
                // to the null return instead of throwing to the caller.
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        // Reached when the id has no registered class, when instantiation failed, or when the
        // object is not a RootFragment, so callers must handle a null fragment.
        return null;
    }

    /**
     * 注册Fragment信息
     *
     * @param fragmentCls Fragment类
     */
    public void registerFragment(Class<? extends RootFragment> fragmentCls) {
        // Collects the fully qualified names of the class and each of its superclasses up to and
        // including RootFragment. The branch chain below searches this list, so any listed base
        // anywhere in the ancestry can decide the page id.
        List<String> fragmentClsList = new ArrayList<>();
        // The class's own name goes in first, so registering one of the listed base classes
        // directly also matches its branch.
        fragmentClsList.add(fragmentCls.getName());
        // The walk starts from the registered class. The do-while moves one level up before each
        // test, so RootFragment's own name is added before the loop stops.
        Class superCls = fragmentCls;
        do {
            // Each pass climbs one level. For a class X that extends BaseLoginFragment, which
            // extends RootFragment, the loop runs twice and the list ends as X, BaseLoginFragment,
            // RootFragment.
            superCls = superCls.getSuperclass();
            // getSuperclass gives null only above Object; the check keeps a null entry out of the
            // name list.
            if (superCls != null) {
                fragmentClsList.add(superCls.getName());
            }
        }
        while (!RootFragment.class.getName().equals(superCls.getName()));

        // pageId stays null unless a branch matches. The first matching base in the order written
        // decides the id, so a class whose chain holds two listed bases gets the id of whichever
        // is tested first.
        PageId pageId = null;
        // Matching compares class names as strings, not Class objects, so a branch fires only when
        // that exact fully qualified base name appears in the collected chain.
        if (fragmentClsList.contains(BaseMobileBindingFragment.class.getName())) {
            pageId = PageId.user_bind;
        } else if (fragmentClsList.contains(BaseNotificationFragment.class.getName())) {
            pageId = PageId.notification;
        } else if (fragmentClsList.contains(BaseNotificationDetailFragment.class.getName())) {
            pageId = PageId.notification_detail;
        } else if (fragmentClsList.contains(BaseLoginFragment.class.getName())) {
            pageId = PageId.login;
        } else if (fragmentClsList.contains(BaseWelcomeFragment.class.getName())) {
            pageId = PageId.welcome;
        } else if (fragmentClsList.contains(BaseRegisterFragment.class.getName())) {
            pageId = PageId.register;
        } else if (fragmentClsList.contains(BaseResetPasswordFragment.class.getName())) {
            pageId = PageId.reset_psd;
        } else if (fragmentClsList.contains(BaseUpdatePasswordFragment.class.getName())) {
            pageId = PageId.update_psd;
        } else if (fragmentClsList.contains(BaseResetYunCoinPasswordFragment.class.getName())) {
            pageId = PageId.reset_yun_coin_psd;
        } else if (fragmentClsList.contains(BaseResetCloudPasswordFragment.class.getName())) {
            pageId = PageId.reset_cloud_coin_psd;
        } else if (fragmentClsList.contains(BaseMainFragment.class.getName())) {
            pageId = PageId.main;
        } else if (fragmentClsList.contains(BaseInvitationCodeShareFragment.class.getName())) {
            pageId = PageId.invitation_code_share;
        } else if (fragmentClsList.contains(BaseQrCodeShareFragment.class.getName())) {
            pageId = PageId.qr_code;
        } else if (fragmentClsList.contains(BaseFillInvitationCodeFragment.class.getName())) {
            pageId = PageId.fill_invitation_code;
        } else if (fragmentClsList.contains(BaseInvitationDetailFragment.class.getName())) {
            pageId = PageId.invitation_detail;
        } else if (fragmentClsList.contains(BaseShareSettingFragment.class.getName())) {
            pageId = PageId.share_setting;
        } else if (fragmentClsList.contains(BaseSettingsFragment.class.getName())) {
            pageId = PageId.settings;
        } else if (fragmentClsList.contains(BaseAboutFragment.class.getName())) {
            pageId = PageId.about;
        } else if (fragmentClsList.contains(BaseHelpFragment.class.getName())) {
            pageId = PageId.help;
        } else if (fragmentClsList.contains(BaseViolationReportFragment.class.getName())) {
            pageId = PageId.violation_report;
        } else if (fragmentClsList.contains(BaseQuestionFragment.class.getName())) {
            pageId = PageId.question;
        } else if(fragmentClsList.contains(BaseCategoryFragment.class.getName())) {
            pageId = PageId.category;
        } else if(fragmentClsList.contains(BaseCommoditiesListFragment.class.getName())) {
            pageId = PageId.commodities_list;
        } else if(fragmentClsList.contains(BaseShoppingCartFragment.class.getName())) {
            pageId = PageId.shopping_cart;
        } else if(fragmentClsList.contains(BaseTradeOrderFormListFragment.class.getName())) {
            pageId = PageId.trade_order_form_list;
        } else if(fragmentClsList.contains(BaseTradeOrderFormDetailFragment.class.getName())) {
            pageId = PageId.trade_order_form_detail;
        } else if(fragmentClsList.contains(BaseOrderFormFragment.class.getName())) {
            pageId = PageId.order_form;
        } else if(fragmentClsList.contains(BaseCommentFragment.class.getName())) {
            pageId = PageId.comment;
        } else if(fragmentClsList.contains(BaseMyCommentsListFragment.class.getName())) {
            pageId = PageId.my_comments_list;
        } else if(fragmentClsList.contains(BaseAddressSetFragment.class.getName())) {
            pageId = PageId.address_set;
        } else if(fragmentClsList.contains(BaseCommodityListFilterFragment.class.getName())) {
            pageId = PageId.commodities_list_filter;
        } else if(fragmentClsList.contains(BasePaymentFragment.class.getName())) {
            pageId = PageId.payment;
        } else if(fragmentClsList.contains(BaseSearchFragment.class.getName())){
            pageId = PageId.search;
        } else if (fragmentClsList.contains(BaseReturnListFragment.class.getName())) {
            pageId = PageId.return_list;
        }else if (fragmentClsList.contains(BaseReturnDeliveryFragment.class.getName())) {
            pageId = PageId.return_deliver_info;
        }else if (fragmentClsList.contains(BaseShopCommoditiesCategoryFragment.class.getName())) {
            pageId = PageId.shop_commodities_category;
        }else if (fragmentClsList.contains(BaseExpressInfoFragment.class.getName())) {
            pageId = PageId.express_info;
        }else if (fragmentClsList.contains(BaseMyCouldCzFragment.class.getName())){
            pageId = PageId.cloud;
        }else if (fragmentClsList.contains(BaseMyCouldCzDetailsFragment.class.getName())){
            pageId = PageId.cloud_details;
        }else if (fragmentClsList.contains(BaseMyCouldTxDetailsFragment.class.getName())){
            pageId = PageId.cloud_tx_details;
        }else if (fragmentClsList.contains(BaseMyCouldTxFragment.class.getName())){
            pageId = PageId.cloud_tx;
        }else if (fragmentClsList.contains(BaseMyCouldTxPasswordFragment.class.getName())){
            pageId = PageId.cloud_tx_password;
        } else if (fragmentClsList.contains(BaseSelectRoleFragment.class.getName())) {
            pageId = PageId.select_role;
        } else if (fragmentClsList.contains(BaseMerchantDataFragment.class.getName())) {
            pageId = PageId.merchant_data;
        } else if (fragmentClsList.contains(BaseMerchantDataStep2Fragment.class.getName())) {
            pageId = PageId.merchant_data_step2;
        } else if (fragmentClsList.contains(BaseMainBusinessSelectFragment.class.getName())) {
            pageId = PageId.merchant_data_main_business;
        } else if (fragmentClsList.contains(BaseDetailCategorySelectFragment.class.getName())) {
            pageId = PageId.merchant_data_detail_category;
        } else if (fragmentClsList.contains(BaseMerchantDataStatusFragment.class.getName())) {
            pageId = PageId.merchant_data_status;
        } else if (fragmentClsList.contains(BaseMerchantHomeFragment.class.getName())) {
            pageId = PageId.merchant_home;
        } else if (fragmentClsList.contains(BaseServiceFragment.class.getName())) {
            pageId = PageId.merchant_service_mgr;
        } else if (fragmentClsList.contains(BaseMerchantCommentsListFragment.class.getName())) {
            pageId = PageId.merchant_comments_list;
        } else if (fragmentClsList.contains(BaseMerchantNoteListFragment.class.getName())) {
            pageId = PageId.merchant_note_list;
        } else if (fragmentClsList.contains(BaseMerchantNoteDetailsFragment.class.getName())) {
            pageId = PageId.merchant_note_details;
        } else if (fragmentClsList.contains(BaseMerchantCommentReplyFragment.class.getName())) {
            pageId = PageId.merchant_comment_reply;
        } else if (fragmentClsList.contains(BaseConsumeCouponFragment.class.getName())) {
            pageId = PageId.merchant_coupon_consume;
        } else if (fragmentClsList.contains(BaseConsumeCouponDetail.class.getName())) {
            pageId = PageId.merchant_coupon_consume_detail;
        } else if (fragmentClsList.contains(BaseConsumePosFragment.class.getName())) {
            pageId = PageId.merchant_pos_consume;
        } else if(fragmentClsList.contains(BaseServiceCouponListFragment.class.getName())) {
            pageId = PageId.merchant_coupon_list;
        } else if(fragmentClsList.contains(BaseServiceCouponDetailFragment.class.getName())) {
            pageId = PageId.merchant_coupon_detail;
        } else if(fragmentClsList.contains(BaseServiceOrderMgrFragment.class.getName())) {
            pageId = PageId.merchant_order_mgr;
        } else if(fragmentClsList.contains(BaseTicketOrderMgrListFragment.class.getName())) {
            pageId = PageId.merchant_ticket_order_list;
        } else if(fragmentClsList.contains(BaseOrderRefundListFragment.class.getName())) {
            pageId = PageId.merchant_order_refund_list;
        } else if(fragmentClsList.contains(BaseOrderDetailFragment.class.getName())) {
            pageId = PageId.merchant_order_detail;
        } else if (fragmentClsList.contains(BaseTicketOrderDetailFragment.class.getName())) {
            pageId = PageId.merchant_ticket_order_detail;
        } else if (fragmentClsList.contains(BaseSrvOnlineOrderDetailsListItemFragment.class.getName())) {
            pageId = PageId.merchant_online_order_detail_list_item;
        } else if(fragmentClsList.contains(BaseScanOrderMgrListFragment.class.getName())) {
            pageId = PageId.merchant_scan_order_list;
        } else if(fragmentClsList.contains(BaseWalletFragment.class.getName())) {
            pageId = PageId.merchant_wallet;
        } else if(fragmentClsList.contains(BaseMemberFragment.class.getName())) {
            pageId = PageId.merchant_member_mgr;
        } else if(fragmentClsList.contains(BaseWalletFundRecordFragment.class.getName())) {
            pageId = PageId.merchant_wallet_fund_record;
        } else if(fragmentClsList.contains(BaseWalletFundRecordItemMenuFragment.class.getName())) {
            pageId = PageId.merchant_wallet_fund_record_menu_item;
        } else if(fragmentClsList.contains(BaseWalletWithdrawRecordFragment.class.getName())) {
            pageId = PageId.merchant_wallet_withdraw_record;
        } else if(fragmentClsList.contains(BaseWalletWithdrawCashFragment.class.getName())) {
            pageId = PageId.withdraw_cash;
        } else if(fragmentClsList.contains(BaseWalletFundRecordSummaryFragment.class.getName())) {
            pageId = PageId.merchant_wallet_fund_record_summary;
        } else if(fragmentClsList.contains(BaseWalletFundRecordDetailListFragment.class.getName())) {
            pageId = PageId.merchant_wallet_fund_record_detail_list;
        } else if(fragmentClsList.contains(BaseSrvMerchantHomeFragment.class.getName())) {
            pageId = PageId.srv_merchant_home;
        } else if(fragmentClsList.contains(BaseSrvServiceDetailFragment.class.getName())) {
            pageId = PageId.srv_service_detail;
        } else if(fragmentClsList.contains(BaseSrvPromotionServiceListFragment.class.getName())) {
            pageId = PageId.srv_service_promotion_list;
        } else if(fragmentClsList.contains(BaseSrvEnvPhotoFragment.class.getName())) {
            pageId = PageId.srv_merchant_env_photos;
        } else if(fragmentClsList.contains(BaseSrvMerchantsListFragment.class.getName())) {
            pageId = PageId.srv_merchants_list;
        } else if(fragmentClsList.contains(BaseSrvOnlineOrdersFragment.class.getName())) {
            pageId = PageId.srv_online_order_list;
        } else if(fragmentClsList.contains(BaseSrvOfflineOrdersFragment.class.getName())) {
            pageId = PageId.srv_offline_order_list;
        } else if(fragmentClsList.contains(BaseSrvOnlineOrderDetailFragment.class.getName())) {
            pageId = PageId.srv_online_order_detail;
        } else if(fragmentClsList.contains(BaseSrvCitySelectFragment.class.getName())) {
            pageId = PageId.srv_city_select;
        } else if (fragmentClsList.contains(BaseScannerCodeFragment.class.getName())) {
            pageId = PageId.scanner_code;
        } else if (fragmentClsList.contains(BaseSrvCommentsListFragment.class.getName())) {
            pageId = PageId.srv_comments_list;
        } else if (fragmentClsList.contains(BaseSrvOrderFormFragment.class.getName())) {
            pageId = PageId.srv_order_form;
        } else if (fragmentClsList.contains(BaseSrvOfflineOrderDetailFragment.class.getName())) {
            pageId = PageId.srv_offline_order_detail;
        }


        // The concrete class is stored, not the matched base, so createFragment builds the
        // subclass. For example, registering X extending BaseLoginFragment puts login to X, and
        // createFragment(login, router) then returns a new X with the router set. A second
        // registration under the same id replaces the first. A class that matches no branch goes
        // under the null key, which HashMap accepts.
        fragmentClasses.put(pageId, fragmentCls);
    }

    /**
     * 页面id
     */
    public enum PageId {
        /**
         * These ids are the keys of the registry map. An id reaches the map only when some branch
         * of registerFragment sets it and a matching class is registered.
         */
        login,//登录
        welcome,//欢迎
        register,//注册
        reset_psd,//重置密码
        update_psd,//设置密码

        /**
         * These two password ids are set from BaseResetYunCoinPasswordFragment and
         * BaseResetCloudPasswordFragment respectively.
         */
        reset_yun_coin_psd,//云币密码重置
        reset_cloud_coin_psd,//信用云密码重置


        /**
         * From main down to share_setting, each id is set in the early branches of
         * registerFragment from a base class named by simple name there.
         */
        main,//主页面
        settings,//设置页面
        about,//关于
        help,//帮助
        question,//意见反馈
        user_bind,//绑定手机/邮箱
        notification,//通知
        notification_detail,//通知详情
        /**
         * Set from BaseWalletWithdrawCashFragment, which registerFragment tests among the merchant
         * wallet branches.
         */
        withdraw_cash,           //我的云币提现
        violation_report,    //违约金报告
        invitation_code_share,//邀请码分享
        qr_code,//使用二维码分享邀请码
        fill_invitation_code,//填写邀请码
        invitation_detail,//邀请详情
        share_setting,//分享设置

        /**
         * These ids are set from the mall package bases, except category, payment and search,
         * which come from BaseCategoryFragment, BasePaymentFragment and BaseSearchFragment in the
         * service package.
         */
        category,//分类主页面
        commodities_list,//商品列表
        commodities_list_filter,//商品筛选
        shop_commodities_category,//商家信息的商品分类展示
        search,//搜索
        shopping_cart,//购物车
        trade_order_form_list,//交易订单列表
        trade_order_form_detail,//交易订单详情
        order_form,//订单确认
        comment,//评论
        my_comments_list,//我的评论
        address_set,//地址设置
        payment,//支付
        return_list,//退换货列表
        return_deliver_info,//退换货物流信息填写
        express_info,//查看物流信息

        /**
         * cloud through cloud_tx_password are set from the five BaseMyCould classes of the
         * mcservice package, one id per class.
         */
        cloud,//我的云币/信用云首页
        cloud_details,//我的云币/信用云明细
        cloud_tx_details,//信用云提现详情
        cloud_tx,//信用云提现
        cloud_tx_password,//信用云提现设置密码

        /**
         * The merchant_ ids are set from merchant package bases. merchant_data_main_business and
         * merchant_data_detail_category come from BaseMainBusinessSelectFragment and
         * BaseDetailCategorySelectFragment.
         */
        merchant_data,//商户资料填写第一步
        merchant_data_step2,//商户资料填写第二步
        merchant_data_main_business,//商户主营分类选择
        merchant_data_detail_category,//商户资料详情分类选择
        merchant_data_status,//商户资料填写结果
        merchant_home, //商户主页
        merchant_service_mgr, //商户服务管理
        merchant_comments_list, // 商户评论
        merchant_note_list,//商户成为明星说说
        merchant_note_details,//商户说说详情
        merchant_comment_reply,//商户回复
        merchant_coupon_consume,//验证服务券页面
        merchant_coupon_consume_detail, //消费核销服务券详情
        merchant_pos_consume, //门店服务券溢价消费
        merchant_coupon_list, //服务券列表
        merchant_coupon_detail, //服务券详情
        merchant_order_mgr, //商户订单列表
        merchant_ticket_order_list, //商户门票订单列表
        merchant_ticket_order_detail, //商户门票订单详情
        merchant_order_detail, //商户订单详情
        /**
         * Set from BaseSrvOnlineOrderDetailsListItemFragment, a merchant package class despite its
         * Srv prefix.
         */
        merchant_online_order_detail_list_item,  //商户在线订单list
        merchant_order_refund_list, //商户订单退款列表
        merchant_scan_order_list, //扫码现金消费订单列表，包含手机自助买单订单
        merchant_member_mgr, //商户会员管理
        merchant_wallet, //商户钱包
        merchant_wallet_fund_record, //商户钱包资金流水
        merchant_wallet_fund_record_menu_item,  //商户钱包资金流水详情
        merchant_wallet_withdraw_record,        //商户提现记录
        merchant_wallet_fund_record_summary, //商户钱包资金流水汇总
        merchant_wallet_fund_record_detail_list, //商户钱包资金流水详情列表

        /**
         * The srv_ ids come from mcservice bases, except srv_merchant_env_photos, which is set
         * from BaseSrvEnvPhotoFragment in the service package.
         */
        srv_merchant_home, //服务类商家详情
        srv_service_detail, //服务详情
        srv_merchants_list, //商家列表
        srv_merchant_env_photos, //商家环境照片
        srv_service_promotion_list, //商家促销服务列表
        srv_online_order_list, //服务类在线订单列表
        srv_offline_order_list, //服务类线下支付订单列表
        srv_online_order_detail,//服务类在线订单二维码详情
        srv_offline_order_detail, // 服务类线下订单详情
        srv_city_select, //服务板块城市选择
        /**
         * Set from BaseScannerCodeFragment in the merchant package, even though it sits among the
         * srv_ ids.
         */
        scanner_code, //扫码核销服务券
        srv_comments_list, //服务类商家评论
        srv_order_form, // 服务类商家服务提交订单


        /**
         * Set from BaseSelectRoleFragment, the first merchant package base that registerFragment
         * tests.
         */
        select_role,//选择用户角色切换
        platform_notice,            //平台公告

        op_expected_income,           //预期收入
        op_relation_statistics,      //关系统计
        op_profit_statistics,        //收益统计
        op_complain_evidence_img,    //投诉照片
    }
}
