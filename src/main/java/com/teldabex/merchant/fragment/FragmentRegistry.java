/*
 * Registers the merchant app's page fragments with PageFragmentRegistry in one static call.
 * registerFragments fetches the registry from PageFragmentRegistry.getInstance() for each entry
 * and passes only a Class object, so no fragment is created here. The list mixes classes from this
 * package with ready-made ones from the common library, such as the merchant about and help pages
 * and the simple share, wallet and environment-picture fragments. A new page is added by appending
 * another registerFragment call to this method.
 */
package com.teldabex.merchant.fragment;

import com.teldabex.app.libbusiness.common.fragment.FillInvitationCodeFragment;
import com.teldabex.app.libbusiness.common.fragment.InvitationDetailFragment;
import com.teldabex.app.libbusiness.common.fragment.PageFragmentRegistry;
import com.teldabex.app.libbusiness.common.fragment.ShareSettingFragment;
import com.teldabex.app.libbusiness.common.fragment.module.merchant.BaseMerchantAboutFragment;
import com.teldabex.app.libbusiness.common.fragment.module.merchant.BaseMerchantHelpFragment;
import com.teldabex.app.libbusiness.common.fragment.simple.SimpleEnvPicFragment;
import com.teldabex.app.libbusiness.common.fragment.simple.SimpleInvitationCodeShareFragment;
import com.teldabex.app.libbusiness.common.fragment.simple.SimpleQrCodeShareFragment;
import com.teldabex.app.libbusiness.common.fragment.simple.SimpleWalletWithdrawCashFragment;

public class FragmentRegistry {
    /**
     * Static and holding no state, so any startup code can call it without an instance. It has no
     * guard against a second call, so calling it again repeats every registration.
     */
    public static void registerFragments() {
        // Each line asks getInstance() afresh rather than keeping the registry in a local
        // variable.
        PageFragmentRegistry.getInstance().registerFragment(CategoryFragment.class);
        PageFragmentRegistry.getInstance().registerFragment(SimpleInvitationCodeShareFragment.class);
        PageFragmentRegistry.getInstance().registerFragment(LoginFragment.class);
        PageFragmentRegistry.getInstance().registerFragment(RegisterFragment.class);
        PageFragmentRegistry.getInstance().registerFragment(SelectRoleFragment.class);
        PageFragmentRegistry.getInstance().registerFragment(BindUserFragment.class);
        PageFragmentRegistry.getInstance().registerFragment(MainFragment.class);
        PageFragmentRegistry.getInstance().registerFragment(OrderManagerFragment.class);
        PageFragmentRegistry.getInstance().registerFragment(ConsumeCouponDetail.class);
        PageFragmentRegistry.getInstance().registerFragment(SimpleWalletWithdrawCashFragment.class);
        PageFragmentRegistry.getInstance().registerFragment(WalletWithdrawRecordFragment.class);
        PageFragmentRegistry.getInstance().registerFragment(ScanOrderMgrListFragment.class);
        PageFragmentRegistry.getInstance().registerFragment(TicketOrderMgrListFragment.class);
        PageFragmentRegistry.getInstance().registerFragment(WalletFragment.class);
        PageFragmentRegistry.getInstance().registerFragment(WalletFundRecordSummaryFragment.class);
        PageFragmentRegistry.getInstance().registerFragment(CouponFragment.class);
        PageFragmentRegistry.getInstance().registerFragment(TicketOrderMgrListFragment.class);
        PageFragmentRegistry.getInstance().registerFragment(ScanOrderMgrListFragment.class);
        PageFragmentRegistry.getInstance().registerFragment(ServiceManagementFragment.class);
        // WalletWithdrawFragment adds nothing to SimpleWalletWithdrawCashFragment, but as its own
        // class it is a separate entry from the library class registered above.
        PageFragmentRegistry.getInstance().registerFragment(WalletWithdrawFragment.class);
        PageFragmentRegistry.getInstance().registerFragment(WalletFoundRecordFragment.class);
        PageFragmentRegistry.getInstance().registerFragment(WalletFundRecordItemMenuFragment.class);
        PageFragmentRegistry.getInstance().registerFragment(ResetPasswordFragment.class);
        PageFragmentRegistry.getInstance().registerFragment(WalletFundRecordDetailListFragment.class);
        PageFragmentRegistry.getInstance().registerFragment(OrderDetailFragment.class);
        PageFragmentRegistry.getInstance().registerFragment(TicketOrderDetailFragment.class);
        PageFragmentRegistry.getInstance().registerFragment(OnLineOrderDetailsListItem.class);
        PageFragmentRegistry.getInstance().registerFragment(MerchantCommentsListFragment.class);
        PageFragmentRegistry.getInstance().registerFragment(MerchantNoteListFragment.class);
        PageFragmentRegistry.getInstance().registerFragment(MerchantNoteDetailsFragment.class);
        PageFragmentRegistry.getInstance().registerFragment(ServiceCouponListFragment.class);
        PageFragmentRegistry.getInstance().registerFragment(SettingFragment.class);
        // These two are registered as the library classes themselves, not as a local subclass,
        // unlike the welcome page, which goes in as this package's WelcomeFragment.
        PageFragmentRegistry.getInstance().registerFragment(BaseMerchantAboutFragment.class);
        PageFragmentRegistry.getInstance().registerFragment(BaseMerchantHelpFragment.class);
        PageFragmentRegistry.getInstance().registerFragment(QuestionFragment.class);
        PageFragmentRegistry.getInstance().registerFragment(StoreSettlementInfoFragment.class);
        PageFragmentRegistry.getInstance().registerFragment(StoreSettlementInfoStep2Fragment.class);
        PageFragmentRegistry.getInstance().registerFragment(StoreBaseInfoFragment.class);
        PageFragmentRegistry.getInstance().registerFragment(ProgressFragment.class);
        PageFragmentRegistry.getInstance().registerFragment(OrderRefundListFragment.class);
        PageFragmentRegistry.getInstance().registerFragment(ServiceDetailFragment.class);
        PageFragmentRegistry.getInstance().registerFragment(SwippingCardFragment.class);
        PageFragmentRegistry.getInstance().registerFragment(MemberListFragment.class);
        PageFragmentRegistry.getInstance().registerFragment(MerchantCommentReplyFragment.class);
        PageFragmentRegistry.getInstance().registerFragment(MerchantMainBusinessSelectFragment.class);
        PageFragmentRegistry.getInstance().registerFragment(MerchantDetailCategoriesSelectFragment.class);
        PageFragmentRegistry.getInstance().registerFragment(AddressSetFragment.class);
        PageFragmentRegistry.getInstance().registerFragment(ResetYunCoinPasswordFragment.class);
        PageFragmentRegistry.getInstance().registerFragment(SimpleEnvPicFragment.class);
        PageFragmentRegistry.getInstance().registerFragment(WelcomeFragment.class);

        // This second group holds the QR-code and invitation-code sharing pages, the scanner page,
        // and the library's invitation detail, share setting and fill-in-invitation-code pages.
        // The blank line above only groups the calls and changes nothing at run time.
        PageFragmentRegistry.getInstance().registerFragment(SimpleQrCodeShareFragment.class);
        PageFragmentRegistry.getInstance().registerFragment(SimpleInvitationCodeShareFragment.class);
        PageFragmentRegistry.getInstance().registerFragment(ScannerCodeFragment.class);
        PageFragmentRegistry.getInstance().registerFragment(InvitationDetailFragment.class);
        PageFragmentRegistry.getInstance().registerFragment(ShareSettingFragment.class);
        PageFragmentRegistry.getInstance().registerFragment(FillInvitationCodeFragment.class);
    }
}
