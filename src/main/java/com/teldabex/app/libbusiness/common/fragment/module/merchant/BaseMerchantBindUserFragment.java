/*
 * Adds a two-stage phone verification to a registration-style form. When the form asks for a
 * verification code, the phone number is kept and a picture code is fetched. The response reaches
 * the handler, which decodes the image and shows a reused dialog. Typing four characters into the
 * dialog hands the number and the typed code to the parent's requestVerifyCode. The parent then
 * calls back sendSuccessfullyCode on success or validateError on a wrong code, and both reset the
 * dialog input.
 */
package com.teldabex.app.libbusiness.common.fragment.module.merchant;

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
import com.teldabex.app.libbusiness.common.fragment.BaseMobileBindingFragment;
import com.teldabex.app.libbusiness.common.network.ApiRequest;
import com.teldabex.app.libbusiness.common.network.endpoints.ApiUrls;
import com.teldabex.app.libbusiness.common.utils.KeyBoardUtils;
import com.teldabex.app.libbusiness.common.utils.ImageUtils;
import com.teldabex.app.libbusiness.common.widget.RegLayout;
import com.teldabex.app.libbusiness.common.widget.RegisterLayout;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * Shares codeDialog and its views between the build in showCodeDialog and the later success and
 * error callbacks.
 */
public abstract class BaseMerchantBindUserFragment extends BaseMobileBindingFragment {
    protected RegisterLayout registerLayout;
    private MaterialDialog codeDialog;

    private EditText etCode;
    private TextView code1;
    private TextView code2;
    private TextView code3;
    private TextView code4;
    private ImageView ivClose;
    private ImageView ivCode;
    private LinearLayout layoutCode;
    /**
     * Phone number from the last code request; it is reused both to refresh the picture code and
     * for the four-character submission.
     */
    private String mobile;

    @Override
    protected final View getLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root view is always a RegisterLayout, and initLayout relies on this when it casts
        // root back.
        return new RegisterLayout(getActivity());
    }

    @Override
    protected void initLayout(View root) {
        registerLayout = (RegisterLayout) root;
        registerLayout.hideInviteCodeLayout();
        registerLayout.setOnRegLayoutListener(new RegLayout.OnRegLayoutListener() {
            @Override
            public boolean onRequestVerifyCode(String mobile) {
                // The number is stored before the fetch so that refresh taps and the
                // four-character submission send the same number.
                BaseMerchantBindUserFragment.this.mobile = mobile;
                getValidatePicCode(mobile);
                return true;
            }

            @Override
            public void onSubmit(String mobile, String invitationCode, String newPwd, String reNewPwd, String verifyCode, String promotionCode) {
                // Checks run in a fixed order (phone, code, password) and stop at the first empty
                // field. Only when all three are present is submit called; the invitation,
                // repeated password and promotion values are ignored.
                if (TextUtils.isEmpty(mobile)) {
                    showToast("请输入手机号码");
                } else if (TextUtils.isEmpty(verifyCode)) {
                    showToast("请输入验证码");
                } else if (TextUtils.isEmpty(newPwd)) {
                    showToast("请设置新密码");
                } else {
                    submit(mobile, verifyCode, newPwd);
                }
            }
        });
    }

    /**
     * Shows a loading indicator and posts the phone number to the picture-code endpoint. The reply
     * arrives through handler, which hides the indicator.
     */
    protected void getValidatePicCode(String mobile) {
        showLoading(getString(R.string.please_wait));

        HashMap<String, String> map = new HashMap<>();
        map.put("mobile", mobile);
        ApiRequest.request(getActivity(), 1, handler, 0, ApiUrls.verifyCodeImgUrl, map);
    }

    /**
     * Built with the no-argument Handler constructor, so messages are handled on the looper of the
     * thread that creates the fragment. msg.obj is expected to be a JSON string.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            hideLoading();
            try {
                // An "m_status" of "0" means the reply carries a base64 image, which is decoded
                // and shown. Any other status value is shown as a toast as it stands.
                if ("0".equals(new JSONObject((String) msg.obj).getString("m_status"))) {
                    Bitmap bitmap = ImageUtils.stringToBitmap(new JSONObject((String) msg.obj).getString("base64Img"));
                    showCodeDialog(bitmap);
                } else {
                    showToast(new JSONObject((String) msg.obj).getString("m_status"));
                }
            } catch (Exception e) {
                showToast(e.getMessage());
            }
        }
    };

    @Override
    protected void onRequestVerifyCodeFailed() {
        // Only clears the send button's state, because the countdown in sendSuccessfullyCode never
        // started.
        if (registerLayout != null) {
            registerLayout.resetSendVerifyCodeBtn();
        }
    }

    @Override
    protected void sendSuccessfullyCode() {
        super.sendSuccessfullyCode();
        // Starts the resend countdown, closes the picture-code dialog and clears its input.
        // Clearing the input also clears the four digit boxes through the text watcher.
        registerLayout.startTimer();
        if (codeDialog.isShowing()) {
            codeDialog.dismiss();
        }
        etCode.setText("");
        layoutCode.setBackgroundResource(R.drawable.bg_verification_code_normal);
    }

    private void showCodeDialog(Bitmap bitmap) {
        // The dialog and its views are inflated and wired once. Later calls, for example after a
        // refresh tap, only swap the bitmap and show the dialog again if it was closed.
        if (codeDialog == null) {
            View contentView = LayoutInflater.from(getContext()).inflate(R.layout.layout_verification_code_dialog, null);
            codeDialog = new MaterialDialog.Builder(getContext()).customView(contentView, false).cancelable(false).build();
            layoutCode = (LinearLayout) contentView.findViewById(R.id.layout_code);
            etCode = (EditText) contentView.findViewById(R.id.et_code);
            layoutCode.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    KeyBoardUtils.openKeybord(etCode, getActivity());
                }
            });
            ivClose = (ImageView) contentView.findViewById(R.id.iv_close);
            ivCode = (ImageView) contentView.findViewById(R.id.iv_code);
            ivCode.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Fetches a new picture for the same number. The reply comes back into this
                    // method, which updates ivCode in place because the dialog is already showing.
                    getValidatePicCode(mobile);
                    KeyBoardUtils.openKeybord(etCode, getActivity());
                }
            });
            ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    codeDialog.dismiss();
                    etCode.setText("");
                }
            });
            code1 = (TextView) contentView.findViewById(R.id.code1);
            code2 = (TextView) contentView.findViewById(R.id.code2);
            code3 = (TextView) contentView.findViewById(R.id.code3);
            code4 = (TextView) contentView.findViewById(R.id.code4);

            etCode.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    String text = s.toString();
                    // Any typed character removes the error background that validateError sets.
                    if (text.length() > 0) {
                        layoutCode.setBackgroundResource(R.drawable.bg_verification_code_normal);
                    }
                    // The hidden EditText drives four display boxes, one character each. For "73":
                    // length 2 puts "3" in code2 and blanks code3 and code4. A length above four
                    // matches no case, so the boxes stay as they are.
                    switch (text.length()) {
                        case 0:
                            code1.setText("");
                            code2.setText("");
                            code3.setText("");
                            code4.setText("");
                            break;
                        case 1:
                            code1.setText(text.substring(0, 1));
                            code2.setText("");
                            code3.setText("");
                            code4.setText("");
                            break;
                        case 2:
                            code2.setText(text.substring(1, 2));
                            code3.setText("");
                            code4.setText("");
                            break;
                        case 3:
                            code3.setText(text.substring(2, 3));
                            code4.setText("");
                            break;
                        case 4:
                            code4.setText(text.substring(3, 4));
                            // Reaching exactly four characters submits the code with the stored
                            // mobile at once, with no separate confirm button.
                            requestVerifyCode(mobile, text);
                            break;
                    }
                }
            });
        }
        ivCode.setImageBitmap(bitmap);
        codeDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                KeyBoardUtils.openKeybord(etCode, getActivity());
            }
        });
        // Set on every show. Dismissing by any route clears the input, so a reopened dialog starts
        // with empty boxes.
        codeDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                etCode.setText("");
            }
        });
        if (!codeDialog.isShowing()) {
            codeDialog.show();
        }
    }

    @Override
    protected void validateError() {
        super.validateError();
        showToast("验证码错误，请重新输入");
        // Marks the boxes red and clears the input so the user retypes all four characters. The
        // next character typed restores the normal background.
        layoutCode.setBackgroundResource(R.drawable.bg_verification_code_error);
        etCode.setText("");
    }
}
