/*
 * Builds the fragment for each merchant page and fits the shared activity chrome to it.
 * createFragmentByParams first gets a fragment from the base factory through the merchant router.
 * It then switches on the page id to set the title, background and left and right buttons, and
 * copies Router.Args fields into the fragment through its setters. What each Args field carries
 * differs by page: getName may be a mobile number, a token or a status value; getIndex and getType
 * pick a kind or a starting page; getId is an entity id. The fragment is returned whether or not a
 * case matched.
 */
package com.teldabex.app.libbusiness.common.activity.merchant;

import android.view.View;

import com.teldabex.app.libbusiness.R;
import com.teldabex.app.libbusiness.common.activity.BaseCommonActivity;
import com.teldabex.app.libbusiness.common.fragment.PageFragmentRegistry;
import com.teldabex.app.libbusiness.common.fragment.base.RootFragment;
import com.teldabex.app.libbusiness.common.fragment.module.merchant.BaseConsumeCouponDetail;
import com.teldabex.app.libbusiness.common.fragment.module.merchant.BaseDetailCategorySelectFragment;
import com.teldabex.app.libbusiness.common.fragment.module.merchant.BaseMerchantCommentReplyFragment;
import com.teldabex.app.libbusiness.common.fragment.module.merchant.BaseMerchantDataFragment;
import com.teldabex.app.libbusiness.common.fragment.module.merchant.BaseMerchantDataStatusFragment;
import com.teldabex.app.libbusiness.common.fragment.module.merchant.BaseMerchantDataStep2Fragment;
import com.teldabex.app.libbusiness.common.fragment.module.merchant.BaseMerchantNoteDetailsFragment;
import com.teldabex.app.libbusiness.common.fragment.module.merchant.BaseMerchantNoteListFragment;
import com.teldabex.app.libbusiness.common.fragment.module.merchant.BaseOrderDetailFragment;
import com.teldabex.app.libbusiness.common.fragment.module.merchant.BaseServiceCouponDetailFragment;
import com.teldabex.app.libbusiness.common.fragment.module.merchant.BaseServiceCouponListFragment;
import com.teldabex.app.libbusiness.common.fragment.module.merchant.BaseSrvOnlineOrderDetailsListItemFragment;
import com.teldabex.app.libbusiness.common.fragment.module.merchant.BaseTicketOrderDetailFragment;
import com.teldabex.app.libbusiness.common.fragment.module.merchant.BaseWalletFundRecordDetailListFragment;
import com.teldabex.app.libbusiness.common.fragment.module.merchant.BaseWalletFundRecordItemMenuFragment;
import com.teldabex.app.libbusiness.common.fragment.module.merchant.BaseWalletFundRecordSummaryFragment;
import com.teldabex.app.libbusiness.common.fragment.module.service.mall.BaseAddressSetFragment;
import com.teldabex.app.libbusiness.common.fragment.simple.SimpleResetWithdrawPasswordFragment;
import com.teldabex.app.libbusiness.common.network.api.merchant.GainCategory;
import com.teldabex.app.libbusiness.common.network.api.merchant.MerchantApi;
import com.teldabex.app.libbusiness.common.pojo.index.CouponEntity;
import com.teldabex.app.libbusiness.common.router.Router;
import com.teldabex.app.libbusiness.common.router.RouterProvider;

/**
 * Hosts the merchant pages and configures itself for each PageId in createFragmentByParams.
 */
public class MerchantCommonActivity extends BaseCommonActivity {

    /**
     * Every page id in this class is resolved against the merchant router, which is passed to the
     * base factory.
     */
    private RootFragment createFragment(PageFragmentRegistry.PageId pageId) {
        return super.createFragmentByType(pageId, RouterProvider.getMerchantRouter());
    }

    /**
     * Pages with no case, and cases that only set a title, return the fragment unconfigured. Title
     * and chrome calls act on the activity itself, so they run even when the fragment is null. A
     * non-null fragment is cast straight to the class that case expects, so the registry must map
     * each id to that class or a subclass.
     */
    @Override
    protected RootFragment createFragmentByParams(PageFragmentRegistry.PageId pageId, Router.Args args) {
        RootFragment fragment = createFragment(pageId);
        switch (pageId) {
            // Only this case checks the type with instanceof, so a null fragment or one of another
            // class is left without a mobile number while the title is still set.
            case reset_yun_coin_psd:
                setTitleRes(R.string.reset_withdraw_cash_password);
                if (fragment instanceof SimpleResetWithdrawPasswordFragment) {
                    ((SimpleResetWithdrawPasswordFragment) fragment).setMobile(args.getName());
                }
                break;

            case merchant_data:
                setTitleRes(R.string.merchant_enter_data);
                // The token travels in the Args name field.
                if (fragment != null) {
                    ((BaseMerchantDataFragment) fragment).setToken(args.getName());
                }
                setBackgroundColorRes(R.color.white);
                break;

            // Step 2 needs both the token from the first step and the check-in info object, which
            // must be a MerchantApi.MerchantCheckinInfo for the cast to succeed.
            case merchant_data_step2:
                setTitleRes(R.string.merchant_enter_data);
                if (fragment != null) {
                    BaseMerchantDataStep2Fragment f = (BaseMerchantDataStep2Fragment) fragment;
                    f.setToken(args.getName());
                    f.setInfo((MerchantApi.MerchantCheckinInfo) args.getInfo());
                }
                setBackgroundColorRes(R.color.white);
                break;

            case merchant_data_main_business:
                setTitleRes(R.string.merchant_main_business);
                break;

            case merchant_data_detail_category:
                if (fragment != null) {
                    ((BaseDetailCategorySelectFragment) fragment).setBusinessId(args.getId());
                }
                setTitleRes(R.string.merchant_detail_category);
                break;

            case merchant_data_status:
                // getName and getTitle are passed as the two info values, and this is the only
                // page here that hides the left button.
                if (fragment != null) {
                    ((BaseMerchantDataStatusFragment) fragment).setInfo(args.getName(), args.getTitle());
                }
                setTitleRes(R.string.merchant_enter_data_status);
                setBackgroundColorRes(R.color.white);
                hideLeftButton();
                break;

            case merchant_comments_list:
                setTitleRes(R.string.merchant_comments);
                break;

            // The braces scope the final local f so the anonymous listener can capture it. The
            // submit listener is attached only for a non-null fragment, so with a null fragment
            // the Submit text appears with no listener set here.
            case merchant_comment_reply: {
                setTitleRes(R.string.merchant_comment_reply);
                setRightTextRes(R.string.submit);
                if (fragment != null) {
                    final BaseMerchantCommentReplyFragment f = (BaseMerchantCommentReplyFragment) fragment;
                    f.setCommentId(args.getId());
                    setRightClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            f.mcRequestSubmit();
                        }
                    });
                }
                break;

            }
            // The id reaches setId through its decimal string, so getId must be non-null and its
            // value must fit in int range; for example 42L becomes 42.
            case merchant_note_details: {
                setTitleRes(R.string.merchant_note_details);
                if (fragment != null) {
                    final BaseMerchantNoteDetailsFragment f = (BaseMerchantNoteDetailsFragment) fragment;
                    f.setType(args.getIndex());
                    f.setId(Integer.valueOf(args.getId().toString()));
                }
                break;

            }

            // The list's starting page index comes from the Args type field, not from the index
            // field.
            case merchant_note_list:
                setTitleRes(R.string.merchant_note);
                if (fragment != null) {
                    ((BaseMerchantNoteListFragment) fragment).setCurrentPageIndex(args.getType());
                }
                break;

            case merchant_coupon_consume:
                setTitleRes(R.string.coupon_consume);
                break;

            // getInfo must hold a CouponEntity here, or the cast fails.
            case merchant_coupon_consume_detail:
                setTitleRes(R.string.coupon_consume_detail);
                if (fragment != null) {
                    ((BaseConsumeCouponDetail) fragment).setCouponEntity((CouponEntity) args.getInfo());
                }
                break;

            case merchant_pos_consume:
                setTitleRes(R.string.pos_consume);
                break;

            case merchant_coupon_list: {
                final int type = args.getIndex();
                // Index 0 selects cash coupons; any other value, including negatives, selects
                // combo coupons.
                setTitleRes(type == 0 ? R.string.cash_coupon_mgr : R.string.combo_coupon_mgr);
                // The same index drives both the title and the coupon type, so for example index 0
                // gives the cash title together with CouponType.cash.
                if (fragment != null) {
                    ((BaseServiceCouponListFragment) fragment).setCouponType(
                            type == 0 ? BaseServiceCouponListFragment.CouponType.cash
                                    : BaseServiceCouponListFragment.CouponType.combo
                    );
                }
                break;
            }

            case merchant_coupon_detail:
                setTitleRes(R.string.coupon_detail);
                if (fragment != null) {
                    ((BaseServiceCouponDetailFragment) fragment).setCouponId(args.getId());
                }
                break;

            case merchant_order_mgr:
                setTitleRes(R.string.order_mgr);
                break;

            case merchant_ticket_order_list:
                setTitleRes(R.string.ticket_order_mgr);
                break;

            case merchant_scan_order_list:
                setTitleRes(R.string.scan_order_mgr);
                break;

            case merchant_order_refund_list:
                setTitleRes(R.string.order_refund);
                break;

            case merchant_order_detail:
                setTitleRes(R.string.order_detail);
                if (fragment != null) {
                    ((BaseOrderDetailFragment) fragment).setOrderId(args.getId());
                }
                break;

            case merchant_ticket_order_detail:
                setTitleRes(R.string.online_order_detail);
                if (fragment != null) {
                    ((BaseTicketOrderDetailFragment) fragment).setOrderId(args.getId());
                }
                break;

            case merchant_online_order_detail_list_item:
                setTitleRes(R.string.online_order_detail_list_item);
                if (fragment != null) {
                    ((BaseSrvOnlineOrderDetailsListItemFragment) fragment).setOrderId(args.getId());
                }
                break;

            case merchant_wallet:
                setTitleRes(R.string.wallet);
                break;

            case merchant_wallet_fund_record:
                setTitleRes(R.string.wallet_fund_record);
                break;

            case merchant_wallet_withdraw_record:
                setTitleRes(R.string.wallet_withdraw_record);
                break;

            case merchant_wallet_fund_record_summary: {
                // Defaults match type 1, so an index other than 1, 2 or 3 still shows the
                // return-gain summary instead of leaving the kind unset.
                GainCategory.GainKind kind = GainCategory.GainKind.return_gain;
                int titleRes = R.string.wallet_fund_record_summary_return_gain;
                // Example: index 2 gives ticket_gain with the online-gain title, index 3 gives
                // scan_gain with the offline-gain title, and index 1 only restates the defaults.
                final int type = args.getIndex();
                if (type == 1) {
                    kind = GainCategory.GainKind.return_gain;
                    titleRes = R.string.wallet_fund_record_summary_return_gain;
                } else if (type == 2) {
                    kind = GainCategory.GainKind.ticket_gain;
                    titleRes = R.string.wallet_fund_record_summary_online_gain;
                } else if (type == 3) {
                    kind = GainCategory.GainKind.scan_gain;
                    titleRes = R.string.wallet_fund_record_summary_offline_gain;
                }
                setTitleRes(titleRes);
                if (fragment != null) {
                    ((BaseWalletFundRecordSummaryFragment) fragment).setFundRecordGainType(kind);
                }
                break;
            }

            case merchant_wallet_fund_record_detail_list: {
                // The default title is the summary string, not the detail-list one, and it is also
                // used when the fragment is null or the index is not 1 to 3.
                int titleRes = R.string.wallet_fund_record_summary_return_gain;
                final int type = args.getIndex();
                // Casting before the null check does no harm, because casting null yields null.
                // Example: index 3 sets scan_gain and the offline-gain detail-list title.
                final BaseWalletFundRecordDetailListFragment f = (BaseWalletFundRecordDetailListFragment) fragment;
                if (fragment != null) {
                    // When the index is outside 1 to 3, the fragment's gain type is never set.
                    if (type == 1) {
                        titleRes = R.string.wallet_fund_record_detail_list_return_gain;
                        f.setFundRecordGainTypeType(GainCategory.GainKind.return_gain);
                    } else if (type == 2) {
                        titleRes = R.string.wallet_fund_record_detail_list_online_gain;
                        f.setFundRecordGainTypeType(GainCategory.GainKind.ticket_gain);
                    } else if (type == 3) {
                        titleRes = R.string.wallet_fund_record_detail_list_offline_gain;
                        f.setFundRecordGainTypeType(GainCategory.GainKind.scan_gain);
                    }
                }
                setTitleRes(titleRes);
                break;
            }

            case merchant_wallet_fund_record_menu_item: {
                // Indexes outside 1 to 3, or a null fragment, keep this return-gain title and leave
                // the menu type unset.
                int titleRes = R.string.wallet_fund_record_return_gain;
                final int type = args.getIndex();
                if (fragment != null) {
                    final BaseWalletFundRecordItemMenuFragment f = (BaseWalletFundRecordItemMenuFragment) fragment;
                    // Example: index 2 sets ticket_gain, but its title is the online service order
                    // string rather than a fund-record string.
                    if (type == 1) {
                        titleRes = R.string.wallet_fund_record_return_gain;
                        f.setFundRecordItemMenuType(GainCategory.GainKind.return_gain);
                    } else if (type == 2) {
                        titleRes = R.string.online_service_order;
                        f.setFundRecordItemMenuType(GainCategory.GainKind.ticket_gain);
                    } else if (type == 3) {
                        titleRes = R.string.scan_order_gain;
                        f.setFundRecordItemMenuType(GainCategory.GainKind.scan_gain);
                    }
                }
                setTitleRes(titleRes);
                break;
            }

            case address_set: {
                // This case resolves strings itself with getString rather than using setTitleRes.
                // The OK right text gets no listener here, and setActionListener is the public
                // route for attaching one. The Args index becomes the fragment's selection level.
                setTitle(getString(R.string.manage_address));
                setBackgroundColorRes(R.color.white);
                setRightText(getString(R.string.ok));
                if (fragment!=null){
                    ((BaseAddressSetFragment)fragment).setSelectLevel(args.getIndex());
                }
                break;
            }
        }
        return fragment;
    }



    /**
     * Makes the base class's right-button listener setter public, so other classes can supply the
     * handler for pages that show right text without wiring it.
     */
    public void setActionListener(View.OnClickListener listener) {
        setRightClickListener(listener);
    }

}
