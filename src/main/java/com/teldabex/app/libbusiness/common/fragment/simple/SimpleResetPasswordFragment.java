/*
 * Runs a password reset screen on a RegLayout form and puts a picture-code check in front of the
 * SMS code. When the form asks for a code, the mobile number is validated, kept in moblie and sent
 * to the picture-code endpoint. The Handler decodes the Base64 image it gets back and shows a
 * dialog with four character boxes. Typing the fourth character passes the mobile and the typed
 * text to requestVerifyCode, and the base-class hooks then close or flag the dialog. On submit the
 * fields are checked in a fixed order, and requestSetPassword gets the mobile, the new password
 * and the SMS code.
 */
package com.teldabex.app.libbusiness.common.fragment.simple;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.teldabex.app.libbusiness.R;
import com.teldabex.app.libbusiness.common.fragment.BaseResetPasswordFragment;
import com.teldabex.app.libbusiness.common.network.ApiRequest;
import com.teldabex.app.libbusiness.common.network.endpoints.ApiUrls;
import com.teldabex.app.libbusiness.common.utils.KeyBoardUtils;
import com.teldabex.app.libbusiness.common.utils.ImageUtils;
import com.teldabex.app.libbusiness.common.utils.VerifyUtils;
import com.teldabex.app.libbusiness.common.widget.RegLayout;

import java.util.HashMap;

import org.json.JSONObject;

public class SimpleResetPasswordFragment extends BaseResetPasswordFragment {

    /**
     * Null until initLayout runs, so setEditMobileEnabled and setMobile do nothing if they are
     * called before the view exists.
     */
    private RegLayout mRegLayout;
    /**
     * Mobile from the last accepted verify-code request. It is reused when the picture is
     * refreshed and when the four-character code is checked.
     */
    private String moblie;

    /**
     * These dialog views are created once in showCodeDialog, so they stay null until the first
     * picture code has arrived.
     */
    private LinearLayout layoutCode;
    private EditText etCode;
    private ImageView ivClose, ivCode;
    private TextView code1, code2, code3, code4;
    private MaterialDialog codeDialog;

    /**
     * Receives the picture-code response as a JSON string in msg.obj. Loading is hidden first so
     * the spinner started in getValidatePicCode ends on every path. An m_status of "0" means the
     * base64Img field is decoded and shown. Any other status is toasted as its raw value, and any
     * cast, parse or missing-key failure is toasted with the exception message.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            hideLoading();
            try {
                if ("0".equals(new JSONObject((String) msg.obj).getString("m_status"))) {
                    String base64Img = new JSONObject((String) msg.obj).getString("base64Img");
                    Bitmap image = ImageUtils.stringToBitmap(base64Img);
                    showCodeDialog(image);
                } else {
                    showToast(new JSONObject((String) msg.obj).getString("m_status"));
                }
            } catch (Exception e) {
                showToast(e.getMessage());
            }
        }
    };

    /**
     * Marked final so the view passed to initLayout is always a RegLayout, which the cast there
     * relies on.
     */
    @Override
    protected final View getLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new RegLayout(getActivity());
    }

    public void setEditMobileEnabled(boolean enabled) {
        if (mRegLayout != null) {
            mRegLayout.setEditMobileEnabled(enabled);
        }
    }

    public void setMobile(String mobile) {
        if (mRegLayout != null) {
            mRegLayout.setMobile(mobile);
        }
    }

    @Override
    protected void initLayout(View view) {
        mRegLayout = (RegLayout) view;
        mRegLayout.setSubmitBtnText(R.string.reset_psd);
        mRegLayout.setResetPasswordMode();
        // Returning false from onRequestVerifyCode tells RegLayout that no request was started
        // because the number failed validation.
        mRegLayout.setOnRegLayoutListener(new RegLayout.OnRegLayoutListener() {
            @Override
            public boolean onRequestVerifyCode(String mobile) {
                if (!isValidPhoneNumber(mobile)) {
                    return false;
                }
                moblie = mobile;
                getValidatePicCode(moblie);
                return true;
            }

            @Override
            public void onSubmit(String mobile,
                                 String safeCode,
                                 String password,
                                 String passwordConfirm,
                                 String mobileVerifyCode,
                                 String yunCoinPassword) {
                //校验手机号码
                if (!isValidPhoneNumber(mobile)) {
                    return;
                }
                if (TextUtils.isEmpty(mobileVerifyCode)) {
                    showToast(getString(R.string.verify_code_can_not_be_empty));
                    return;
                }
                if (!isValidPassword(password, true)) {
                    return;
                }
                if (!isValidPassword(passwordConfirm, false)) {
                    return;
                }
                // The match compares the untrimmed strings, so "abc123" and "abc123 " both pass
                // the trimmed length check but are rejected here.
                if (!password.equals(passwordConfirm)) {
                    showToast("新密码与确认新密码不一致！");
                    return;
                }

                requestSetPassword(mobile, password, mobileVerifyCode);
            }
        });
    }

    /**
     * 验证手机号码
     */
    private boolean isValidPhoneNumber(String phone) {
        // A null, empty or whitespace-only number gets the input-hint toast. Only a non-blank
        // value reaches VerifyUtils for the format check.
        if (TextUtils.isEmpty(phone) ||
                TextUtils.isEmpty(phone.trim())) {
            showToast(getString(R.string.user_phone_input_hint_reset));
            return false;
        }
        if (!VerifyUtils.isValidPhoneNumber(phone)) {
            showToast(getString(R.string.phone_number_is_invalid));
            return false;
        }
        return true;
    }

    /**
     * 检查密码
     */
    private boolean isValidPassword(String password, boolean first) {
        // Emptiness and length use the trimmed text. For example, " 12345 " trims to five
        // characters and fails the length step, and first picks the new-password or confirmation
        // wording.
        if (TextUtils.isEmpty(password) ||
                TextUtils.isEmpty(password.trim())) {
            showToast( first ? "新密码不能为空，密码至少6位！" : "确认新密码不能为空，密码至少6位！");
            return false;
        }
        if (password.trim().length() < 6) {
            showToast(first ? "新密码需要至少6位！" : "确认新密码需要至少6位！");
            return false;
        }
        return true;
    }

    /**
     * Base-class hook that re-enables the form's send button, closes the picture dialog and clears
     * the typed code. It dereferences codeDialog and etCode, which exist only after showCodeDialog
     * has run once.
     */
    @Override
    protected void onRequestVerifyCodeFailed() {
        super.onRequestVerifyCodeFailed();
        if (mRegLayout != null) {
            mRegLayout.resetSendVerifyCodeBtn();
        }
        if (codeDialog.isShowing()) {
            codeDialog.dismiss();
        }
        etCode.setText("");
    }

    /**
     * Starts the form's resend countdown, closes the dialog and resets the code box from any error
     * border. Like the failure hook, it needs the dialog to have been built.
     */
    @Override
    protected void sendSuccessfullyCode() {
        super.sendSuccessfullyCode();
        mRegLayout.startTimer();
        if (codeDialog.isShowing()) {
            codeDialog.dismiss();
        }
        etCode.setText("");
        layoutCode.setBackgroundResource(R.drawable.bg_verification_code_normal);
    }

    /**
     * Keeps the dialog open, switches the border to the error drawable and clears the text.
     * Through the watcher, clearing the text also empties all four boxes for a fresh attempt.
     */
    @Override
    protected void validateError() {
        super.validateError();
        showToast("验证码错误，请重新输入");
        layoutCode.setBackgroundResource(R.drawable.bg_verification_code_error);
        etCode.setText("");
    }

    /**
     * The result does not come back as a return value. It arrives in handler.handleMessage, which
     * also hides the loading indicator shown here.
     */
    protected void getValidatePicCode(String mobile) {
        showLoading(getString(R.string.please_wait));
        HashMap<String, String> params = new HashMap<>();
        params.put("mobile", mobile);
        ApiRequest.request(getActivity(), 1, handler, 0, ApiUrls.verifyCodeImgUrl, params);
    }

    private void showCodeDialog(Bitmap image) {
        // The dialog and its views are built only on the first call. Later calls reuse them and
        // just swap the picture, so a refresh never stacks a second dialog.
        if (codeDialog == null) {
            View view = LayoutInflater.from(getContext())
                    .inflate(R.layout.layout_verification_code_dialog, null);
            // Not cancelable, so back or outside taps leave it open. Only the close icon or the
            // base-class hooks dismiss it.
            codeDialog = new MaterialDialog.Builder(getContext()).customView(view, false)
                    .cancelable(false).build();

            layoutCode = (LinearLayout) view.findViewById(R.id.layout_code);
            etCode = (EditText) view.findViewById(R.id.et_code);
            View.OnClickListener onLayoutClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    KeyBoardUtils.openKeybord(etCode, getActivity());
                }
            };
            ivClose = (ImageView) view.findViewById(R.id.iv_close);
            ivCode = (ImageView) view.findViewById(R.id.iv_code);
            // The refresh uses the stored moblie, so it repeats the request for the number from
            // the last verify-code request.
            ivCode.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //更换验证码图片
                    getValidatePicCode(moblie);
                    //更换验证码图片的时候打开输入法
                    KeyBoardUtils.openKeybord(etCode, getActivity());
                }
            });
            ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    codeDialog.dismiss();
                    etCode.setText("");
                }
            });

            code1 = (TextView) view.findViewById(R.id.code1);
            code2 = (TextView) view.findViewById(R.id.code2);
            code3 = (TextView) view.findViewById(R.id.code3);
            code4 = (TextView) view.findViewById(R.id.code4);

            layoutCode.setOnClickListener(onLayoutClickListener);
            etCode.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    String input = s.toString();
                    // Any input removes the error border that validateError set.
                    if (input.length() > 0) {
                        layoutCode.setBackgroundResource(R.drawable.bg_verification_code_normal);
                    }
                    // From length 2 up, each case writes only its own box and clears the later
                    // ones. This relies on the earlier boxes already holding the earlier
                    // characters as the text grows one at a time. Example: typing a, b, c, d fills
                    // code1 to code4 in turn and sends "abcd". Deleting back to "abc" clears only
                    // code4. Lengths over 4 match no case.
                    switch (input.length()) {
                        case 0:
                            code1.setText("");
                            code2.setText("");
                            code3.setText("");
                            code4.setText("");
                            break;
                        case 1:
                            code1.setText(input.substring(0, 1));
                            code2.setText("");
                            code3.setText("");
                            code4.setText("");
                            break;
                        case 2:
                            code2.setText(input.substring(1, 2));
                            code3.setText("");
                            code4.setText("");
                            break;
                        case 3:
                            code3.setText(input.substring(2, 3));
                            code4.setText("");
                            break;
                        case 4:
                            // Reaching four characters submits right away, with moblie and the
                            // whole input.
                            code4.setText(input.substring(3, 4));
                            //验证验证码
                            requestVerifyCode(moblie, input);
                            break;
                    }
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }
            });

        }
        ivCode.setImageBitmap(image);
        // The show and dismiss listeners are set again on every call, replacing the previous ones.
        // Showing opens the keyboard on etCode, and dismissing clears the text, which also empties
        // the four boxes.
        codeDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                KeyBoardUtils.openKeybord(etCode, getActivity());
            }
        });
        codeDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                etCode.setText("");
            }
        });
        // The isShowing guard lets a refresh update the picture in place while the dialog is
        // already open.
        if (!codeDialog.isShowing()) {
            codeDialog.show();
        }
    }
}
