/*
 * Shows a grey-backed list of menu entries, each with a title, an optional left icon and an
 * unread-count badge. setMenuItemList fills MenuListAdapter, and setOnItemClickListener passes
 * taps straight to the inner ListView. updateItemMsgCount edits one MenuItem in place and redraws
 * the list.
 */
package com.teldabex.app.libbusiness.common.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.teldabex.app.libbusiness.R;
import com.teldabex.app.libbusiness.common.adapter.CachedViewHolder;
import com.teldabex.app.libbusiness.common.adapter.CommonAdapter;

import java.util.List;

/**
 * 分类目录
 *
 */
public class MenuListView extends FrameLayout {

    // 菜单列表适配器
    private MenuListAdapter
            mMenuListAdapter;
    // 菜单列表视图
    private ListView mListView;

    public MenuListView(Context context) {
        this(context, null);
    }

    public MenuListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MenuListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View root = inflate(context, R.layout.layout_menu_list_view, this);
        mListView = (ListView) root.findViewById(R.id.lv);
        mMenuListAdapter = new MenuListAdapter(context, R.layout.layout_menu_list_item);
        mListView.setAdapter(mMenuListAdapter);

        setBackgroundColor(Color.parseColor("#efefef"));
    }

    /**
     * Replaces all entries; each row's count comes from its MenuItem as given.
     */
    public void setMenuItemList(List<MenuItem> datas) {
        mMenuListAdapter.setDataList(datas);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        mListView.setOnItemClickListener(onItemClickListener);
    }

    public void updateItemMsgCount(int position, int msgCount) {
        // position indexes the adapter's data list directly, so it must fall within the list given
        // to setMenuItemList. The change is made on that shared MenuItem object.
        MenuItem item = (MenuItem) mMenuListAdapter.getDatas().get(position);
        item.setMsgCount(msgCount);
        mMenuListAdapter.notifyDataSetChanged();
    }


    class MenuListAdapter extends CommonAdapter<MenuItem> {
        public MenuListAdapter(Context context, int layoutId) {
            super(context, layoutId);
        }

        @Override
        public void convert(CachedViewHolder holder, final int position, MenuItem item) {

            TextView tvTitle = (TextView) holder.findView(R.id.tv_topic);
            TextView tvMsgCount = (TextView) holder.findView(R.id.msgCount);

            if (null != tvTitle) {
                tvTitle.setText(item.title);
                // An iconResId of 0 means no icon, so the drawable call is skipped.
                if (item.iconResId != 0)
                    tvTitle.setCompoundDrawablesWithIntrinsicBounds(item.iconResId, 0, 0, 0);
            }

            // Counts above 99 are capped in the text: 150 shows 99+, 7 shows 7, and 0 or less
            // hides the badge.
            if (null != tvMsgCount && item.msgCount > 0) {

                if (99 < item.msgCount) {
                    tvMsgCount.setText("99+");
                } else {
                    tvMsgCount.setText(String.valueOf(item.msgCount));
                }

                tvMsgCount.setVisibility(VISIBLE);

            } else if (null != tvMsgCount) {
                tvMsgCount.setVisibility(GONE);
            }
        }

    }


    public static class MenuItem {
        public int iconResId;
        public String title;

        /**
         * Has only a setter; MenuListAdapter, a member of the same outer class, reads it directly.
         */
        private int msgCount;
        public MenuItem(){

        }
        /**
         * iconResId is a drawable resource id, or 0 for none. The count starts at 0, so no badge
         * shows until it is set.
         */
        public MenuItem(int iconResId, String title) {
            this.iconResId = iconResId;
            this.title = title;
        }


        public void setMsgCount(int msgCount) {
            this.msgCount = msgCount;
        }
    }

}
