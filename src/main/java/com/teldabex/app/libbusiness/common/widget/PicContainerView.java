/*
 * A horizontal strip of picture thumbnails, each with a delete icon, fed either from
 * semicolon-separated URL strings or from bitmaps added one at a time. URLs are kept in urls and
 * bitmaps in bitmapList; the strip is rebuilt from urls whenever they are set, while bitmaps are
 * only appended. getCompoundUrl joins urls with the separate bitmapUrl string back into one
 * semicolon-separated value. A delete tap removes the thumbnail and its entry, and hides the
 * container once it is empty.
 */
package com.teldabex.app.libbusiness.common.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.teldabex.app.libbusiness.R;
import com.teldabex.app.libbusiness.common.utils.ImageUtils;
import com.teldabex.app.libbusiness.common.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class PicContainerView extends HorizontalScrollView {

	private final List<Bitmap> bitmapList = new ArrayList<Bitmap>();

	/**
	 * Semicolon-separated URLs kept apart from urls and appended after them by getCompoundUrl; any
	 * thumbnail delete resets it to empty.
	 */
	private String bitmapUrl;
	private final List<String> urls = new ArrayList<String>();
	/**
	 * When true, each added photo first clears the container, so only one thumbnail is shown.
	 */
	private boolean singlePic = true;
	private PicContainerView nextPicContainerView;

	public PicContainerView(Context context) {
		super(context);
		init(context);
	}

	public PicContainerView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public PicContainerView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	private void addPhoto(final LinearLayout container, final Object pic) {
		if (singlePic) {
			container.removeAllViews();
		}

		final View viewPhoto = LayoutInflater.from(getContext()).inflate(
				R.layout.layout_image_view_with_delete_icon, null);
		final ImageView imageView = (ImageView) viewPhoto.findViewById(R.id.iv);
        ImageView delImageView = (ImageView) viewPhoto.findViewById(R.id.iv_del);
        delImageView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // pic is removed from both lists by equality, and only the list it came from can
                // hold it. Clearing bitmapUrl also drops any URLs stored there from
                // getCompoundUrl.
                container.removeView(viewPhoto);
                bitmapList.remove(pic);
                urls.remove(pic);
                setBitmapUrl("");
                imageView.setImageBitmap(null);

                if (container.getChildCount() == 0) {
                    container.setVisibility(View.GONE);
                }
            }

        });

        if (pic instanceof String) {
            ImageUtils.display(getContext(), (String) pic, imageView);
        } else if (pic instanceof Bitmap) {
            imageView.setImageBitmap((Bitmap) pic);
        }

		LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
        // The first child gets no left margin and later ones get twice the pic margin dimension,
        // so spacing falls only between thumbnails.
        llp.leftMargin = container.getChildCount() == 0 ? 0 : (int) getResources().getDimension(
                R.dimen.pic_margin_in_store_settlement) * 2;
		container.addView(viewPhoto, llp);
	}

    private void init(Context context) {
        inflate(context, R.layout.pic_container_view, this);
    }

	private void loadUrlIntoImage() {
		LinearLayout llPhotoContainer = (LinearLayout) findViewById(R.id.pic_container);
		// Rebuilds from scratch; with singlePic true, each addPhoto clears the container again, so
		// only the last URL stays on screen.
		llPhotoContainer.removeAllViews();
		llPhotoContainer.setVisibility(ListUtils.isEmptyList(urls) ? View.GONE
				: View.VISIBLE);
		if (ListUtils.isEmptyList(urls)) {
			return;
		}

		for (int i = 0; i < urls.size(); i++) {
			addPhoto(llPhotoContainer, urls.get(i));
		}
	}

    public void addBitmap(Bitmap bitmap) {
        LinearLayout llPhotoContainer = (LinearLayout) findViewById(R.id.pic_container);
        if (llPhotoContainer.getVisibility() != View.VISIBLE) {
            llPhotoContainer.setVisibility(View.VISIBLE);
        }
        addPhoto(llPhotoContainer, bitmap);
        bitmapList.add(bitmap);
    }

	public void clearBitmaps() {
		bitmapList.clear();
	}

	public List<Bitmap> getBitmapList() {
		return bitmapList;
	}

	public String getCompoundUrl() {
		StringBuilder sb = new StringBuilder();
		for (String url : urls) {
			// A separator is added before every entry except the first. For example, urls a and b
			// with bitmapUrl ;c; give a;b;c, because the empty pieces from the split are skipped.
			sb.append(TextUtils.isEmpty(sb.toString()) ? "" : ";").append(url);
		}

        if (!TextUtils.isEmpty(bitmapUrl)) {
            for (String url : bitmapUrl.split(";")) {
                if (!url.isEmpty()) {
                    sb.append(TextUtils.isEmpty(sb.toString()) ? "" : ";").append(url);
                }
            }
        }
		return sb.toString();
	}

	public PicContainerView getNextPicContainerView() {
		return nextPicContainerView;
	}

    public void setBitmapUrl(String bitmapUrl) {
        this.bitmapUrl = bitmapUrl;
    }

	public void setCompoundUrl(String compoundUrl) {
		// Null or empty input leaves urls and the thumbnails untouched rather than clearing them.
		if (!TextUtils.isEmpty(compoundUrl)) {
			urls.clear();
			for (String url : compoundUrl.split(";")) {
				if (!TextUtils.isEmpty(url)) {
					urls.add(url);
				}
			}
			loadUrlIntoImage();
		}
	}

	public void setNextPicContainerView(
			PicContainerView nextPicContainerView) {
		this.nextPicContainerView = nextPicContainerView;
	}

	public void setSinglePic(boolean singlePic) {
		this.singlePic = singlePic;
	}

	public void setUrls(List<String> urls) {
		this.urls.clear();
		this.urls.addAll(urls);
		loadUrlIntoImage();
	}

	@Override
	public String toString() {
		return getContentDescription() + "";
	}

}
