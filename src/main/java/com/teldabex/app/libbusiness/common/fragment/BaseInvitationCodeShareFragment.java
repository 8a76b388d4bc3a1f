/*
 * Keeps the invitation code to share, so subclasses can share it without passing it again.
 */
package com.teldabex.app.libbusiness.common.fragment;

import com.teldabex.app.libbusiness.common.fragment.simple.BaseInvitationCodeShareAbleFragment;

public abstract class BaseInvitationCodeShareFragment extends BaseInvitationCodeShareAbleFragment {
    private String mInvitationCode;

    /**
     * Forwards the stored code to the inherited requestShare; the code is null until
     * setmInvitationCode runs.
     */
    protected void requestShare() {
        requestShare(mInvitationCode);
    }

    public String getmInvitationCode() {
        return mInvitationCode;
    }

    public void setmInvitationCode(String mInvitationCode) {
        this.mInvitationCode = mInvitationCode;
    }
}
