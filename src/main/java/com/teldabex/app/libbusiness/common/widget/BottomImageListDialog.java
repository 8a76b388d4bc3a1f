/*
 * A bottom dialog that lists rows of icon plus text above a cancel button, reports the tapped row
 * to an OnItemSelectedListener and then closes. Each row comes from a map of drawable resource id
 * to label. MenuAdapter binds the rows, and setMenuList swaps in new data.
 */
package com.teldabex.app.libbusiness.common.widget;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.teldabex.app.libbusiness.R;

import java.util.List;
import java.util.Map;

public class BottomImageListDialog extends BottomDialog {
    private View mVMenu;
    private OnItemSelectedListener mOnItemSelectedListener;
    private MenuAdapter mMenuAdapter;

    public BottomImageListDialog(Context context, List<Map<Integer, String>> list) {
        super(context);
        mVMenu = View.inflate(context, R.layout.popup_select_image_layout, null);
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // The content spans the full screen width in pixels and wraps its height.
        setContentView(mVMenu, new ViewGroup.LayoutParams(dm.widthPixels, ViewGroup.LayoutParams.WRAP_CONTENT));
        mMenuAdapter = new MenuAdapter(context, list);
        ListView listView = (ListView) mVMenu.findViewById(R.id.my_list);
        listView.setAdapter(mMenuAdapter);
        Button btn_cancel = (Button) mVMenu.findViewById(R.id.btn_cancel);
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel only dismisses; the listener is not called.
                dismiss();
            }
        });
    }

    /**
     * Swaps the adapter's list and redraws the visible rows.
     */
    public void setMenuList(List<Map<Integer, String>> list) {
        mMenuAdapter.setData(list);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        mOnItemSelectedListener = onItemSelectedListener;
    }

    /**
     * pos is the row index in the current list, and name is the text the row shows.
     */
    public interface OnItemSelectedListener {
        public void onItemSelected(int pos, String name);
    }

    private class MenuAdapter extends BaseAdapter {
        private List<Map<Integer, String>> list;
        private Context context;

        public MenuAdapter(Context context, List<Map<Integer, String>> list) {
            this.context = context;
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Every row reports id 0, so rows are told apart only by position.
            return 0;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // A new holder is created and the views are looked up again on every call, so a
            // recycled row saves only the inflation.
            final ViewHolder viewHolder = new ViewHolder();
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.popup_menu_image_item, null);
            }
            viewHolder.llTitle = (LinearLayout) convertView.findViewById(R.id.llTitle);
            viewHolder.img1 = (ImageView) convertView.findViewById(R.id.img1);
            viewHolder.img1.setVisibility(View.VISIBLE);
            viewHolder.btn = (TextView) convertView.findViewById(R.id.btn);
            // A new listener is set on each bind and replaces one left on a recycled row, so it
            // carries this row's position.
            viewHolder.llTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no listener set, a row tap does nothing and the dialog stays open.
                    if (mOnItemSelectedListener != null) {
                        // The label is read from the view at tap time, so it matches what the row
                        // shows.
                        mOnItemSelectedListener.onItemSelected(position, viewHolder.btn.getText() + "");
                        dismiss();
                    }
                }
            });
            Map<Integer, String> map = list.get(position);
            // Each entry overwrites the icon and text, so a map with several entries shows only
            // the last one iterated. An empty map leaves whatever icon and text a recycled row
            // already had.
            for (Map.Entry<Integer, String> entry : map.entrySet()) {
                int iconID = entry.getKey();
                String btnText = entry.getValue().toString();
                viewHolder.img1.setImageResource(iconID);
                viewHolder.btn.setText(btnText);
            }
            return convertView;
        }

        private class ViewHolder {
            private LinearLayout llTitle;
            private ImageView img1;
            private TextView btn;
        }

        /**
         * Keeps the new list reference and tells the ListView to redraw.
         */
        public void setData(List<Map<Integer, String>> list) {
            this.list = list;
            notifyDataSetChanged();
        }
    }
}
