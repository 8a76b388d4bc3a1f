/*
 * A banner view that reports clicks on its items to a listener as AdEntity objects.
 */
package com.teldabex.app.libbusiness.common.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.teldabex.app.libbusiness.common.pojo.index.AdEntity;

public class NormalBannerView extends BaseBannerView {

    public interface OnBannerItemClickListener {
        public void onClicked(AdEntity item);
    }

    private OnBannerItemClickListener mOnBannerItemClickListener;

    public NormalBannerView(Context context) {
        super(context);
    }

    public NormalBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NormalBannerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Overrides the base class click hook and ignores the url. The listener is called only when
     * the item is an AdEntity and a listener is set; otherwise the click is dropped.
     */
    @Override
    protected void onBannerClicked(String url, Object item) {
        if (item instanceof AdEntity && mOnBannerItemClickListener != null) {
            AdEntity entity = (AdEntity) item;
            mOnBannerItemClickListener.onClicked(entity);
        }
    }

    public void setOnBannerItemClickListener(OnBannerItemClickListener l) {
        mOnBannerItemClickListener = l;
    }

}
