/*
 * Shows one online order and lets the merchant tick the coupon rows under it, then submit their
 * codes. onSrvGetOrderDetail fills the header from the coupon, takes the picture from the first
 * coupon in couponList, builds CouponAdapter, and wires up the row taps and the OK button. The
 * selection state is held in three static maps on CouponAdapter, keyed by row position and reset
 * whenever an adapter is built. Row taps write to these maps and the OK button reads them. The OK
 * button starts dimmed and is enabled once a row is ticked. On OK, the codes of the ticked rows
 * are joined and passed to SubmitService.
 */
package com.teldabex.merchant.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.teldabex.app.libbusiness.common.adapter.CachedViewHolder;
import com.teldabex.app.libbusiness.common.adapter.CommonAdapter;
import com.teldabex.app.libbusiness.common.router.RouterProvider;
import com.teldabex.app.libbusiness.common.fragment.module.merchant.BaseSrvOnlineOrderDetailsListItemFragment;
import com.teldabex.app.libbusiness.common.pojo.index.CouponEntity;
import com.teldabex.app.libbusiness.common.pojo.index.MerchantEntity;
import com.teldabex.app.libbusiness.common.utils.ImageUtils;
import com.teldabex.merchant.R;
import com.teldabex.app.libbusiness.common.widget.FullExpandingListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 订单管理---详情---列表
 */
public class OnLineOrderDetailsListItem extends BaseSrvOnlineOrderDetailsListItemFragment {
    /**
     * Set in getLayout. onSrvGetOrderDetail looks up every view inside it, so it must be called
     * after getLayout.
     */
    private View rootView;

    /**
     * Assigned later in onSrvGetOrderDetail than the item listener that uses it. This works only
     * because that listener runs on later taps.
     */
    private Button btn_ok;


    @Override
    protected View getLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.activity_order_details_listview, null, false);
        return rootView;
    }

    @Override
    protected void initLayout(View rootView) {
    }

    private CouponAdapter myAdapter;

    @Override
    protected void onSrvGetOrderDetail(final CouponEntity coupon, MerchantEntity merchant, List<CouponEntity> couponList) {

        final FullExpandingListView listView = (FullExpandingListView) findViewById(rootView, R.id.order_items_list_view);
        TextView retune_money = (TextView) findViewById(rootView, R.id.return_money);
        // The picture comes only from the first coupon. A null or empty list leaves the picture
        // untouched.
        if (couponList != null && couponList.size() > 0) {
            CouponEntity c = couponList.get(0);
            ImageView pic = (ImageView) findViewById(rootView, R.id.pic);
            ImageUtils.display(getActivity(), c.iconUrl, pic);

        }

        ((TextView) findViewById(rootView, R.id.store_name)).setText(coupon.title);
        ((TextView) findViewById(rootView, R.id.price)).setText(String.valueOf(coupon.mobilePrice));
        ((RelativeLayout) findViewById(rootView, R.id.rl_details)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                RouterProvider.getMerchantRouter().openCouponDetail(getActivity(), coupon);
            }
        });
        // A null list is replaced by an empty one so the adapter constructor can loop over it.
        // Building the adapter resets all the static maps.
        myAdapter = new CouponAdapter(getActivity(), R.layout.order_detail_item,
                couponList != null ? couponList : new ArrayList<CouponEntity>());
        listView.setAdapter(myAdapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long l) {
                // This relies on the structure of order_detail_item: the outer LinearLayout's
                // first child is a LinearLayout holding the checkbox, the tag text and the code
                // text at children 0, 1 and 2. Reordering that layout breaks these casts.
                LinearLayout ll = (LinearLayout) ((LinearLayout) view).getChildAt(0);
                CheckBox ck = (CheckBox) ll.getChildAt(0);
                TextView tv = (TextView) ll.getChildAt(1);
                TextView tvCode = (TextView) ll.getChildAt(2);
                // If the row is ticked, it is unticked and its tag and code are cleared.
                // Otherwise, the texts shown in the row are recorded and the row is ticked.
                if (ck.isChecked()) {
                    ck.setChecked(false);
                    CouponAdapter.checkedStates.put(i, false);
                    CouponAdapter.tags.put(i, "");
                    CouponAdapter.couponCodes.put(i, "");
                } else {
                    btn_ok.setBackgroundResource(R.drawable.shape_blue_corner_btn);
                    btn_ok.setEnabled(true);
                    CouponAdapter.tags.put(i, tv.getText() + "");
                    CouponAdapter.couponCodes.put(i, tvCode.getText() + "");
                    ck.setChecked(true);
                    CouponAdapter.checkedStates.put(i, true);
                }
                // The button state is recomputed from positions 0 to size−1, and once a ticked row
                // is seen it stays enabled. For example, with {false, true, false}: j=0 disables
                // and dims it, j=1 enables it, and j=2 leaves it enabled.
                boolean tag = false;
                for (int j = 0; j < CouponAdapter.checkedStates.size(); j++) {
                    if (CouponAdapter.checkedStates.get(j)) {
                        tag = true;
                        btn_ok.setEnabled(true);
                        btn_ok.setBackgroundResource(R.drawable.shape_blue_corner_btn);
                    } else {
                        if (!tag) {
                            btn_ok.setEnabled(false);
                            btn_ok.setBackgroundResource(R.drawable.shape_blue_corner_btn);
                            btn_ok.getBackground().setAlpha(100);
                        }
                    }
                }
            }
        });
        btn_ok = (Button) findViewById(rootView, R.id.btn_ok);
        // Alpha 100 out of 255 makes the button look dimmed until a row is ticked.
        btn_ok.getBackground().setAlpha(100);
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String tag = "";
                // Collects the codes of the checked rows as a comma-separated list, e.g. rows 0 and
                // 2 with codes A and C give "A,C" once the trailing comma is trimmed.
                for (int i = 0; i < listView.getCount(); i++) {
                    // checkedStates holds one entry per coupon, built in the adapter constructor.
                    // The list's count is the range walked here.
                    if (CouponAdapter.checkedStates.get(i)) {
                        tag += CouponAdapter.couponCodes.get(i) + ",";
                    }
                }

                // If no row is ticked, the string stays empty and a toast is shown instead of
                // submitting.
                if (tag.length() > 0) {
                    tag = tag.substring(0, tag.length() - 1);
                    SubmitService(tag);
                } else {
                    showToast("消费码有误");
                }
            }
        });

    }

    /**
     * The three maps are static, so they are shared by every instance and replaced whole by each
     * constructor call. Each map starts with one false or "" entry per coupon index, and only the
     * item listener above updates them.
     */
    private static class CouponAdapter extends CommonAdapter {
        public static Map<Integer, Boolean> checkedStates;
        public static Map<Integer, String> tags;
        public static Map<Integer, String> couponCodes;

        public CouponAdapter(Context context, int itemLayoutResId, List<CouponEntity> datalist) {
            super(context, itemLayoutResId);
            checkedStates = new HashMap<Integer, Boolean>();
            couponCodes = new HashMap<Integer, String>();
            tags = new HashMap<Integer, String>();

            for (int i = 0; i < datalist.size(); i++) {
                checkedStates.put(i, false);
                couponCodes.put(i, "");
                tags.put(i, "");
            }

            setDataList(datalist);
        }

        @Override
        public void convert(CachedViewHolder holder, int position, Object item) {
            bindItem(holder, position, (CouponEntity) item);
        }

        /**
         * Fills the tag and code text that the item listener later reads back from the row's
         * views. The tag is turned into text by appending "".
         */
        public void bindItem(CachedViewHolder holder, final int position, CouponEntity coupon) {
            TextView tvTag = (TextView) holder.findView(R.id.tvTag);
            TextView tvCode = (TextView) holder.findView(R.id.tvCode);
            tvTag.setText(coupon.tag + "");
            tvCode.setText(coupon.couponCode);
            final CheckBox ck = (CheckBox) holder.findView(R.id.ck_p);
            ck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        ck.setChecked(isChecked);
                    }
                }
            });
        }
    }
}
