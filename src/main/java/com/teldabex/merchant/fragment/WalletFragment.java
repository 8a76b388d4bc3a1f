/*
 * Shows the merchant wallet: a withdraw button, two amount labels, and entry bars for fund
 * records, withdraw records and, when the isCnBind preference is not "true", resetting the
 * withdraw password. Click handlers only forward to BaseWalletFragment's mc methods. The base
 * class sends amounts back through onMcGetFund and onYunCount, which write into the labels found
 * in initLayout. getLayout must run before initLayout, because initLayout reads the rootView field
 * that getLayout stores rather than its own parameter.
 */
package com.teldabex.merchant.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.teldabex.app.libbusiness.common.fragment.module.merchant.BaseWalletFragment;
import com.teldabex.app.libbusiness.data.preferencce.SharePreference;
import com.teldabex.merchant.R;
import com.teldabex.merchant.widgets.CategoryEnterBarView;

public class WalletFragment extends BaseWalletFragment {
   private TextView okay_money;
   private TextView money;
   private View rootView;
    @Override
    protected View getLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView= inflater.inflate(R.layout.wallet_fragment, container, false);
        return rootView;
    }

    @Override
    protected void initLayout(View rootView) {
        this.rootView.findViewById(R.id.get_the_monty).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mcRequestWithdrawCash();
            }
        });
        okay_money = (TextView) this.rootView.findViewById(R.id.okay_money);
        money = (TextView) this.rootView.findViewById(R.id.money);

        CategoryEnterBarView fundRecord = (CategoryEnterBarView) this.rootView.findViewById(R.id.fund_record);
        fundRecord.setIconAndTitle(getResources().getDrawable(R.drawable.funds), getString(R.string.fund_record));
        fundRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mcGotoFundRecordPage();
            }
        });

        CategoryEnterBarView withdrawRecord = (CategoryEnterBarView) this.rootView.findViewById(R.id.withdraw_record);
        withdrawRecord.setIconAndTitle(getResources().getDrawable(R.drawable.withdraw), getString(R.string.withdraw_record));
        withdrawRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mcGotoWithdrawRecordPage();
            }
        });

        CategoryEnterBarView resetWithdraw = (CategoryEnterBarView) this.rootView.findViewById(R.id.reset_withdraw_pwd);
        // A missing preference falls back to an empty string, which is not "true", so an account
        // with no stored value sees the reset entry.
        boolean isBind = SharePreference.getInfo(getActivity(),"isCnBind","").equals("true");
        if( !isBind ) {
            resetWithdraw.setVisibility(View.VISIBLE);
            resetWithdraw.setIconAndTitle(getResources().getDrawable(R.drawable.withdraw_pwd), getString(R.string.reset_withdraw_pwd));
            resetWithdraw.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mcGotoResetWithdrawPwd();
                }
            });
        } else {
            resetWithdraw.setVisibility(View.GONE);
        }

    }

    @Override
    protected void onMcGetFund(float fund) {
        // String.format without a locale formats to two decimals in the default locale; for
        // example, 3.5f shows as 3.50 after the fixed label prefix. okay_money must already be set
        // by initLayout, or setText throws a NullPointerException.
        okay_money.setText("预分润:"+String.format("%.2f",fund));
    }

    @Override
    protected void onYunCount(double yunCount) {
        // Same two-decimal formatting but with no prefix; the value is rounded, so 7.126 shows as
        // 7.13.
        money.setText(String.format("%.2f",yunCount));
    }
}
