/*
 * Shows coupons in a refreshable list inside a plain support Fragment, using the shared base list
 * layout with an empty-state view. onCreateView inflates the layout and assigns mListView before
 * calling initViews, which attaches a FriendlyTicketAdapter built on the item layout. Each adapter
 * row is bound through convert, which passes the item on to bindCoupon as a CouponEntity.
 */
package com.teldabex.merchant.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.teldabex.app.libbusiness.common.adapter.CachedViewHolder;
import com.teldabex.app.libbusiness.common.adapter.CommonAdapter;
import com.teldabex.app.libbusiness.common.pojo.index.CouponEntity;
import com.teldabex.app.libbusiness.common.widget.EmptyView;
import com.teldabex.app.libbusiness.common.widget.RefreshLoadMoreListView;
import com.teldabex.merchant.R;
import com.teldabex.merchant.widgets.FriendlyTicketLayout;

public class FriendlyTicketFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.layout_base_list_fragment, container, false);
        mListView = (RefreshLoadMoreListView) rootView.findViewById(R.id.list_view);
        // The empty view is displayed while the adapter has no items.
        mListView.setEmptyView(EmptyView.newEmptyView(getActivity(), mListView));

        initViews(rootView);
        return rootView;
    }

    /**
     * Depends on mListView already being assigned by onCreateView; calling it before then would
     * throw NullPointerException.
     */
    protected void initViews(View rootView) {
        mAdapter = new FriendlyTicketAdapter(getActivity(), R.layout.layout_friendly_ticket_item);
        mListView.setAdapter(mAdapter);
    }


    private RefreshLoadMoreListView mListView;
    private FriendlyTicketAdapter mAdapter;


    /**
     * Non-static inner class, so it can reach the fragment; convert casts every item to
     * CouponEntity, so any other item type throws ClassCastException.
     */
    private class FriendlyTicketAdapter extends CommonAdapter {

        public FriendlyTicketAdapter(Context context, int layoutId) {
            super(context, layoutId);
        }

        @Override
        public void convert(CachedViewHolder holder, int position, Object item) {
            bindCoupon(holder, position, (CouponEntity) item);
        }

        public void bindCoupon(CachedViewHolder holder, int position, CouponEntity couponEntity) {
            FriendlyTicketLayout item = (FriendlyTicketLayout) holder.findView(R.id.list_item);
        }
    }
}
