/*
 * Resets the trade password through an AccountCloudPwdSettingLayout and puts the same picture-code
 * dialog in front of the SMS code. Tapping send on the form stores the mobile in mMobile and
 * requests a picture. The Handler decodes the Base64 image into a four-box dialog, and the fourth
 * typed character triggers requestVerifyCode. Base-class hooks then close or flag the dialog, and
 * submitting passes the mobile, password and SMS code to requestSetYunCoinPassword.
 */
package com.teldabex.app.libbusiness.common.fragment.simple;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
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
import com.teldabex.app.libbusiness.common.fragment.BaseResetYunCoinPasswordFragment;
import com.teldabex.app.libbusiness.common.network.ApiRequest;
import com.teldabex.app.libbusiness.common.network.endpoints.ApiUrls;
import com.teldabex.app.libbusiness.common.utils.KeyBoardUtils;
import com.teldabex.app.libbusiness.common.utils.ImageUtils;
import com.teldabex.app.libbusiness.common.widget.AccountCloudPwdSettingLayout;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * 交易码修改Fragment
 */
public class SimpleResetWithdrawPasswordFragment extends BaseResetYunCoinPasswordFragment {

    private AccountCloudPwdSettingLayout mAccountCloudPwdSettingLayout;

    /**
     * Set by setMobile or by the form's send action. initLayout copies it into the form, so a
     * number set before the view exists is still shown.
     */
    private String mMobile;

    /**
     * These dialog views are built once in showCodeDialog and stay null until the first picture
     * code arrives.
     */
    private LinearLayout layoutCode;
    private EditText etCode;
    private ImageView ivClose, ivCode;
    private TextView code1, code2, code3, code4;
    private MaterialDialog codeDialog;

    @Override
    protected View getLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated root must be an AccountCloudPwdSettingLayout, because initLayout casts the
        // whole view to that type.
        return inflater.inflate(R.layout.fragment_reset_withdraw_pwd, null);
    }

    @Override
    protected void initLayout(View view) {
        mAccountCloudPwdSettingLayout = (AccountCloudPwdSettingLayout) view;
        // Applies any mobile that setMobile stored before the view was created.
        mAccountCloudPwdSettingLayout.setMobile(mMobile);
        mAccountCloudPwdSettingLayout.setOnSubmitClickListener(new AccountCloudPwdSettingLayout.OnSubmitClickListener() {
            @Override
            public void onSendCodeClicked(String mobile) {
                // No number check is made here. Whatever the form passes is stored and sent.
                mMobile = mobile;
                getValidatePicCode(mMobile);
            }

            @Override
            public void onSubmitClicked(String mobile, String password, String mobileCode) {
                // No field checks happen in this fragment, so the values reach
                // requestSetYunCoinPassword exactly as the form gives them.
                requestSetYunCoinPassword(mobile, password, mobileCode);
            }
        });
    }

    @Override
    protected void validateError() {
        // Keeps the dialog open with the error border and clears the text, which empties the four
        // boxes through the watcher.
        super.validateError();
        showToast("验证码错误，请重新输入");
        layoutCode.setBackgroundResource(R.drawable.bg_verification_code_error);
        etCode.setText("");
    }

    @Override
    protected void onRequestVerifyCodeFailed() {
        // Closes the dialog and clears the code. It assumes showCodeDialog has already created
        // codeDialog and etCode.
        super.onRequestVerifyCodeFailed();
        if (codeDialog.isShowing()) {
            codeDialog.dismiss();
        }
        etCode.setText("");
    }

    @Override
    protected void sendSuccessfullyCode() {
        // Closes the dialog and returns the code box to its normal border for the next round.
        super.sendSuccessfullyCode();
        if (codeDialog.isShowing()) {
            codeDialog.dismiss();
        }
        etCode.setText("");
        layoutCode.setBackgroundResource(R.drawable.bg_verification_code_normal);
    }

    public void setEditMobileEnabled(boolean enabled) {
        if (mAccountCloudPwdSettingLayout != null) {
            mAccountCloudPwdSettingLayout.setMobileEditorEnabled(enabled);
        }
    }

    public void setMobile(String mobile) {
        // Stores the number even when there is no view yet. setEditMobileEnabled and setOKString,
        // by contrast, are dropped until initLayout has run.
        mMobile = mobile;
        if (mAccountCloudPwdSettingLayout != null) {
            mAccountCloudPwdSettingLayout.setMobile(mobile);
        }
    }

    public void setOKString(String okString) {
        if (mAccountCloudPwdSettingLayout != null) {
            mAccountCloudPwdSettingLayout.setOkString(okString);
        }
    }

    protected void getValidatePicCode(String mobile) {
        // The response arrives in handler rather than as a return value, and the loading indicator
        // shown here is hidden there.
        showLoading(getString(R.string.please_wait));
        HashMap<String, String> params = new HashMap<>();
        params.put("mobile", mobile);
        ApiRequest.request(getActivity(), 1, handler, 0, ApiUrls.verifyCodeImgUrl, params);
    }

    /**
     * Parses msg.obj as JSON. An m_status of "0" decodes base64Img and shows the dialog. Any other
     * status is toasted raw, and any failure is toasted with the exception message. Loading is
     * hidden first on every path.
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

    private void showCodeDialog(Bitmap image) {
        // Builds the dialog and its views only on the first call. Later calls only swap the
        // picture and re-attach the show and dismiss listeners.
        if (codeDialog == null) {
            View view = LayoutInflater.from(getContext())
                    .inflate(R.layout.layout_verification_code_dialog, null);
            // Not cancelable, so only the close icon or the base-class hooks dismiss it.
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
            // The refresh reuses mMobile from the last send action or from setMobile.
            ivCode.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //更换验证码图片
                    getValidatePicCode(mMobile);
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
                    // ones, assuming the text grows one character at a time. Typing 1, 2, 3, 4
                    // fills the boxes in turn and sends "1234". Deleting to "123" clears only
                    // code4.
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
                            // Four characters trigger the check right away with mMobile and the
                            // whole input.
                            code4.setText(input.substring(3, 4));
                            //验证验证码
                            requestVerifyCode(mMobile, input);
                            break;
                    }
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }
            });

        }
        ivCode.setImageBitmap(image);
        codeDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                KeyBoardUtils.openKeybord(etCode, getActivity());
            }
        });
        // Clearing on dismiss also empties the four boxes through the watcher, so the next showing
        // starts blank.
        codeDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                etCode.setText("");
            }
        });
        // Keeps a refresh from re-showing an already open dialog. Only the picture changes.
        if (!codeDialog.isShowing()) {
            codeDialog.show();
        }
    }


}
