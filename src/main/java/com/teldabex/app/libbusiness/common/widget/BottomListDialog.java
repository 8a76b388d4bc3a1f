/*
 * Shows a list of strings as buttons in a bottom dialog as wide as the screen. The constructor
 * inflates the layout, binds MenuAdapter to its ListView and wires the cancel button. setMenuList
 * fills the rows. Tapping a row reports its position and text to the registered
 * OnItemSelectedListener, then closes the dialog.
 */
package com.teldabex.app.libbusiness.common.widget;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;

import com.teldabex.app.libbusiness.R;
import com.teldabex.app.libbusiness.common.adapter.CachedViewHolder;
import com.teldabex.app.libbusiness.common.adapter.CommonAdapter;

import java.util.List;

/**
 * 底部弹窗列表视图，支持列表选择
 *
 */
public class BottomListDialog extends BottomDialog {

    // 菜单列表Adapter
    private MenuAdapter mMenuAdapter;
    // 菜单列表根视图
    private View mVMenu;

    // item选中回调
    private OnItemSelectedListener mOnItemSelectedListener;

    public BottomListDialog(Context context) {
        super(context);
        // No parent is passed here, so the layout's root size is not applied; the content size
        // comes from the params given to setContentView below.
        mVMenu = View.inflate(context,
                R.layout.popup_select_image_layout, null);
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // 宽度手动设为屏幕宽度
        setContentView(mVMenu, new ViewGroup.LayoutParams(metrics.widthPixels,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        mMenuAdapter = new MenuAdapter(context,
                R.layout.popup_menu_item);
        ListView lv = (ListView) mVMenu.findViewById(R.id.my_list);
        lv.setAdapter(mMenuAdapter);
        Button btnCancel = (Button) mVMenu.findViewById(R.id.btn_cancel);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 隐藏弹窗
                dismiss();
            }
        });
    }

    // 设置列表数据
    public void setMenuList(List<String> menuList) {
        // Replaces the rows shown; each string becomes the label of one button.
        mMenuAdapter.setDataList(menuList);
    }

    public void setOnItemSelectedListener(
            OnItemSelectedListener l) {
        // Only one listener is kept and a later call replaces it. With null, row taps do nothing
        // and the dialog stays open.
        mOnItemSelectedListener = l;

    }

    // select item选中监听
    public interface OnItemSelectedListener {
        public abstract void onItemSelected(int position, String item);
    }

    private class MenuAdapter extends
            CommonAdapter<String> {
        public MenuAdapter(Context context, int layoutId) {
            super(context, layoutId);
        }

        @Override
        public void convert(CachedViewHolder holder,
                            final int position, String item) {
            Button btn = (Button) holder.findView(R.id.btn);
            if (null != btn) {
                btn.setText(item);
                btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The dismiss call sits inside the null check, so with no listener a tap
                        // neither reports nor closes. The position is the row index; for example,
                        // the third string yields 2.
                        if (null != mOnItemSelectedListener) {
                            mOnItemSelectedListener.onItemSelected(
                                    position, (String) getItem(position));
                            // 隐藏窗体
                            dismiss();
                        }
                    }
                });
            }
        }
    }
}
