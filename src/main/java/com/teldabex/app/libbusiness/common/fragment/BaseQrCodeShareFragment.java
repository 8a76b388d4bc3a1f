/*
 * Shows an invitation code for sharing along with a name and icon, and fetches the share settings
 * whenever the screen resumes. It can also ask the server to credit points for a share. Callers
 * set the code, name, icon, nickname and from before the data step runs. When from is 1, getName
 * returns the nickname and getIcon returns name.
 */
package com.teldabex.app.libbusiness.common.fragment;

import com.teldabex.app.libbusiness.common.fragment.base.RootFragment;
import com.teldabex.app.libbusiness.common.network.api.ApiProvider;

public abstract class BaseQrCodeShareFragment extends RootFragment {

    protected String mInvitationCode,name="",icon="",nikeName="";
    protected int from=0;

    protected abstract void onGetDefaultSetting(String setting);

    protected abstract void onGetInvitationCode(String mInvitationCode);

    /**
     * Hands the code set by setInvitationCode straight to the subclass without a request; the code
     * is null if none was set.
     */
    @Override
    protected void initData() {
        onGetInvitationCode(mInvitationCode);
    }

    private void getDefaultSetting(String shareSetting) {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sent on every resume, so the settings are refreshed whenever the user comes back to the
        // screen.
        sendRequest(mNetClient.getPaymentApi().marketingApi().getShareSetting(new ApiProvider.ValueCallback<String>() {
            @Override
            public void onValue(String shareSetting) {
                onGetDefaultSetting(shareSetting);
                requestDone();
            }

            @Override
            public void onError(String code, String message) {
                requestDone();
            }
        }));
    }

    public void setInvitationCode(String mInvitationCode) {
        this.mInvitationCode = mInvitationCode;
    }

    public void setFrom(int from) {
        this.from = from;
    }

    public int getFrom() {
        return from;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        // When from is 1, name carries the icon (see getIcon), so the name shown is the nickname.
        return from == 1 ? nikeName : name;
    }

    public String getIcon() {
        if (from==1){
            // This overwrites the stored icon, so a value from setIcon is replaced while from is
            // 1.
            icon=name;
        }
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }


    public void shareAddIntegral(){
        sendRequest(mNetClient.getPaymentApi().marketingApi().addShareIntegral(new ApiProvider.ValueCallback<String>() {
            @Override
            public void onValue(String integral) {
                // A toast appears only for a non-blank amount; null or blank shows nothing.
                if (integral!=null&&!integral.trim().isEmpty()&&integral.length()>0)
                showToast(" 成功获取积分:"+integral);
                requestDone();
            }

            @Override
            public void onError(String err, String message) {
                requestDone();
            }
        }));
    }

    public void onPopUpGotoDialog(){
    }


    public void setNikeName(String nikeName) {
        this.nikeName = nikeName;
    }

    public String getNikeName() {
        return nikeName;
    }
}
