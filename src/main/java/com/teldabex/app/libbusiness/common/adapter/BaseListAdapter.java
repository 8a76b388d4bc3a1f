/*
 * List adapter with an optional footer row. A non-zero footerRes adds one row after the items. For
 * every position, getView inflates a fresh ItemViewHolder, using the footer layout at position
 * items.size(), and calls the subclass's convert with the item, or null for the footer.
 */
package com.teldabex.app.libbusiness.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * 提供默认绘制方法的ListAdapter。
 */
public abstract class BaseListAdapter<B> extends BaseAdapter {
    protected Context context;
    protected LayoutInflater inflater;
    protected List<B> items;
    protected final int layoutRes;
    private boolean showFooter = true;
    /**
     * 0 means no footer; any non-zero layout id adds exactly one extra row.
     */
    private int footerRes;

    public BaseListAdapter(Context paramContext, int layoutRes) {
        this(paramContext, null, layoutRes);
    }

    public BaseListAdapter(Context paramContext, List<B> paramList, int layoutRes) {
        this.context = paramContext;
        this.inflater = LayoutInflater.from(context);
        // The list is kept by reference, so changes made by the caller show up after
        // notifyDataSetChanged.
        this.items = paramList;
        this.layoutRes = layoutRes;
    }

    private ItemViewHolder createItemHolder(int postion, View convertView, ViewGroup parent) {
        return ItemViewHolder.create(this.context, convertView, parent, this.layoutRes, postion);
    }

    private ItemViewHolder createFooterHolder(int postion, View convertView, ViewGroup parent) {
        return ItemViewHolder.create(this.context, convertView, parent, this.footerRes, postion);
    }

    public void setItems(List<B> items) {
        // Replaces the backing list and redraws at once; null empties the list.
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * @param holder       ViewHolder
     * @param paramInt     item位置
     * @param paramB 数据
     */
    public abstract void convert(ItemViewHolder holder, int paramInt, B paramB);

    public int getCount() {
        // Example: 3 items with a footer give 4 rows, 3 items without one give 3, and a null list
        // gives 0.
        if (items == null) {
            return 0;
        }
        if (footerRes != 0) {
            return items.size() + 1;
        }
        return items.size();
    }

    public B getItem(int paramInt) {
        // The footer position has no backing item, so convert receives null for it.
        if ((footerRes != 0 && paramInt == items.size())) {
            return null;
        }
        return items.get(paramInt);
    }

    public long getItemId(int paramInt) {
        return paramInt;
    }

    public View getView(int paramInt, View paramView, ViewGroup paramViewGroup) {
        ItemViewHolder holder;
        // Example: with 3 items, position 3 selects the footer layout and positions 0 to 2 select
        // the item layout.
        if (paramInt == items.size()) {
            holder = createFooterHolder(paramInt, paramView, paramViewGroup);
        } else {
            holder = createItemHolder(paramInt, paramView, paramViewGroup);
        }
        if (paramInt <= getCount()) {
            convert(holder, paramInt, getItem(paramInt));
        }
        // Returns the newly inflated root, because ItemViewHolder.create does not reuse
        // convertView.
        return holder.getRootView();
    }
}
