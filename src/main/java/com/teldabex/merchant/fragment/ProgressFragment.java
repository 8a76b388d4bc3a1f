/*
 * Shows the merchant's review status from the inherited content and token. When content is empty
 * the waiting panel is shown. Otherwise the failed panel shows content as the rejection reason,
 * and its button reopens the profile editor with the token.
 */
package com.teldabex.merchant.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.teldabex.app.libbusiness.common.router.RouterProvider;
import com.teldabex.app.libbusiness.common.fragment.module.merchant.BaseMerchantDataStatusFragment;
import com.teldabex.merchant.R;

public class ProgressFragment extends BaseMerchantDataStatusFragment {
    private TextView failReseaon;

    @Override
    protected View getLayout(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {

        return inflater.inflate(R.layout.progress_fragment, viewGroup, false);
    }

    @Override
    protected void initLayout(final View layout) {
        // Both branches set both panels explicitly, so only one of wait and failed is visible at a
        // time.
        if (TextUtils.isEmpty(content)) {
            layout.findViewById(R.id.wait).setVisibility(View.VISIBLE);
            layout.findViewById(R.id.failed).setVisibility(View.GONE);
        } else {
            layout.findViewById(R.id.wait).setVisibility(View.GONE);
            layout.findViewById(R.id.failed).setVisibility(View.VISIBLE);
            failReseaon= (TextView) layout.findViewById(R.id.failReseaon);
            failReseaon.setText("未通过原因："+content);
            layout.findViewById(R.id.applyJoin).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // token is read when the button is tapped, not when the listener is set.
                    RouterProvider.getMerchantRouter().openProfileEditor(getActivity(), token);
                }
            });
        }

    }
}
