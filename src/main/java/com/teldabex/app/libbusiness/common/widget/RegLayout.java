/*
 * Builds a registration form by inflating a layout into this FrameLayout and wiring its buttons to
 * an OnRegLayoutListener. The constructor calls loadLayout and then init, and both can be
 * overridden, so a subclass can supply its own layout and handlers. Pressing submit reads the
 * fields and hands them to onSubmit. Pressing the send-code button checks the mobile number, sets
 * mCount to 120 and asks the listener for a code. The visible countdown is a separate step:
 * startTimer runs it on a java.util.Timer once a second, and stopTimer or resetSendVerifyCodeBtn
 * ends it.
 */
package com.teldabex.app.libbusiness.common.widget;

import android.content.Context;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.teldabex.app.libbusiness.R;
import com.teldabex.app.libbusiness.common.utils.VerifyUtils;

import java.util.Timer;
import java.util.TimerTask;

public class RegLayout extends FrameLayout {

    /**
     * startTimer creates the timer and its task together, and stopTimer discards them together. A
     * cancelled Timer cannot schedule again, so both are set to null to force fresh ones on the
     * next start.
     */
    private Timer mTimer = null;
    private TimerTask mTimerTask = null;
    /**
     * Stays null until setOnRegLayoutListener is called. While it is null, submit, code requests
     * and the password toggle do nothing.
     */
    protected OnRegLayoutListener mOnRegLayoutListener;

    public RegLayout(Context context) {
        this(context, null);
    }

    public RegLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * All three constructors end here. loadLayout must inflate before init looks up ids; otherwise
     * findViewById returns null and init throws on setOnClickListener.
     */
    public RegLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        loadLayout(context);
        init();
    }

    private String getNickname() {
        return ((EditText) findViewById(R.id.et_nickname)).getText().toString();
    }

    /**
     * Each object is cancelled only if present and then cleared, so calling this with nothing
     * running has no effect.
     */
    private void stopTimer() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        if (mTimerTask != null) {
            mTimerTask.cancel();
            mTimerTask = null;
        }
    }

    protected String getInviteCode() {
        return ((EditText) findViewById(R.id.et_invite_code)).getText().toString();
    }

    protected String getMobile() {
        return ((EditText) findViewById(R.id.et_mobile)).getText().toString();
    }

    /**
     * True while the nickname field is shown. needNickName and setResetPasswordMode change this.
     */
    public boolean getNeedNickName() {
        return findViewById(R.id.et_nickname).getVisibility() == View.VISIBLE;
    }

    protected String getPassword() {
        return ((EditText) findViewById(R.id.et_psd)).getText().toString();
    }

    public TextView getSendVirifyCodeBtn() {
        return mBtnSendVerifyCode;
    }

    public TextView getSubmitBtn() {
        return ((TextView) findViewById(R.id.btn_register));
    }

    protected String getVerifyCode() {
        return ((EditText) findViewById(R.id.et_verify_code)).getText().toString();
    }

    protected void init() {
        findViewById(R.id.btn_register).setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (mOnRegLayoutListener != null) {
                    // When the confirmation field is hidden, the password itself is passed as the
                    // confirmation, so a listener comparing the two sees a match.
                    String p = getPassword();
                    String p2 = p;
                    if (findViewById(R.id.et_psd_again).getVisibility() == View.VISIBLE) {
                        p2 = ((EditText) findViewById(R.id.et_psd_again)).getText().toString();
                    }
                    // The nickname text is sent even when its field is hidden; getNeedNickName
                    // tells whether it was shown.
                    mOnRegLayoutListener.onSubmit(getMobile(), getNickname(), getPassword(), p2, getVerifyCode(), getInviteCode());
                }
            }
        });

        findViewById(R.id.password_switch).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnRegLayoutListener != null) {
                    EditText etPsd = (EditText) findViewById(R.id.et_psd);
                    ImageView passwordSwitch = (ImageView) findViewById(R.id.password_switch);
                    // Any input type other than the two masked forms counts as visible. A field
                    // declared as plain TYPE_CLASS_TEXT is masked on the first tap and gets the
                    // hide icon. A masked field switches to the visible-password variation and
                    // gets the show icon.
                    if (etPsd.getInputType() != (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD) && etPsd.getInputType() != InputType.TYPE_TEXT_VARIATION_PASSWORD) {
                        etPsd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                        passwordSwitch.setImageResource(R.drawable.hide_password);
                    } else {
                        etPsd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                        passwordSwitch.setImageResource(R.drawable.show_password);
                    }
                }
            }
        });

        mBtnSendVerifyCode = (Button) findViewById(R.id.btn_send_verify_code);
        mBtnSendVerifyCode.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                String uesr = getMobile();
                // Whitespace-only input such as "  " is treated like an empty field and only shows
                // the prompt toast.
                if (TextUtils.isEmpty(uesr) || TextUtils.isEmpty(uesr.trim())) {
                    Toast.makeText(getContext(), getContext().getString(R.string.lg_uesr), Toast.LENGTH_SHORT).show();
                } else {
                    if (!VerifyUtils.isValidPhoneNumber(uesr)) {
                        Toast.makeText(getContext(), getContext().getString(R.string.phone_number_is_invalid), Toast.LENGTH_SHORT)
                                .show();
                    } else if (mOnRegLayoutListener != null) {
                        // Sets the countdown start before the request, so a following startTimer
                        // shows 119, 118 and so on. This handler does not start the timer itself.
                        mCount = 120;
                        if (mOnRegLayoutListener.onRequestVerifyCode(uesr)) {
                        }
                    }
                }
            }
        });
    }

    protected void loadLayout(Context context) {
        // RegisterLayout overrides this to inflate a different layout. Inflating into this makes
        // the inflated views children of the form itself.
        inflate(context, R.layout.register_fragment, this);
    }

    public void needNickName(boolean needed) {
        findViewById(R.id.et_nickname).setVisibility(needed ? View.VISIBLE : View.GONE);
    }

    public void needPasswordAgain(boolean needed) {
        findViewById(R.id.et_psd_again).setVisibility(needed ? View.VISIBLE : View.GONE);
    }

    /**
     * 是否显示密码切换登陆
     *
     * @param needed
     */
    public void needPasswordSwitch(boolean needed) {
        // INVISIBLE keeps the switch's space in the layout, unlike the GONE used by the other
        // visibility setters.
        findViewById(R.id.password_switch).setVisibility(needed ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancels the countdown so the timer thread stops posting text updates to a button that is
        // no longer attached.
        stopTimer();
    }

    /**
     * The timer also calls this when the count reaches zero, posted through the button so the view
     * changes run on the UI thread.
     */
    public void resetSendVerifyCodeBtn() {
        stopTimer();
        if (mBtnSendVerifyCode != null) {
            mBtnSendVerifyCode.setEnabled(true);
            mBtnSendVerifyCode.setText(getContext().getString(R.string.send_verify_code));
        }

    }

    public void setEditMobileEnabled(boolean enabled) {
        ((EditText) findViewById(R.id.et_mobile)).setEnabled(enabled);
    }

    public void setMobile(String mobile) {
        ((EditText) findViewById(R.id.et_mobile)).setText(mobile);
    }

    public void setOnRegLayoutListener(OnRegLayoutListener listener) {
        mOnRegLayoutListener = listener;
    }

    /**
     * Hiding the nickname also makes getNeedNickName return false.
     */
    public void setResetPasswordMode() {
        findViewById(R.id.et_nickname).setVisibility(GONE);
        findViewById(R.id.et_invite_code).setVisibility(GONE);
    }

    public void setSubmitBtnText(int resid) {
        ((Button) findViewById(R.id.btn_register)).setText(resid);
    }

    /**
     * Expects mCount to be set beforehand, normally to 120 by the send-code handler. The task runs
     * on the Timer's own thread at once and then every 1000 ms; each tick decrements mCount and
     * posts the UI change through the button. Starting from 120, the button shows 119 immediately
     * and resets on the 120th tick, about 119 seconds later.
     */
    public void startTimer() {
        mBtnSendVerifyCode.setEnabled(false);
        // Clears any running countdown first, so calling startTimer twice does not leave two tasks
        // decrementing the same counter.
        stopTimer();
        if (mTimer == null) {
            mTimer = new Timer();
        }
        if (mTimerTask == null) {
            mTimerTask = new TimerTask() {

                @Override
                public void run() {
                    mCount--;
                    if (mCount == 0) {
                        mBtnSendVerifyCode.post(new Runnable() {
                            @Override
                            public void run() {
                                resetSendVerifyCodeBtn();
                            }
                        });
                    } else {
                        mBtnSendVerifyCode.post(new Runnable() {
                            @Override
                            public void run() {
                                // mCount is read when the posted runnable runs, so the text shows
                                // the value at that moment.
                                mBtnSendVerifyCode.setText(getContext().getString(R.string.send_again, mCount + ""));
                            }
                        });
                    }
                }
            };
        }
        mTimer.schedule(mTimerTask, 0, 1000);

    }

    /**
     * Assigned in init, which runs from the constructor. A subclass that overrides init must
     * assign it too, because startTimer and resetSendVerifyCodeBtn use it.
     */
    protected Button mBtnSendVerifyCode;
    /**
     * Seconds left in the countdown. The send-code handler writes it on the UI thread and the
     * timer thread decrements it.
     */
    protected int mCount;

    /**
     * Callbacks raised on the UI thread by the form's click handlers.
     */
    public interface OnRegLayoutListener {

        /**
         * 注册请求
         *
         * @param mobile
         * @param nickname
         * @param password
         * @param passwordHint
         * @param verifyCode
         * @param inviteCode
         */
        void onSubmit(String mobile, String nickname, String password, String passwordHint, String verifyCode, String inviteCode);

        /**
         * 验证码请求
         *
         * @param mobile
         * @return
         */
        boolean onRequestVerifyCode(String mobile);
    }

}
