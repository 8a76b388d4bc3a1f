/*
 * Drives merchant sign-up with a picture-captcha step before the SMS code is sent. When the layout
 * asks for a code, the mobile number is stored and a captcha image is requested. The Handler
 * parses the JSON reply, decodes base64Img into a Bitmap and shows a dialog in which a hidden edit
 * field is mirrored into four boxes. Typing the fourth character calls requestVerifyCode with the
 * stored number. Base-class hooks then close the dialog and start the resend timer, reset the
 * button, or mark the code wrong. Submit checks phone, password and code before calling
 * requestRegister.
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
import com.teldabex.app.libbusiness.common.config.ServerConfig;
import com.teldabex.app.libbusiness.common.fragment.BaseRegisterFragment;
import com.teldabex.app.libbusiness.common.network.ApiRequest;
import com.teldabex.app.libbusiness.common.network.endpoints.ApiUrls;
import com.teldabex.app.libbusiness.common.utils.KeyBoardUtils;
import com.teldabex.app.libbusiness.common.utils.ImageUtils;
import com.teldabex.app.libbusiness.common.widget.RegLayout;
import com.teldabex.app.libbusiness.common.widget.RegisterLayout;

import java.util.HashMap;

import org.json.JSONObject;

public class BaseMerchantRegisterFragment extends BaseRegisterFragment {

    /**
     * Created with the no-argument constructor, so it is bound to the looper of the thread that
     * builds the fragment. msg.obj must be the JSON reply string. An m_status of "0" carries
     * base64Img. Any other status is shown as the toast text. A parse failure, or a non-String obj
     * causing a ClassCastException, is shown as the exception message.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The loading indicator is hidden first, so it ends whatever the outcome.
            hideLoading();
            try {
                String status = new JSONObject((String) msg.obj).getString("m_status");
                if ("0".equals(status)) {
                    Bitmap base64Img = ImageUtils.stringToBitmap(new JSONObject((String) msg.obj).getString("base64Img"));
                    showCodeDialog(base64Img);
                } else {
                    showToast(new JSONObject((String) msg.obj).getString("m_status"));
                }
            } catch (Exception e) {
                showToast(e.getMessage());
            }
        }
    };

    /**
     * Views of the captcha dialog. They stay null until showCodeDialog first builds it.
     */
    private ImageView ivClose, ivCode;

    private TextView code1, code2, code3, code4;
    private EditText etCode;

    private LinearLayout layoutCode;
    protected RegisterLayout registerLayout;

    private MaterialDialog codeDialog;
    /**
     * Mobile number from the latest code request. Captcha refresh and requestVerifyCode both reuse
     * it.
     */
    private String moblie;

    @Override
    protected final View getLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Final, so the view is always a RegisterLayout. initLayout depends on this for its casts
        // to RegisterLayout and RegLayout.
        return new RegisterLayout(getActivity());
    }

    @Override
    protected void initLayout(View view) {
        registerLayout = (RegisterLayout) view;
        ((RegLayout) view).setOnRegLayoutListener(new RegLayout.OnRegLayoutListener() {

                                  @Override
                                  public boolean onRequestVerifyCode(String mobile) {
                                     moblie = mobile;
                                     getValidatePicCode(moblie);
                                     return true;
                                  }

                                  @Override
                                  public void onSubmit(String phone, String name, String pwd, String pwdAgain, String code, String reffer) {
                                     //validate phone number
                                     if (TextUtils.isEmpty(phone)) {
                                        showToast(getString(R.string.user_phone_input_hint));
                                        return;
                                     }
                                     if (TextUtils.isEmpty(pwd)) {
                                        showToast("请输入密码");
                                        return;
                                     }
                                     if (TextUtils.isEmpty(code)) {
                                        showToast("请输入验证码");
                                        return;
                                     }
                                     //request from server
                                     requestRegister(phone, pwd, ServerConfig.appId, ServerConfig.appKey, reffer, code);
                                  }
                               }
        );
    }

    protected void getValidatePicCode(String mobile) {
        // The loading shown here is hidden by the Handler when the reply arrives.
        showLoading(getString(R.string.please_wait));
        HashMap<String, String> params = new HashMap<>();
        params.put("mobile", mobile);
        // The reply is delivered to handler as a Message whose obj is the response string.
        ApiRequest.request(getActivity(), 1, handler, 0, ApiUrls.verifyCodeImgUrl, params);
    }

    private void showCodeDialog(Bitmap bitmap) {
        // The dialog is built once and reused. Later calls only swap the image and re-attach the
        // show and dismiss listeners.
        if (codeDialog == null) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_verification_code_dialog, null);
            // Because it is not cancelable, only the close icon or the code hooks below dismiss
            // it.
            codeDialog = new MaterialDialog.Builder(getContext()).customView(view, false).cancelable(false).build();

            View.OnClickListener clickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    KeyBoardUtils.openKeybord(etCode, getActivity());
                }
            };

            layoutCode = (LinearLayout) view.findViewById(R.id.layout_code);
            etCode = (EditText) view.findViewById(R.id.et_code);

            // Close button
            ivClose = (ImageView) view.findViewById(R.id.iv_close);
            ivCode = (ImageView) view.findViewById(R.id.iv_code);
            // Tapping the image requests a new captcha for the same stored number and keeps the
            // keyboard up.
            ivCode.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    getValidatePicCode(moblie);
                    KeyBoardUtils.openKeybord(etCode, getActivity());
                }
            });
            ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clearing the text also empties the four boxes through the watcher.
                    codeDialog.dismiss();
                    etCode.setText("");
                }
            });

            code1 = (TextView) view.findViewById(R.id.code1);
            code2 = (TextView) view.findViewById(R.id.code2);
            code3 = (TextView) view.findViewById(R.id.code3);
            code4 = (TextView) view.findViewById(R.id.code4);

            layoutCode.setOnClickListener(clickListener);

            // Mirrors etCode into four boxes. For example, typing "12" fires length 1, which sets
            // code1, and then length 2, which sets only code2 and clears the later boxes. Deleting
            // "123" back to "12" clears code3 and code4. Length 0 clears all four boxes, and
            // lengths above 4 change nothing.
            etCode.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    final String code = s.toString();
                    // Any input removes the error background set by validateError.
                    if (code.length() > 0)
                        layoutCode.setBackgroundResource(R.drawable.bg_verification_code_normal);
                    switch (code.length()) {
                        case 0:
                            code1.setText("");
                            code2.setText("");
                            code3.setText("");
                            code4.setText("");
                            break;
                        case 1:
                            code1.setText(code.substring(0, 1));
                            code2.setText("");
                            code3.setText("");
                            code4.setText("");
                            break;
                        case 2:
                            code2.setText(code.substring(1, 2));
                            code3.setText("");
                            code4.setText("");
                            break;
                        case 3:
                            code3.setText(code.substring(2, 3));
                            code4.setText("");
                            break;
                        case 4:
                            code4.setText(code.substring(3, 4));
                            // Reaching four characters is what triggers verification.
                            requestVerifyCode(moblie, code);
                            break;
                    }
                }
            });
        }

        // The image is replaced on every call, including refreshes while the dialog is open.
        ivCode.setImageBitmap(bitmap);

        codeDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                KeyBoardUtils.openKeybord(etCode, getActivity());
            }
        });

        codeDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Clearing on dismiss leaves empty boxes for the next time the dialog opens.
                etCode.setText("");
            }
        });

        // Prevents a second show when a refreshed captcha arrives while the dialog is already
        // open.
        if (!codeDialog.isShowing()) {
            codeDialog.show();
        }
    }

    @Override
    protected void onRequestVerifyCodeFailed() {
        super.onRequestVerifyCodeFailed();
        if (registerLayout != null) {
            registerLayout.resetSendVerifyCodeBtn();
        }
        if (codeDialog.isShowing()) {
            codeDialog.dismiss();
        }
        etCode.setText("");
    }

    @Override
    protected void sendSuccessfullyCode() {
        super.sendSuccessfullyCode();
        // Starts the resend countdown on the layout before the dialog is closed.
        registerLayout.startTimer();
        if (codeDialog.isShowing()) {
            codeDialog.dismiss();
        }
        etCode.setText("");
        layoutCode.setBackgroundResource(R.drawable.bg_verification_code_normal);
    }

    @Override
    protected void validateError() {
        super.validateError();
        showToast("验证码错误，请重新输入");
        // The error background stays until the next character is typed.
        layoutCode.setBackgroundResource(R.drawable.bg_verification_code_error);
        etCode.setText("");
    }
}
