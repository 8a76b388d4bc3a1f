/*
 * Displays one withdrawal record: time, amount, a status icon picked from a numeric status, and
 * optional status text. Each constructor chains to the three-argument one, which inflates the
 * layout and binds the views.
 */
package com.teldabex.merchant.widgets;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.teldabex.merchant.R;

public class WithDrawalRecordLayout extends FrameLayout {
    private TextView timeView;
    private TextView moneyView;
    private TextView statusView;
    private ImageView statusIconView;

    public WithDrawalRecordLayout(Context context) {
        this(context, null, 0);
    }

    public WithDrawalRecordLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WithDrawalRecordLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.layout_withdrawal_record_widget, this);
        bindViews(this);
    }

    private void bindViews(View rootView) {
        timeView = (TextView) rootView.findViewById(R.id.tv_time);
        moneyView = (TextView) rootView.findViewById(R.id.tv_money);
        statusView = (TextView) rootView.findViewById(R.id.tv_status);
        statusIconView = (ImageView) rootView.findViewById(R.id.iv_status);
    }

    public void setRecordInfo(String timeText, String moneyText, int status, String statusText) {
        timeView.setText(getContext().getString(R.string.withdraw_record_time, timeText));
        moneyView.setText(getContext().getString(R.string.withdraw_record_money, moneyText));

        // Only 1, 0 and -1 set an icon. Any other value leaves whatever icon the view already had,
        // which matters when rows are reused.
        if (1 == status) {
            statusIconView.setImageResource(R.drawable.icon_withdraw_record_succeed);
        } else if (status == 0) {
            statusIconView.setImageResource(R.drawable.icon_withdraw_record_checking);
        } else if (-1 == status) {
            statusIconView.setImageResource(R.drawable.icon_withdraw_record_reviewing);
        }

        // A null or empty statusText hides the status line. Otherwise the text is set and the line
        // made visible again, undoing an earlier hide on a reused view.
        if (TextUtils.isEmpty(statusText)) {
            statusView.setVisibility(GONE);
        } else {
            statusView.setText(statusText);
            statusView.setVisibility(VISIBLE);
        }
    }
}
