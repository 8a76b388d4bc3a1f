/*
 * A dialog with no title that offers two payment choices and a cancel option. A tap on any of the
 * three calls onClick, which reports the choice to the registered listener and then dismisses the
 * dialog.
 */
package com.teldabex.app.libbusiness.common.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.teldabex.app.libbusiness.R;

public class PaymentMethodDialog extends Dialog implements View.OnClickListener {
    private TextView mTvAli;
    private TextView mTvInternet;
    public interface OnMethodChooseListener {
        void onChooseAli();

        void onChooseInternet();
    }

    private OnMethodChooseListener mOnMethodChooseListener;

    @Override
    public void onClick(View v) {
        // The listener is optional. The cancel view matches neither id, so it only dismisses, and
        // dismissal happens on every click whether or not a listener is set.
        if(mOnMethodChooseListener != null) {
            int id = v.getId();
            if (id == R.id.tv_ali) {
                mOnMethodChooseListener.onChooseAli();
            } else if (id == R.id.tv_internet) {
                mOnMethodChooseListener.onChooseInternet();
            }
        }
        dismiss();
    }

    public PaymentMethodDialog(Context context) {
        this(context, 0);
    }

    public PaymentMethodDialog(Context context, int theme) {
        super(context, theme);
        // This must come before setContentView in init, because Android rejects window feature
        // requests once content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        init();
    }

    private void init() {
        View v = LayoutInflater.from(getContext()).inflate(R.layout.layout_payment_method_dialog, null);
        mTvAli = (TextView) v.findViewById(R.id.tv_ali);
        mTvInternet = (TextView) v.findViewById(R.id.tv_internet);
        mTvAli.setOnClickListener(this);
        mTvInternet.setOnClickListener(this);
        v.findViewById(R.id.cancel).setOnClickListener(this);
        setContentView(v);
    }

    public void setOnMethodChooseListener(OnMethodChooseListener l) {
        mOnMethodChooseListener = l;
    }
}
