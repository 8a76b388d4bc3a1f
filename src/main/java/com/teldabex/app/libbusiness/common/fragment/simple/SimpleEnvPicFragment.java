/*
 * Shows a merchant's environment photos in a grid. The base class delivers the photo list through
 * onSrvGetPhotos. That method replaces the adapter data and rebuilds a parallel list of image
 * URLs. Each cell gets a click listener built from that URL list and the cell's position, so both
 * lists must hold the same entries in the same order. initLayout creates the adapter, so it has to
 * run before onSrvGetPhotos.
 */
package com.teldabex.app.libbusiness.common.fragment.simple;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.teldabex.app.libbusiness.R;
import com.teldabex.app.libbusiness.common.adapter.CachedViewHolder;
import com.teldabex.app.libbusiness.common.adapter.CommonAdapter;
import com.teldabex.app.libbusiness.common.fragment.module.service.BaseSrvEnvPhotoFragment;
import com.teldabex.app.libbusiness.common.pojo.index.IconEntity;
import com.teldabex.app.libbusiness.common.utils.ImageUtils;
import com.teldabex.app.libbusiness.common.utils.ListUtils;
import com.teldabex.app.libbusiness.common.utils.OnPicClickListener;
import com.teldabex.app.libbusiness.common.widget.EmptyView;

import java.util.ArrayList;
import java.util.List;

public class SimpleEnvPicFragment extends BaseSrvEnvPhotoFragment {

    private GridView mGridView;
    private PhotoGridAdapter mGridAdapter;
    /**
     * URL list that matches the adapter items by index. It is final, so every click listener is
     * handed this same list object, which is cleared and refilled in place.
     */
    private final ArrayList<String> photos = new ArrayList<String>();

    @Override
    protected View getLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_phasetwo_merchants_env_pic, container, false);
    }

    @Override
    protected void initLayout(View contentView) {
        initViews(contentView);
    }

    @Override
    protected void onSrvGetPhotos(List<IconEntity> results) {
        // The adapter gets the list first, and the URLs are rebuilt from the same list. For a null
        // or empty result, photos ends up empty.
        mGridAdapter.setDataList(results);
        photos.clear();
        if (!ListUtils.isEmptyList(results)) {
            for (IconEntity entity : results) {
                photos.add(entity.iconUrl);
            }
        }
    }

    private void initViews(View rootView) {
        mGridView = (GridView) rootView.findViewById(R.id.grid_view);
        mGridAdapter = new PhotoGridAdapter(getActivity(), R.layout.layout_phasetwo_merchants_env_pic_grid_item);
        mGridView.setAdapter(mGridAdapter);
        // The grid shows the EmptyView whenever the adapter has no items.
        mGridView.setEmptyView(EmptyView.newEmptyView(getActivity(), mGridView));
    }

    /**
     * Binds each IconEntity to a grid cell with an image, an optional title and a tap handler.
     */
    class PhotoGridAdapter extends CommonAdapter {

        public PhotoGridAdapter(Context context, int item_layout) {
            super(context, item_layout);
        }

        public void bindItem(CachedViewHolder hodler, int position, IconEntity item) {
            ImageView photo = (ImageView) hodler.findView(R.id.iv_photo);
            TextView title = (TextView) hodler.findView(R.id.tv_title);
            ImageUtils.display(getActivity(), item.iconUrl, photo, "_150x150");
            // INVISIBLE, rather than GONE, keeps the title's space, so cells with and without
            // titles keep the same height.
            title.setVisibility(TextUtils.isEmpty(item.title) ? View.INVISIBLE : View.VISIBLE);
            title.setText(item.title);
            // position is the cell index, which matches the index in photos. For example, the
            // third cell passes position 2, which points at the third URL added.
            photo.setOnClickListener(new OnPicClickListener(getActivity(), photos, position));
        }

        @Override
        public void convert(CachedViewHolder hodler, int position, Object item) {
            // Every data item must be an IconEntity, or the cast throws ClassCastException.
            bindItem(hodler, position, (IconEntity)item);
        }
    }
}
