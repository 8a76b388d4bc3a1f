/*
 * Renders one store card. The constructor reads the mlIsTopStyle attribute, inflates the card
 * layout and caches its child views. After that, setDatas or setMerchantEntity push a photo, name,
 * status, rating, formatted distance and address into the cached views. Both setters use those
 * fields directly, so they rely on initViews having run during construction.
 */
package com.teldabex.app.libbusiness.common.widget.advert;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.teldabex.app.libbusiness.R;
import com.teldabex.app.libbusiness.common.pojo.index.MerchantEntity;
import com.teldabex.app.libbusiness.common.utils.DistanceUtils;
import com.teldabex.app.libbusiness.common.utils.ImageUtils;

/**
 * 门店/附近商家控件
 */
public class MerchantLayout extends FrameLayout {

    private ImageView mIvPhoto;
    private TextView mTvTitle, mTvStatus, mTvKm, mTvAddr;
    private RatingBar mRatingBar;

    /**
     * Stays false unless the XML attribute sets it, and is read only during construction.
     */
    private boolean isTopStyle = false;

    public MerchantLayout(Context context) {
        // The shorter constructors chain to the three-argument one, so attribute parsing and
        // inflation happen in one place.
        this(context, null);
    }

    public MerchantLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MerchantLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.MerchantLayout, defStyle, 0);
        int n = a.getIndexCount();
        // Only attributes actually present are visited, so an absent mlIsTopStyle keeps the
        // default of false.
        for (int i = 0; i < n; i++) {
           int attr = a.getIndex(i);
            if (attr == R.styleable.MerchantLayout_mlIsTopStyle) {
                isTopStyle = a.getBoolean(attr, false);
            }
        }
        // The TypedArray has to be recycled once reading is done and must not be used afterwards.
        a.recycle();
        if(isTopStyle) {
            inflate(context, R.layout.layout_nearby_widget, this);
        } else {
            inflate(context, R.layout.layout_nearby_widget, this);
        }
        // Must follow inflation, because the lookups need the inflated children.
        initViews(this);
    }

    private void initViews(View parent) {
        mIvPhoto = (ImageView) parent.findViewById(R.id.iv_photo);
        mTvTitle = (TextView) parent.findViewById(R.id.tv_title);
        mTvStatus = (TextView) parent.findViewById(R.id.tv_status);
        mRatingBar = (RatingBar) parent.findViewById(R.id.rating_bar);
        mTvKm = (TextView) parent.findViewById(R.id.tv_km);
        mTvAddr = (TextView) parent.findViewById(R.id.tv_addr);
    }

    public void setDatas(String icon, String title, boolean isAuthenticated, float rating, float km, String address) {
        mTvTitle.setText(title);
        // The status text is filled in, but the view is then hidden with INVISIBLE, which keeps
        // its space in the layout.
        mTvStatus.setText(isAuthenticated ? "已认证" : "");
        mTvStatus.setVisibility(View.INVISIBLE);

        mRatingBar.setRating(rating);

        // The raw distance goes through DistanceUtils to become display text.
        mTvKm.setText(DistanceUtils.distanceFormat(km));
        mTvAddr.setText(address);
        ImageUtils.display(getContext(), icon, mIvPhoto, 140, 101);
    }

    public void setMerchantEntity(MerchantEntity merchantEntity) {
        // The authenticated flag is always passed as true, whatever the entity holds.
        setDatas(merchantEntity.iconUrl,
                merchantEntity.title,
                true,
                merchantEntity.rate,
                merchantEntity.distance,
                merchantEntity.address);
    }
}
