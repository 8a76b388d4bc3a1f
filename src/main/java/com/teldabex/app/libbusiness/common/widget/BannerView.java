/*
 * Abstract base for a banner filled either with ad entities or with plain image URLs, letting the
 * host decide through OnGetImage how each image view is built.
 */
package com.teldabex.app.libbusiness.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.teldabex.app.libbusiness.common.pojo.index.AdEntity;

import java.util.List;

public abstract class BannerView extends FrameLayout {
    /**
     * Optional image factory read directly by subclasses; null means they build views themselves.
     */
    protected OnGetImage mOnGetImage;

    public BannerView(Context context) {
        super(context);
    }

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public abstract void setBannerItemList(List<AdEntity> bannerItemEntity);

    public abstract void setIconUrlList(List<String> iconUrlList);

    public void setOnGetImage(OnGetImage onGetImage) {
        this.mOnGetImage = onGetImage;
    }

    public interface OnGetImage {
        public ImageView getImageView(Context context, String url);
    }

}
