/*
 * Full-screen pager over image URIs taken from the "photos" extra, opening at the "position"
 * extra. Each page inflates a PhotoView that Universal Image Loader fills. Page changes update
 * currentPosition and redraw the "n/total" label.
 */
package com.teldabex.app.libbusiness.common.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.teldabex.app.libbusiness.R;
import com.teldabex.app.libbusiness.common.utils.CustomViewPager;

import java.util.ArrayList;

import uk.co.senab.photoview.PhotoView;

public class ImageBrowserActivity extends Activity implements ViewPager.OnPageChangeListener {
    private PhotoPagerAdapter adapter;
    /**
     * Zero-based pager index; the label shows it plus one.
     */
    private int currentPosition;
    private TextView indexText;
    private ArrayList<String> photos;
    private CustomViewPager viewPager;

    private void readIntentExtras() {
        // May be null when the extra is absent; the adapter then reports zero pages and
        // updateIndex leaves the label untouched.
        this.photos = getIntent().getStringArrayListExtra("photos");
        this.currentPosition = getIntent().getIntExtra("position", 0);
    }

    private void updateIndex() {
        if (this.photos != null) {
            // Evaluated left to right, so 1 + currentPosition is integer addition before the
            // string concatenation: position 2 of 5 photos shows "3/5".
            this.indexText.setText(1 + this.currentPosition + "/" + this.photos.size());
        }
    }

    protected void initViews() {
        this.viewPager = ((CustomViewPager) findViewById(R.id.pagerview));
        this.indexText = ((TextView) findViewById(R.id.pic_index));
        this.adapter = new PhotoPagerAdapter(this);
        this.viewPager.setAdapter(this.adapter);
        // Jumps without animation and before the listener is registered, so no onPageSelected
        // fires for the start page; updateIndex is called explicitly instead.
        this.viewPager.setCurrentItem(this.currentPosition, false);
        this.viewPager.setOnPageChangeListener(this);
        updateIndex();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_showpicture);
        readIntentExtras();
        initViews();
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
    }

    @Override
    public void onPageSelected(int position) {
        this.currentPosition = position;
        updateIndex();
    }

    private class PhotoPagerAdapter extends PagerAdapter {
        private LayoutInflater inflater;

        public PhotoPagerAdapter(Context context) {
            this.inflater = LayoutInflater.from(context);
        }

        public View createPage(ViewGroup container, int position) {
            // Inflated unattached, then added by hand at index 0; the returned view also serves as
            // the page key checked by isViewFromObject.
            View view = this.inflater.inflate(R.layout.item_show_picture, container, false);
            PhotoView photoView = (PhotoView) view.findViewById(R.id.photoview);
            String str = (String) ImageBrowserActivity.this.photos.get(position);
            ImageLoader.getInstance().displayImage(str, photoView);
            container.addView(view, 0);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The object is the view that instantiateItem returned for this page.
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return ImageBrowserActivity.this.photos == null ? 0 : ImageBrowserActivity.this.photos.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            return createPage(container, position);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Because instantiateItem returns the page view itself, plain identity identifies the
            // page.
            return view == object;
        }
    }
}
