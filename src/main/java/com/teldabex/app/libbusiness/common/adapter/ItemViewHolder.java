/*
 * Holds an inflated row and looks up its children. Unlike CachedViewHolder, create always inflates
 * a new row and ignores the passed view, and findView searches the hierarchy on every call.
 */
package com.teldabex.app.libbusiness.common.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ItemViewHolder {
    private Context context;
    private View contentView;
    private int position;
    private final SparseArray<View> views;

    private ItemViewHolder(Context context, ViewGroup parent, int layoutRes, int postion) {
        this.context = context;
        this.position = postion;
        this.views = new SparseArray<>();
        this.contentView = LayoutInflater.from(context).inflate(layoutRes, parent, false);
        // Tags the root with its holder, as CachedViewHolder does.
        this.contentView.setTag(this);
    }

    public static ItemViewHolder create(Context context, View view, ViewGroup parent, int layoutRes, int paramInt) {
        // The view argument is not used, so each call pays for a full inflation.
        return new ItemViewHolder(context, parent, layoutRes, paramInt);
    }

    public View getRootView() {
        return this.contentView;
    }

    public <T extends View> T findView(int viewId) {
        // Searches on every call; the SparseArray is written but never read when looking a view
        // up.
        View view = this.contentView.findViewById(viewId);
        this.views.put(viewId, view);
        return (T) view;
    }
}
