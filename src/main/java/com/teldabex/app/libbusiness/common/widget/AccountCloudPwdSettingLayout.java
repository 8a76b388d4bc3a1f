/*
 * A form view that collects a phone number, a verification code and a password typed twice, checks
 * them, and passes them to an OnSubmitClickListener. The constructor inflates the layout into
 * itself, and bindViews wires the submit and send-code buttons. The submit button and submit()
 * both run verify() before calling onSubmitClicked, while the send-code button only checks the
 * phone field. The listener is optional, so with none set, valid input leads nowhere.
 */
package com.teldabex.app.libbusiness.common.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.teldabex.app.libbusiness.R;

public class AccountCloudPwdSettingLayout extends LinearLayout {
    /**
     * Last number passed to setMobile; nothing else in this class reads it.
     */
    private String mPhone;

    /**
     * Null until setOnSubmitClickListener is called; each callback site checks for null at tap
     * time, so the listener can be set after construction.
     */
    private OnSubmitClickListener mOnSubmitClickListener;

    /**
     * The four fields are looked up once in bindViews and reused by every check and callback.
     */
    private EditText mEtPhone;
    private EditText mEtCode;
    private EditText mEtPwd;
    private EditText mEtRePwd;

    public AccountCloudPwdSettingLayout(Context context) {
        this(context, null);
    }

    public AccountCloudPwdSettingLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AccountCloudPwdSettingLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // Attaching to this layout with attachToRoot true means the child fields exist before
        // bindViews looks them up.
        layoutInflater.inflate(R.layout.layout_personalcenter_account_cloud_pwd, this, true);
        bindViews();
    }

    /**
     * Only the length is checked: any non-null string of exactly 11 characters passes, digits or
     * not. For example, "abcdefghijk" returns true, while the 10-character "1380013800" returns
     * false.
     */
    public static boolean isMobile(String str) {
        if (str != null && str.length() == 11) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Inflates a different layout with no parent and casts its root, so that layout's root element
     * must be this class or the cast throws ClassCastException.
     */
    public static AccountCloudPwdSettingLayout newAccountCloudSettingLayout(Context ctx) {
        return (AccountCloudPwdSettingLayout) LayoutInflater.from(ctx).inflate(R.layout.layout_personalcenter_account_cloud_pwd_view, null, false);
    }

    /**
     * Checks fields in a fixed order and stops at the first failure, with one toast for it: phone
     * present, phone of length 11, code present, password of at least 6 characters, confirmation
     * of at least 6, then both passwords equal. Password length counts untrimmed text, so "  1234"
     * counts as 6 and passes.
     */
    private boolean verify() {
        if (TextUtils.isEmpty(mEtPhone.getText()) || TextUtils.isEmpty(mEtPhone.getText().toString().trim())) {
            showToast(getContext().getString(R.string.user_phone_input_hint));
            return false;
        }
        // The length test uses the untrimmed text, so a number with a leading space fails here
        // even though the emptiness check above trimmed it.
        if (!isMobile(mEtPhone.getText().toString())) {
            showToast("手机号码格式不正确");
            return false;
        }
        if (TextUtils.isEmpty(mEtCode.getText()) || TextUtils.isEmpty(mEtCode.getText().toString().trim())) {
            showToast(getContext().getString(R.string.verify_code_can_not_be_empty));
            return false;
        }

        if (TextUtils.isEmpty(mEtPwd.getText()) || TextUtils.isEmpty(mEtPwd.getText().toString().trim()) || mEtPwd.getText().length() < 6) {
            showToast("新提现密码不能为空，密码至少6位！");
            return false;
        }
        if (TextUtils.isEmpty(mEtRePwd.getText()) || TextUtils.isEmpty(mEtRePwd.getText().toString().trim()) || mEtRePwd.getText().length() < 6) {
            showToast("确认新提现密码不能为空，密码至少6位！");
            return false;
        }
        // Compared exactly, with no trimming, so "123456" and "123456 " do not match.
        if (!mEtPwd.getText().toString().equals(mEtRePwd.getText().toString())) {
            showToast("新提现密码与确认新密码不一致！");
            return false;
        }

        return true;
    }

    /**
     * Returns true when the field holds text that is not blank after trimming. Otherwise it shows
     * hint as the field's inline error and returns false, and an exception while reading the text
     * is treated the same way.
     */
    private boolean verifyNull(EditText editText, String hint) {
        boolean isNull = false;
        try {
            if (editText.getText().toString().trim().length() > 0) {
                isNull = true;
            } else {
                editText.setError(hint);
            }
        } catch (Exception e) {
            editText.setError(hint);
        }
        return isNull;
    }

    /**
     * Only hides the button; submit() still runs the same checks and callback, so a host can
     * trigger submission from its own control.
     */
    public void hideSubBtn() {
        findViewById(R.id.btn_submit).setVisibility(View.GONE);
    }

    private void bindViews() {
        mEtPhone = (EditText) findViewById(R.id.et_phone);
        mEtCode = (EditText) findViewById(R.id.et_code);
        mEtPwd = (EditText) findViewById(R.id.et_pwd);
        mEtRePwd = (EditText) findViewById(R.id.et_repwd);

        findViewById(R.id.btn_submit).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (verify()) {
                    if (mOnSubmitClickListener != null) {
                        mOnSubmitClickListener.onSubmitClicked(mEtPhone.getText().toString().trim(), mEtPwd.getText().toString(), mEtCode.getText().toString().trim());
                    }
                }
            }
        });

        // Unlike submit, this reports problems inline on the phone field instead of as toasts, and
        // never looks at the code or password fields.
        findViewById(R.id.btn_send_code).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (verifyNull(mEtPhone, getContext().getString(R.string.user_phone_input_hint))) {
                    if (isMobile(mEtPhone.getText().toString())) {
                        if (mOnSubmitClickListener != null)
                            mOnSubmitClickListener.onSendCodeClicked(mEtPhone.getText().toString().trim());
                    } else {
                        mEtPhone.setError("手机号码格式不正确");
                    }
                }

            }
        });
    }

    /**
     * The number is kept in mPhone and shown in the field. A non-empty number also locks the
     * field.
     */
    public void setMobile(String mobile) {
        mPhone = mobile;

        // mEtPhone is null only when the inflated layout has no R.id.et_phone view.
        if (mEtPhone != null) {
            mEtPhone.setText(mPhone);

            // A null or empty number leaves the field's enabled state as it was and does not
            // re-enable it; setMobileEditorEnabled does that.
            if (!TextUtils.isEmpty(mPhone))
                mEtPhone.setEnabled(false);
        }
    }

    public void setMobileEditorEnabled(boolean enabled) {
        if (mEtPhone != null)
            mEtPhone.setEnabled(enabled);
    }

    /**
     * The submit button is found by id on each call, and its label is replaced only if it exists.
     */
    public void setOkString(String str) {
        TextView textView = (TextView) findViewById(R.id.btn_submit);
        if (textView != null)
            textView.setText(str);
    }

    public void setOnSubmitClickListener(OnSubmitClickListener onSubmitClickListener) {
        mOnSubmitClickListener = onSubmitClickListener;
    }

    /**
     * Same as setMobile, including locking the field for a non-empty number.
     */
    public void setPhone(String phone) {
        setMobile(phone);
    }

    public void showToast(String msg) {
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Runs the same path as the submit button.
     */
    public void submit() {
        if (verify()) {
            if (mOnSubmitClickListener != null) {
                mOnSubmitClickListener.onSubmitClicked(mEtPhone.getText().toString().trim(), mEtPwd.getText().toString(), mEtCode.getText().toString().trim());
            }
        }

    }

    /**
     * Implemented by the host. onSubmitClicked receives the trimmed phone, the password exactly as
     * typed and the trimmed code, and onSendCodeClicked receives the trimmed phone.
     */
    public interface OnSubmitClickListener {
        void onSubmitClicked(String phone, String pwd1, String code);

        void onSendCodeClicked(String phone);
    }
}
