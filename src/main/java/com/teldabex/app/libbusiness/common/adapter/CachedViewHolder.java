/*
 * View holder for recycled list rows. obtain inflates a new row and tags it with its holder when
 * there is no convertView; otherwise it returns the holder stored in the recycled row's tag.
 * findView caches child lookups by id in a SparseArray, so each id is searched only once per row.
 */
package com.teldabex.app.libbusiness.common.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class CachedViewHolder {
    private Context context;
    private View contentView;
    private int position;
    private final SparseArray<View> views;

    private CachedViewHolder(Context context, ViewGroup parent, int layoutRes, int postion) {
        this.context = context;
        this.position = postion;
        this.views = new SparseArray<>();
        this.contentView = LayoutInflater.from(context).inflate(layoutRes, parent, false);
        // The tag is what lets obtain recover this holder when the row is recycled.
        this.contentView.setTag(this);
    }

    public static CachedViewHolder obtain(Context context, View view, ViewGroup parent, int layoutRes, int paramInt) {

        if (view == null) {
            return new CachedViewHolder(context, parent, layoutRes, paramInt);
        } else {
            // The recycled view must have been created here; a view with any other tag fails the
            // cast. The returned holder keeps the position it was created with.
            return (CachedViewHolder) view.getTag();
        }
    }

    public View getRootView() {
        return this.contentView;
    }

    public <T extends View> T findView(int viewId) {
        // A lookup that found nothing stores null, so that id is searched again on every later
        // call.
        View view = views.get(viewId);
        if (view == null) {
            view = this.contentView.findViewById(viewId);
            this.views.put(viewId, view);
        }
        // Unchecked cast: the caller's target type must match the real view class, or a
        // ClassCastException occurs at the assignment.
        return (T) view;
    }
}
