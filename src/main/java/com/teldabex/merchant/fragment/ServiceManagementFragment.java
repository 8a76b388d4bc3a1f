/*
 * Shows the service-management screen, whose two entries open the combo-coupon list and the
 * cash-coupon list through navigation methods inherited from BaseServiceFragment. getLayout
 * inflates the layout without attaching it to the container, initLayout adds one click listener to
 * each of the two views found in that layout, and initData loads nothing.
 */
package com.teldabex.merchant.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.teldabex.app.libbusiness.common.fragment.module.merchant.BaseServiceFragment;
import com.teldabex.merchant.R;

public class ServiceManagementFragment extends BaseServiceFragment {

    private View rootView;

    @Override
    protected View getLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.service_management_fragment, container, false);
        return rootView;
    }

    @Override
    protected void initLayout(View v) {

        v.findViewById(R.id.set_meal_coupon_list).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mcGotoComboCouponList();
            }
        });
        v.findViewById(R.id.cash_coupon_list).
                setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mcGotoCashCouponList();
                    }
                });
    }

    @Override
    protected void initData() {

    }
}
