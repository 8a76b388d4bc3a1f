/*
 * Welcome page for the base welcome flow. It inflates layout_welcome and shows the picture from
 * getTypeIconResId when a subclass returns one. It reports its load as finished straight away
 * through the callback.
 */
package com.teldabex.app.libbusiness.common.fragment.simple;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.teldabex.app.libbusiness.R;
import com.teldabex.app.libbusiness.common.fragment.BaseWelcomeFragment;

/**
 * 欢迎界面: shows the app's welcome picture while the page loads. It has nothing of its own to
 * load, so the load is done at once; subclasses that check something first override startLoad.
 */
public class SimpleWelcomeFragment extends BaseWelcomeFragment {

    @Override
    protected View getLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_welcome, container, false);
    }

    @Override
    protected void initLayout(View view) {
        int iconResId = getTypeIconResId();
        // With the default 0 the image view is left untouched. Any non-zero id is set as the image
        // resource.
        if (iconResId != 0) {
            ((ImageView) view.findViewById(R.id.iv_welcome)).setImageResource(iconResId);
        }
    }

    /**
     * The picture shown on the welcome page; 0 shows none.
     */
    protected int getTypeIconResId() {
        return 0;
    }

    @Override
    protected void startLoad(LoadCallback callback) {
        // The callback runs synchronously, so the base class sees the load as finished before
        // startLoad returns.
        callback.onLoaded();
    }
}
