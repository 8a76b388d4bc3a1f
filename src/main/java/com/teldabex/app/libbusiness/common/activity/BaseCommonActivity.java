/*
 * Builds the one fragment that this generic activity hosts, based on the launching Intent. The
 * integer "page_type" extra is mapped to a PageId, and the Intent is parsed by the router into
 * Args. A fragment is then taken first from createFragmentByParams and, failing that, from the
 * registry through createFragmentByType. For each page id, the switch sets up the navigation bar
 * (title, hidden bar, right image, background) and pushes Args values into the fragment through
 * its setters. The generic Args fields carry a different meaning on each page. A null result
 * leaves the activity with no fragment shown.
 */
package com.teldabex.app.libbusiness.common.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.teldabex.app.libbusiness.R;
import com.teldabex.app.libbusiness.common.fragment.BaseInvitationCodeShareFragment;
import com.teldabex.app.libbusiness.common.fragment.BaseMobileBindingFragment;
import com.teldabex.app.libbusiness.common.fragment.BaseNotificationDetailFragment;
import com.teldabex.app.libbusiness.common.fragment.BaseNotificationFragment;
import com.teldabex.app.libbusiness.common.fragment.BaseQrCodeShareFragment;
import com.teldabex.app.libbusiness.common.fragment.BaseRegisterFragment;
import com.teldabex.app.libbusiness.common.fragment.BaseResetCloudPasswordFragment;
import com.teldabex.app.libbusiness.common.fragment.BaseViolationReportFragment;
import com.teldabex.app.libbusiness.common.fragment.BaseWalletWithdrawCashFragment;
import com.teldabex.app.libbusiness.common.fragment.PageFragmentRegistry.PageId;
import com.teldabex.app.libbusiness.common.fragment.base.RootFragment;
import com.teldabex.app.libbusiness.common.network.api.post.PostApi.PostType;
import com.teldabex.app.libbusiness.common.network.api.business.BusinessApi.MarketingApi.ActorType;
import com.teldabex.app.libbusiness.common.router.Router;
import com.teldabex.app.libbusiness.common.router.Router.Args;
import com.teldabex.app.libbusiness.common.router.RouterProvider;

public class BaseCommonActivity extends BaseFragmentActivity {
    /**
     * Called once from BaseFragmentActivity.onCreate after the navigation bar has been bound, so
     * the bar setters used in the switch already have a view to act on. Being final, subclasses
     * can change the result only through the two factory hooks.
     */
    @Override
    final protected RootFragment createFragment() {
        Router router = RouterProvider.getRouter();
        Intent intent = getIntent();
        // A missing extra gives -1, which getPageType rejects, so the launch ends in the log line
        // below and a null fragment.
        int type = intent.getIntExtra("page_type", -1);
        // Parsed before the page id is checked because both the params hook and the per-page setup
        // below read these Args.
        Args args = router.parseParams(intent);

        PageId pageId = getPageType(type);
        if (pageId == null) {
            Log.e("BaseCommonActivity", "page_type error");
            return null;
        }

        RootFragment fragment;
        // The params hook is tried first; the base version returns null, so unless a subclass
        // overrides it the registry lookup on the next lines decides.
        fragment = createFragmentByParams(pageId, args);
        if (fragment == null) {
            fragment = createFragmentByType(pageId, RouterProvider.getRouter());
        }
        // When neither source yields a fragment, no bar setup is done and onCreate skips
        // showFragment.
        if (fragment == null) {
            return null;
        }

        // Page ids without a case keep the navigation bar exactly as the layout defines it.
        switch (pageId) {
            // These entry screens show no navigation bar at all.
            case welcome:
            case login:
            case select_role:
                hideTopBar();
                break;
            case register:
                setTitleRes(R.string.register);
                if (fragment instanceof BaseRegisterFragment) {
                    // On this page the generic fields mean: name is the unionid, title is the head
                    // image URL, and status is the nickname. The setters run only when the
                    // fragment really is a BaseRegisterFragment.
                    String unionid = args.getName();
                    String headImgUrl = args.getTitle();
                    String nickname = args.getStatus();
                    BaseRegisterFragment registerFragment = (BaseRegisterFragment) fragment;
                    registerFragment.setHeadImgUrl(headImgUrl);
                    registerFragment.setUnionid(unionid);
                    registerFragment.setNickName(nickname);
                }
                setBackgroundColorRes(R.color.white);
                break;
            case reset_psd:
                setTitleRes(R.string.reset_psd);
                break;
            case settings:
                setTitleRes(R.string.settings);
                break;
            case about:
                setTitleRes(R.string.about);
                break;
            case help:
                setTitleRes(R.string.help);
                break;
            case question:
                setTitleRes(R.string.question);
                break;
            case withdraw_cash:
                setTitleRes(R.string.withdraw_cash);
                if (fragment instanceof BaseWalletWithdrawCashFragment) {
                    // The index field holds an ActorType ordinal, so a value outside the enum
                    // range throws ArrayIndexOutOfBoundsException.
                    int actorTypeNum = args.getIndex();
                    ActorType userType = ActorType.values()[actorTypeNum];
                    BaseWalletWithdrawCashFragment withdrawCashFragment = (BaseWalletWithdrawCashFragment) fragment;
                    withdrawCashFragment.setUserType(userType);
                }
                break;
            case user_bind:
                setTitleRes(R.string.bind_user);
                if (fragment instanceof BaseMobileBindingFragment) {
                    BaseMobileBindingFragment mobileBindingFragment = (BaseMobileBindingFragment) fragment;
                    // The third-party binding data is passed positionally as index, name, title,
                    // status and type, in that order.
                    mobileBindingFragment.setThirdParty(args.getIndex(), args.getName(), args.getTitle(), args.getStatus(), args.getType());
                }
                setBackgroundColorRes(R.color.white);
                break;
            case violation_report:
                setTitleRes(R.string.violation_report);
                if (fragment instanceof BaseViolationReportFragment) {
                    BaseViolationReportFragment violationReportFragment = (BaseViolationReportFragment) fragment;
                    violationReportFragment.setId(args.getId());
                    // The count field holds a PostType ordinal here, so an out-of-range count
                    // throws ArrayIndexOutOfBoundsException just as the ActorType lookup above
                    // does.
                    violationReportFragment.setSnsType(PostType.values()[args.getCount()]);
                }
                break;
            case invitation_code_share:
                hideTopBar();
                if (fragment instanceof BaseInvitationCodeShareFragment) {
                    BaseInvitationCodeShareFragment invitationCodeShareFragment = (BaseInvitationCodeShareFragment) fragment;
                    // The name field carries the invitation code on this page.
                    invitationCodeShareFragment.setmInvitationCode(args.getName());
                }
                break;
            case qr_code:
                setTitleRes(R.string.invitation_friend);
                setRightImage(R.drawable.icon_menu);
                if (fragment instanceof BaseQrCodeShareFragment) {
                    // Declared final so the anonymous listener can capture it.
                    // setRightClickListener attaches the listener to both the right image and the
                    // right text, so either one opens the fragment's popup.
                    final BaseQrCodeShareFragment qrFragment = (BaseQrCodeShareFragment) fragment;
                    qrFragment.setFrom(args.getType());
                    qrFragment.setInvitationCode(args.getName());
                    qrFragment.setName(args.getTitle());
                    qrFragment.setNikeName(args.getStatus());
                    setRightClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            qrFragment.onPopUpGotoDialog();
                        }
                    });
                }
                break;
            case fill_invitation_code:
                setTitleRes(R.string.fill_invitation_code);
                break;
            case invitation_detail:
                setTitleRes(R.string.invitation_detail);
                break;
            case share_setting:
                setTitleRes(R.string.share_setting);
                break;
            case notification:
                // The title comes from the Args name at run time rather than from a resource, and
                // the count field selects the notification type.
                setTitle(args.getName());
                if (fragment instanceof BaseNotificationFragment) {
                    BaseNotificationFragment notificationFragment = (BaseNotificationFragment) fragment;
                    notificationFragment.setType(args.getCount());
                }
                break;
            case notification_detail:
                setTitle(getString(R.string.notification_detail));
                if (fragment instanceof BaseNotificationDetailFragment) {
                    BaseNotificationDetailFragment notificationDetailFragment = (BaseNotificationDetailFragment) fragment;
                    notificationDetailFragment.setId(args.getId());
                }
                break;
            case reset_cloud_coin_psd:
                setTitle(getString(R.string.reset_cloud_psw));
                if (fragment instanceof BaseResetCloudPasswordFragment) {
                    BaseResetCloudPasswordFragment resetCloudPasswordFragment = (BaseResetCloudPasswordFragment) fragment;
                    // TextUtils.isEmpty is true for both null and "", so the fragment always
                    // receives a non-null string.
                    resetCloudPasswordFragment.setMobile(TextUtils.isEmpty(args.getName()) ? "" : args.getName());
                }
                break;
        }

        return fragment;
    }
}
