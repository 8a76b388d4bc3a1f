package com.teldabex.app.libbusiness.common.fragment.simple;

import android.text.TextUtils;

import com.teldabex.app.libbusiness.R;
import com.teldabex.app.libbusiness.common.config.ServerConfig;
import com.teldabex.app.libbusiness.common.fragment.base.RootFragment;
import com.teldabex.app.libbusiness.common.network.api.ApiProvider;
import com.teldabex.app.libbusiness.common.utils.ShareSdk;

public abstract class BaseInvitationCodeShareAbleFragment extends RootFragment {

    /**
     * First of two chained requests. It fetches the share text and then hands it to
     * getUserShareRegisterIntegralAward, which launches the share.
     */
    protected void requestShare(final String invitationCode) {
        sendRequest(mNetClient.getPaymentApi().marketingApi().getShareSetting(new ApiProvider.ValueCallback<String>() {
            @Override
            public void onValue(String value) {
                requestDone();
                // When the server returns null or empty text, the string resource
                // share_setting_hint is used in its place.
                if (TextUtils.isEmpty(value)) {
                    value = getString(R.string.share_setting_hint);
                }
                getUserShareRegisterIntegralAward(invitationCode, value);
            }

            @Override
            public void onError(String error, String msg) {
                requestDone();
                // A failed setting request still goes on to the award request with the default
                // text, so sharing is not blocked by this step.
                getUserShareRegisterIntegralAward(invitationCode, getString(R.string.share_setting_hint));
            }
        }));
    }

    /**
     * Fetches the integral award count and builds the share content from it. The count appears in
     * the message and title texts, and the invitation code goes into the link.
     */
    private void getUserShareRegisterIntegralAward(final String invitationCode, final String shareText) {
        sendRequest(mNetClient.getPaymentApi().marketingApi().getShareRegisterIntegralAward(new ApiProvider.ValueCallback<Integer>() {
            @Override
            public void onValue(Integer results) {
                requestDone();
                // A null award count ends the flow silently: nothing is shared and no toast is
                // shown.
                if (results != null) {
                    // The code is appended as given. For example, the code AB12 gives shopUrl
                    // followed by mobile_register.htm?invitationCode=AB12.
                    final String url = ServerConfig.shopUrl + "mobile_register.htm?invitationCode=" + invitationCode;
                    ShareSdk.startSharePlatform(getActivity(),
                            "噢耶！我已轻松加入云店，且获取" + results + "积分，积分可兑换商品！速点！",
                            "",
                            url,
                            "http://static.shop.example/static/person.png",
                            "噢耶！我已轻松加入云店，且获取" + results + "积分，积分可兑换商品！速点！",
                            url,
                            "噢耶！我已轻松加入云店，且获取" + results + "积分！",
                            "http://static.shop.example/static/person.png",
                            shareText,
                            url);
                }
            }

            @Override
            public void onError(String error, String msg) {
                // Unlike the setting request, a failure here stops the share and shows the server
                // message.
                showToast("获取积分奖励失败:" + msg);
                requestDone();
            }
        }));
    }
}
