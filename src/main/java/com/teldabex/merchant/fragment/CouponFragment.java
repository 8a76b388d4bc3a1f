/*
 * Lets a merchant redeem a coupon either by typing its code or by scanning a QR code. A typed code
 * goes straight to the base class's mcRequestConsume. A scan result comes back through
 * onActivityResult, is parsed as a long and passed to getOrder, and the base class later reports
 * that lookup through validateOrder. validateOrder consumes a single unconsumed coupon directly,
 * opens the order detail when there are several, and otherwise toasts the first coupon's status.
 * The static c_index flag is reset before each scan is launched and set on the first result, so
 * each scan result is handled once.
 */
package com.teldabex.merchant.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.teldabex.app.libbusiness.common.fragment.module.merchant.BaseConsumeCouponFragment;
import com.teldabex.app.libbusiness.common.pojo.index.CouponEntity;
import com.teldabex.app.libbusiness.common.router.RouterProvider;
import com.teldabex.merchant.R;
import com.teldabex.merchant.widgets.scan.CaptureActivity;

import java.util.List;

public class CouponFragment extends BaseConsumeCouponFragment {
    /**
     * Static, so it is shared by every instance: 0 means a scan result is still awaited, and 1
     * means the result has already been handled.
     */
    static public int c_index = 0;
    @Override
    protected View getLayout(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        // Also kept in rootView so the fragment holds on to the view it returned.
        rootView = inflater.inflate(R.layout.coupon_fragment, parent, false);
        return rootView;
    }

    private View rootView;

    @Override
    protected void initLayout(final View root) {
        root.findViewById(R.id.confirm_purchase).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field is read at click time, so the check and the request use whatever text
                // is in the field right now.
                EditText code = (EditText) root.findViewById(R.id.coupon_number);
                if (!TextUtils.isEmpty(code.getText())) {
                    InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    // The keyboard is hidden before the request is sent; getView() must be
                    // non-null here, which holds while the fragment's view exists.
                    inputMethodManager.hideSoftInputFromWindow(getView().getWindowToken(), 0);
                    mcRequestConsume(code.getText().toString());
                } else {
                    showToast("请输入消费码");
                }
            }
        });
        root.findViewById(R.id.confirm_scan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the guard so the result of the scan about to start is processed.
                c_index=0;
                Intent intent = new Intent(getActivity(), CaptureActivity.class);
                // Request code 1 is passed, but onActivityResult checks only resultCode, not
                // requestCode.
                startActivityForResult(intent, 1);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        Log.i("aaa","aaa");
        // If the same result is delivered a second time, c_index is already 1 and the call does
        // nothing until the scan button is pressed again.
        if(c_index==0){
            c_index=1;
            // Only resultCode 1 is handled; any other code, including the platform's standard OK
            // and cancel codes, produces no toast at all.
            switch (resultCode) {
                case 1:
                    if (intent != null) {
                        String result = intent.getStringExtra("result");

                        if (result != null && result.length() > 0) {
                            try {
                                // For example, the text "12345" becomes getOrder(12345L), while
                                // non-numeric text or a value beyond the long range throws
                                // NumberFormatException and ends in the error toast.
                                getOrder(Long.parseLong(result));
                            } catch (Exception e) {
                                showToast("二维码有误，请重试.");
                            }

                        } else {
                            showToast("二维码有误，请重试.");
                        }
                    } else {
                        showToast("二维码有误,请重试.");
                    }
                    break;
            }
        }
    }

    @Override
    protected void validateOrder(CouponEntity order,List<CouponEntity> list) {
        // The status text is compared with equals on the constant, so a null statusDes skips this
        // branch; exactly one coupon is consumed by its trimmed code.
        if ("未消费".equals(order.statusDes)&&list.size()==1) {
            InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(getView().getWindowToken(), 0);
            mcRequestConsume(list.get(0).couponCode.trim().toString());
        } else if("未消费".equals(order.statusDes)&&list.size()>1){

                // When more than one coupon is unconsumed, the order detail screen is opened for
                // order.id instead of consuming one of them.
                RouterProvider.getMerchantRouter().openOrderDetail(getActivity(), order.id);

        }else if (!list.isEmpty()) {
            String status = "";

            // Tags outside 0, 1, 3, 5, 6 and 7 leave status empty. For example, tag 1 toasts the
            // used label, while tag 2 produces no toast.
            switch (list.get(0).tag){
                case 0:
                    status = "未消费";
                    break;
                case 1:
                    status = "已使用";
                    break;
                case 3:
                    status = "退款审核中";
                    break;
                case 5:
                    status = "审核通过";
                    break;
                case 6:
                    status = "审核不通过";
                    break;
                case 7:
                    status = "退款完成";
                    break;
            }
            if (status != null && status.length() > 0) {
                showToast("此二维码状态是：" + status + " 请选择有效的二维码");
            }
        }
    }
}
