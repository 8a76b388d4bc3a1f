/*
 * Binds each service package row of the base list and sets its shelf button by entity.tag. Tag 0
 * offers taking the package down. Tag 1 offers putting it up unless a status text is shown. Tag 2
 * hides both the button and the status text.
 */
package com.teldabex.merchant.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.teldabex.app.libbusiness.common.adapter.CachedViewHolder;
import com.teldabex.app.libbusiness.common.fragment.module.merchant.BaseServiceCouponListFragment;
import com.teldabex.app.libbusiness.common.pojo.index.CouponEntity;
import com.teldabex.app.libbusiness.common.utils.ImageUtils;
import com.teldabex.merchant.R;

public class ServiceCouponListFragment extends BaseServiceCouponListFragment {

    @Override
    protected void convertListItem(CachedViewHolder holder, int position, final CouponEntity entity) {
        ImageView pic = holder.findView(R.id.pic);
        // The icon is requested at 134 by 134 through ImageUtils.
        ImageUtils.display(getActivity(), entity.iconUrl, pic, 134, 134);
        TextView name = holder.findView(R.id.name);
        TextView price = holder.findView(R.id.price);
        TextView has_sold = holder.findView(R.id.has_sold);
        final TextView service_state = holder.findView(R.id.service_state);
        TextView state_description = holder.findView(R.id.state_description);
        state_description.setText(entity.statusDes);
        name.setText(entity.title);
        // mobilePrice fills the price_format string resource, and the sold text comes from
        // entity.description.
        price.setText(this.getString(R.string.price_format, entity.mobilePrice));
        has_sold.setText(entity.description);
        // Each branch sets its own click listener, so a tap acts on the entity bound last to this
        // row.
        if (entity.tag == 0) {
            service_state.setText("下 架");
            service_state.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    mcRequestPullOffTheShelves(entity);
                }
            });
            service_state.setBackground(getResources().getDrawable(R.drawable.service_state_bg_green));
            service_state.setVisibility(View.VISIBLE);
            state_description.setVisibility(View.INVISIBLE);
        } else if (entity.tag == 1) {
            // Exactly one of the two views is visible. With statusDes empty the button shows; with
            // any status text the text shows and the button is hidden.
            state_description.setVisibility(TextUtils.isEmpty(entity.statusDes) ? View.INVISIBLE : View.VISIBLE);
            service_state.setVisibility(!TextUtils.isEmpty(entity.statusDes) ? View.INVISIBLE : View.VISIBLE);
            service_state.setText("上 架");
            service_state.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    mcRequestHitTheShelves(entity);
                }
            });
            service_state.setBackground(getResources().getDrawable(R.drawable.service_state_bg_green));
        } else if (entity.tag == 2) {
            // INVISIBLE keeps the space of both views, so the row keeps the same layout as the
            // other tags.
            state_description.setVisibility(View.INVISIBLE);
            service_state.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected int getListItemLayoutResId() {
        return R.layout.service_package_item_view;
    }

}
