/*
 * A ListView adapter that keeps its rows in mDatas and builds each row by asking CachedViewHolder
 * for a holder, which the subclass fills in convert. Every data change calls notifyDataSetChanged.
 */
package com.teldabex.app.libbusiness.common.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 通用ListAdapter：每一行由itemLayoutId创建，通过CachedViewHolder交给convert绑定数据。
 */
public abstract class CommonAdapter<T> extends BaseAdapter {
    protected Context mContext;
    protected List<T> mDatas = new ArrayList<>();
    protected final int mItemLayoutId;

    public CommonAdapter(Context context, int itemLayoutId) {
        this.mContext = context;
        this.mItemLayoutId = itemLayoutId;
    }

    public abstract void convert(CachedViewHolder holder, int position, T item);

    public void setDataList(List<T> list) {
        // Makes a fresh copy, so later changes to the caller's list never reach the adapter. A
        // null list leaves the adapter empty.
        mDatas = new ArrayList<>();
        if (list != null) {
            mDatas.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void addDataListAndNotifyDataSetChanged(List<T> list) {
        // A null list appends nothing but still refreshes the view.
        if (list != null) {
            mDatas.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void clearDataAndNotifyDataSetChanged() {
        mDatas.clear();
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, so edits made through it need notifyDataSetChanged to show.
     */
    public List<T> getDatas() {
        return mDatas;
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public T getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CachedViewHolder holder = CachedViewHolder.obtain(mContext, convertView, parent, mItemLayoutId, position);
        // convert runs on every call, whether the row is recycled or not, so it must set every
        // view it binds.
        convert(holder, position, getItem(position));
        return holder.getRootView();
    }
}
