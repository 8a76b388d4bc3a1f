/*
 * Shows the user's invitation code under a titled navigation bar. The OK button calls the base
 * class's requestShare to start sharing. The code label is filled once during initLayout, so the
 * code must already be available from getmInvitationCode when the layout is built, and later
 * changes are not shown.
 */
package com.teldabex.app.libbusiness.common.fragment.simple;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.teldabex.app.libbusiness.R;
import com.teldabex.app.libbusiness.common.fragment.BaseInvitationCodeShareFragment;
import com.teldabex.app.libbusiness.common.widget.NavigationBar;

public class SimpleInvitationCodeShareFragment extends BaseInvitationCodeShareFragment {
    private NavigationBar mNavigationBar;
    private View mView;

    @Override
    protected View getLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_simple_invitation_code_share, null);
    }

    @Override
    protected void initLayout(View view) {
        // The root view is kept for the code label lookup below.
        mView = view;
        mNavigationBar = (NavigationBar) view.findViewById(R.id.navigation_bar);
        mNavigationBar.setCenterText(R.string.my_invitation_code);
        Button btn_ok = (Button) view.findViewById(R.id.btn_ok);
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes through the no-argument requestShare of the base class. Each tap starts a
                // new share request.
                requestShare();
            }
        });
        TextView tv_invitation_code = (TextView) mView.findViewById(R.id.tv_invitation_code);
        tv_invitation_code.setText(getmInvitationCode());
    }
}
