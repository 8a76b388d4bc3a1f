/*
 * Specialises RegLayout with its own layout and its own init; the superclass constructor reaches
 * both through its calls to loadLayout and init. The submit handler sends an empty nickname and
 * passes the password as its own confirmation. The send-code handler checks the mobile number the
 * same way as the parent, then asks the listener for a code.
 */
package com.teldabex.app.libbusiness.common.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.teldabex.app.libbusiness.R;
import com.teldabex.app.libbusiness.common.utils.VerifyUtils;

public class RegisterLayout extends RegLayout {

    public RegisterLayout(Context context) {
        this(context, null);
    }

    public RegisterLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RegisterLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Does nothing when the inflated layout has no view with this id.
     */
    public void hideInviteCodeLayout() {
        View tmpView = findViewById(R.id.inviteCodeLayout);
        if (tmpView != null) {
            tmpView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void init() {
        // Replaces the parent's wiring entirely. The parent's init is not called, so only the
        // handlers set here exist.
        findViewById(R.id.btn_register).setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (mOnRegLayoutListener != null) {
                    String p = getPassword();
                    // The nickname is sent as an empty string and the password is passed twice, so
                    // any listener comparison of password and confirmation matches.
                    mOnRegLayoutListener.onSubmit(getMobile(), "", getPassword(), p, getVerifyCode(), getInviteCode());
                }
            }
        });


        // Must be assigned here because the parent's init is skipped, and startTimer and
        // resetSendVerifyCodeBtn use this field.
        mBtnSendVerifyCode = (Button) findViewById(R.id.btn_send_verify_code);
        mBtnSendVerifyCode.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                String uesr = getMobile();
                if (TextUtils.isEmpty(uesr) || TextUtils.isEmpty(uesr.trim())) {
                    Toast.makeText(getContext(), getContext().getString(R.string.lg_uesr), Toast.LENGTH_SHORT).show();
                } else {
                    if (!VerifyUtils.isValidPhoneNumber(uesr)) {
                        Toast.makeText(getContext(), getContext().getString(R.string.phone_number_is_invalid), Toast.LENGTH_SHORT)
                                .show();
                    } else if (mOnRegLayoutListener != null) {
                        // Seeds the 120-second countdown that a later startTimer call runs down.
                        mCount = 120;
                        if (mOnRegLayoutListener.onRequestVerifyCode(uesr)) {
                        }
                    }
                }
            }
        });
    }

    @Override
    protected void loadLayout(Context context) {
        // Called from RegLayout's constructor before init, so the views that init looks up come
        // from this layout.
        inflate(context, R.layout.fragment_register, this);
    }
}
