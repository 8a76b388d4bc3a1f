/*
 * Fills in the withdrawal form for the base withdrawal fragment. initLayout binds the fields and
 * wires up the radio group and the submit button. The overridden onMcGetBalance and
 * onMcGetAccountInfo put the balance and the saved account into the form. submit reads the form
 * and makes a single mcRequestSubmit call with the amount, the method and the raw field texts.
 */
package com.teldabex.app.libbusiness.common.fragment.simple;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.teldabex.app.libbusiness.R;
import com.teldabex.app.libbusiness.common.fragment.BaseWalletWithdrawCashFragment;
import com.teldabex.app.libbusiness.common.network.api.business.BusinessApi.MarketingApi.PayMethod;

/**
 * 提现: shows the balance and the account on record, and sends the amount to Alipay or to the bank
 * card entered here, confirmed with the withdrawal password.
 */
public class SimpleWalletWithdrawCashFragment extends BaseWalletWithdrawCashFragment {
    private TextView mTvBalance;
    private RadioGroup mRgPayMethod;
    private EditText mEtAmount, mEtAccount, mEtRealName, mEtBank, mEtPassword, mEtRemark;

    @Override
    protected View getLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_simple_wallet_withdraw_cash, container, false);
    }

    @Override
    protected void initLayout(View view) {
        mTvBalance = (TextView) view.findViewById(R.id.tv_balance);
        mRgPayMethod = (RadioGroup) view.findViewById(R.id.rg_pay_method);
        mEtAmount = (EditText) view.findViewById(R.id.et_amount);
        mEtAccount = (EditText) view.findViewById(R.id.et_account);
        mEtRealName = (EditText) view.findViewById(R.id.et_real_name);
        mEtBank = (EditText) view.findViewById(R.id.et_bank);
        mEtPassword = (EditText) view.findViewById(R.id.et_password);
        mEtRemark = (EditText) view.findViewById(R.id.et_remark);
        // The bank name is only asked for a bank card.
        mRgPayMethod.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                mEtBank.setVisibility(checkedId == R.id.rb_bank ? View.VISIBLE : View.GONE);
            }
        });
        view.findViewById(R.id.btn_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    private void submit() {
        float amount;
        try {
            // The amount is the trimmed text parsed as a float. Empty or non-numeric text such as
            // "12a" throws, shows the amount hint and sends nothing. Zero and negative values
            // parse and are passed on as they are.
            amount = Float.parseFloat(mEtAmount.getText().toString().trim());
        } catch (NumberFormatException e) {
            showToast(R.string.withdraw_amount_hint);
            return;
        }
        // Any checked id other than the bank button goes out as Alipay. That includes nothing
        // checked, where getCheckedRadioButtonId returns -1.
        PayMethod payMethod = mRgPayMethod.getCheckedRadioButtonId() == R.id.rb_bank ? PayMethod.bank : PayMethod.alipay;
        // These texts are not trimmed. The bank text is sent even when the field is hidden because
        // Alipay is chosen.
        mcRequestSubmit(amount, payMethod, mEtAccount.getText().toString(), mEtRealName.getText().toString(),
                mEtBank.getText().toString(), mEtPassword.getText().toString(), mEtRemark.getText().toString());
    }

    @Override
    protected void onMcGetBalance(float balance) {
        // getString formats the float balance into the withdraw_balance string.
        mTvBalance.setText(getString(R.string.withdraw_balance, balance));
    }

    @Override
    protected void onMcGetAccountInfo(String realName, String bank, String accountNum) {
        mEtRealName.setText(realName);
        mEtAccount.setText(accountNum);
        // A null or empty bank leaves the current method and the bank field as they are. A bank
        // name fills the field and checks the bank button, and the radio listener then makes the
        // bank field visible.
        if (!TextUtils.isEmpty(bank)) {
            mEtBank.setText(bank);
            mRgPayMethod.check(R.id.rb_bank);
        }
    }
}
