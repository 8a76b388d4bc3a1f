/*
 * Binds each merchant comment row for a list whose loading is handled by the base class: it
 * supplies the row layout and fills a recycled row from one CommentEntity. A row without a store
 * reply shows the reply button, which passes the comment to mcRequestReplyComment. A row with a
 * reply shows the reply text instead. Attached image URLs become a horizontal strip of fixed-size
 * thumbnails, and tapping one opens a picture viewer at that thumbnail's index.
 */
package com.teldabex.merchant.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teldabex.app.libbusiness.common.adapter.CachedViewHolder;
import com.teldabex.app.libbusiness.common.fragment.module.merchant.BaseMerchantCommentsListFragment;
import com.teldabex.app.libbusiness.common.pojo.index.CommentEntity;
import com.teldabex.app.libbusiness.common.utils.ImageUtils;
import com.teldabex.app.libbusiness.common.utils.ListUtils;
import com.teldabex.app.libbusiness.common.utils.OnPicClickListener;
import com.teldabex.merchant.R;

import java.util.ArrayList;

/**
 * 评价管理
 */
public class MerchantCommentsListFragment extends BaseMerchantCommentsListFragment {

    @Override
    protected int getListItemLayoutResId() {
        return R.layout.comment_management_item_view;
    }

    @Override
    protected void convertListItem(CachedViewHolder holder, int position, final CommentEntity comment) {
        // The listener is set again on every bind because holders are recycled. The anonymous
        // class captures this position's comment, so a reused row never replies to the comment it
        // showed before.
        final View mReplyNow = holder.findView(R.id.reply_now);
        mReplyNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mcRequestReplyComment(comment);
            }
        });
        TextView reply_by_store = (TextView) holder.findView(R.id.reply_by_store);
        // The reply label and the reply button depend on the same emptiness test, so exactly one
        // of them shows: if the reply is null or "", the button shows; otherwise the label shows.
        reply_by_store.setVisibility(TextUtils.isEmpty(comment.reply) ? View.GONE : View.VISIBLE);
        // An empty reply is passed as "" so the format string never prints the word null.
        reply_by_store.setText(getString(R.string.comment_replay, TextUtils.isEmpty(comment.reply) ? "" : comment.reply));
        mReplyNow.setVisibility(TextUtils.isEmpty(comment.reply) ? View.VISIBLE : View.GONE);
        ((TextView) holder.findView(R.id.comment)).setText(comment.content);
        ((TextView) holder.findView(R.id.store_name)).setText(comment.title);
        ((TextView) holder.findView(R.id.comment_time)).setText(getString(R.string.comment_time_format, TextUtils.isEmpty(comment.time) ? "" : comment.time));
        ((TextView) holder.findView(R.id.user_name)).setText(comment.nickName);
        LinearLayout pics_layout = (LinearLayout) holder.findView(R.id.pics);
        // When the URL list is reported empty, the strip is only hidden, and any thumbnails from
        // an earlier bind stay inside it unseen.
        if (ListUtils.isEmptyList(comment.imgUrlsList)) {
            pics_layout.setVisibility(View.GONE);
        } else {
            pics_layout.setVisibility(View.VISIBLE);
            // A recycled row may still hold thumbnails from another comment. Without this call,
            // images would pile up on every rebind.
            pics_layout.removeAllViews();
            // This single copy of all URLs is shared by every thumbnail listener, so the viewer
            // always gets the full set.
            ArrayList<String> list = new ArrayList<String>();
            for (String s : comment.imgUrlsList) {
                list.add(s);
            }
            // The counter gives each listener its own position; for example, the second URL gets
            // index 1.
            int index = 0;
            for (String s : comment.imgUrlsList) {
                ImageView img = new ImageView(getActivity());
                img.setClickable(true);
                img.setOnClickListener(new OnPicClickListener(getActivity(), list, index));
                ImageUtils.display(getActivity(), s, img);
                img.setClickable(true);
                // Width, height and margins come from dimension resources in pixels, truncated to
                // int.
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                        (int) getResources().getDimension(R.dimen.pic_size_in_comment_view),
                        (int) getResources().getDimension(R.dimen.pic_size_in_comment_view)
                );
                lp.leftMargin = (int) getResources().getDimension(R.dimen.pic_margin_in_comment_view);
                lp.rightMargin = (int) getResources().getDimension(R.dimen.pic_margin_in_comment_view);
                pics_layout.addView(img, lp);
                index++;
            }
        }
    }
}
