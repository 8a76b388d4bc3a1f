/*
 * Fills the store home from two callbacks of BaseMerchantHomeFragment. onMcGetMerchantEntity
 * writes the merchant's picture, name, address, distance and photo count and remembers the entity
 * and its id, while onMcGetSaleroom writes four sales figures. initLayout sets the icon, title and
 * action of each shortcut bar. The QR-code and offline-management actions read state that only the
 * merchant callback sets, and both callbacks look their views up in the rootView that getLayout
 * stores.
 */
package com.teldabex.merchant.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.teldabex.app.libbusiness.common.router.RouterProvider;
import com.teldabex.app.libbusiness.common.fragment.module.merchant.BaseMerchantHomeFragment;
import com.teldabex.app.libbusiness.common.pojo.index.MerchantEntity;
import com.teldabex.app.libbusiness.common.pojo.index.MerchantSaleroomEntity;
import com.teldabex.merchant.R;
import com.teldabex.merchant.widgets.CategoryEnterBarView;

/**
 * Store home screen showing merchant info, sales totals and shortcuts to coupon consumption,
 * card-swipe consumption, comments, offline management and notes.
 */
public class StoreBaseInfoFragment extends BaseMerchantHomeFragment implements View.OnClickListener {


    private View rootView;

    /**
     * Last merchant received, or null until onMcGetMerchantEntity has run.
     */
    private MerchantEntity entity;

    /**
     * Static, so all instances of this fragment share the last merchant id. It stays 0 until a
     * merchant has been received.
     */
    private static long uid;

    /**
     * Kept in a field because the merchant callback hides this bar for merchants whose isO2o is
     * false.
     */
    CategoryEnterBarView offlineManagement;

    @Override
    protected View getLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.store_info_fragment, container, false);
        return rootView;
    }

    @Override
    protected void initLayout(View mContentView) {


        // Each shortcut bar gets its icon and title in code, and its click calls a navigation
        // method of the base class.
        CategoryEnterBarView coupon_consumption = (CategoryEnterBarView) rootView.findViewById(R.id.coupon);

        coupon_consumption.setIconAndTitle(getResources().getDrawable(R.drawable.coupons_consumption),
                getString(R.string.coupon_consume));

        coupon_consumption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mcRequestCouponConsume();
            }
        });

        CategoryEnterBarView pos_consumption = (CategoryEnterBarView) rootView.findViewById(R.id.pos_consume);

        pos_consumption.setIconAndTitle(getResources().getDrawable(R.drawable.icon_the_line_card_details),
                getString(R.string.pos_consume));

        pos_consumption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mcRequestPosConsume();
            }
        });

        CategoryEnterBarView comment_management = (CategoryEnterBarView) rootView.findViewById(R.id.comment_management);

        comment_management.setIconAndTitle(getResources().getDrawable(R.drawable.comment_management_icon),
                getString(R.string.merchant_comments));

        comment_management.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mcGotoCommentsList();
            }
        });

        rootView.findViewById(R.id.icon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mcGotoPhotoPage();
            }
        });

        offlineManagement = (CategoryEnterBarView) rootView.findViewById(R.id.offline_management);

        offlineManagement.setIconAndTitle(getResources().getDrawable(R.drawable.my_center),
                getString(R.string.offline_management));

        offlineManagement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the id saved by the latest merchant callback, which is 0 before any
                // merchant has arrived.
                mcGotoScannPage(uid);
            }
        });

        CategoryEnterBarView noteManagement = (CategoryEnterBarView) rootView.findViewById(R.id.note_management);

        noteManagement.setIconAndTitle(getResources().getDrawable(R.drawable.icon_home_notice),
                getString(R.string.note_management));

        noteManagement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mcGotoNotesList(1);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_code:
                // Opens the QR page with the merchant's invitation code, icon URL and title. The
                // tv_code listener is attached only after entity has been set.
                if (entity != null)
                    RouterProvider.getRouter().openQrCode(getActivity(), entity.invitationCode, entity.iconUrl, entity.title, 1);
                break;
        }
    }


    @Override
    protected void onMcGetMerchantEntity(MerchantEntity entity) {
        // iconUrl may hold several URLs joined by ";", and only the first is shown; for example,
        // "a.jpg;b.jpg" gives "a.jpg". When iconUrl is empty, imageUrl stays empty.
        String imageUrl="";
        if(!TextUtils.isEmpty(entity.iconUrl)) {
            String urls[] = entity.iconUrl.split(";");
            imageUrl =urls[0];
        }


        ImageView img = (ImageView) rootView.findViewById(R.id.icon);
        ImageLoader.getInstance().displayImage(imageUrl, img);
        this.entity = entity;

        ImageView iv_shop_logo=((ImageView)rootView.findViewById(R.id.iv_shop_logo));

        // The shop logo is hidden for every merchant.
        iv_shop_logo.setVisibility(View.GONE);

        ((TextView) rootView.findViewById(R.id.store_description)).setText(entity.title);

        ((TextView) rootView.findViewById(R.id.store_name)).setText(entity.title);
        ((TextView) rootView.findViewById(R.id.store_location)).setText(entity.address);

        ((TextView) rootView.findViewById(R.id.store_distance)).setText(entity.distance + "m");

        // tv_code gets its listener only here, after entity has been stored above.
        rootView.findViewById(R.id.tv_code).setOnClickListener(this);
        ((TextView) rootView.findViewById(R.id.pic_num)).setText(getString(R.string.pic_num_format, entity.photoCount));

        // Saved for the offline-management click, which may come after this callback has returned.
        uid = entity.id;

        // Hides offline management for merchants whose isO2o is false.
        if(!entity.isO2o) {
            offlineManagement.setVisibility(View.GONE);
        }
    }

    /**
     * Each figure is written as plain String.valueOf text, with no currency or number formatting.
     */
    @Override
    protected void onMcGetSaleroom(MerchantSaleroomEntity saleroom) {
        ((TextView) rootView.findViewById(R.id.sale_total)).setText(String.valueOf(saleroom.total));
        ((TextView) rootView.findViewById(R.id.income_total)).setText(String.valueOf(saleroom.profit));
        ((TextView) rootView.findViewById(R.id.sale_coupon)).setText(String.valueOf(saleroom.coupon));
        ((TextView) rootView.findViewById(R.id.sale_return_gain)).setText(String.valueOf(saleroom.returnGain));
    }
}
