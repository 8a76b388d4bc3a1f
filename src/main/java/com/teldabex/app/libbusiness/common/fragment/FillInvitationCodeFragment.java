/*
 * Invitation-code screen: initLayout keeps the root view and wires the verify button to pass the
 * typed code to verify. When a non-empty code arrives through onInvitationCode, the title says the
 * user is already a friend, the code is shown, and both the field and the button are disabled; an
 * empty code leaves the form editable. onInvitationCodeError also disables the form.
 */
package com.teldabex.app.libbusiness.common.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.teldabex.app.libbusiness.R;

public class FillInvitationCodeFragment extends BaseFillInvitationCodeFragment {
    /**
     * Set in initLayout; both callbacks look up views through it, so they rely on initLayout
     * having run first.
     */
    private View mView;

    @Override
    protected View getLayout(LayoutInflater inflater, ViewGroup container,
                             Bundle bundle) {
        return inflater.inflate(R.layout.fill_invitation_code_fragment_layout, null);
    }

    @Override
    protected void onInvitationCode(String code) {
        View verifyButton = mView.findViewById(R.id.verify);
        TextView title = (TextView)mView.findViewById(R.id.title);
        EditText invitationCode = (EditText)mView.findViewById(R.id.invite_code);
        if(!TextUtils.isEmpty(code)) {
            title.setText("您已成为TA的好友，无需再验证。");
            invitationCode.setText(code);
            verifyButton.setEnabled(false);
            invitationCode.setEnabled(false);
        }
    }

    @Override
    protected void onInvitationCodeError() {
        View verifyButton = mView.findViewById(R.id.verify);
        EditText invitationCode = (EditText)mView.findViewById(R.id.invite_code);
        verifyButton.setEnabled(false);
        invitationCode.setEnabled(false);
    }

    @Override
    protected void initLayout(final View rootView) {
        mView = rootView;
        rootView.findViewById(R.id.verify).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                EditText invitationCode = (EditText)rootView.findViewById(R.id.invite_code);
                // The text is passed on exactly as typed, with no trimming or empty check here.
                verify(invitationCode.getText().toString());
            }
        });
    }
}
