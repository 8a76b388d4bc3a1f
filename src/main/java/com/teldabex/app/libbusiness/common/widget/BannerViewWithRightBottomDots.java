package com.teldabex.app.libbusiness.common.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.teldabex.app.libbusiness.R;

public class BannerViewWithRightBottomDots extends BaseBannerView {
    public BannerViewWithRightBottomDots(Context context) {
        super(context);
    }

    public BannerViewWithRightBottomDots(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BannerViewWithRightBottomDots(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected int getLayout() {
        // BaseBannerView.initView inflates this during construction, so the layout must contain
        // the pic_vp pager and the index_ll dot row.
        return R.layout.banner_view_with_right_bottom_dots;
    }

    /**
     * Left empty, so taps on this banner's images have no effect.
     */
    @Override
    protected void onBannerClicked(String url, Object obj) {

    }
}
