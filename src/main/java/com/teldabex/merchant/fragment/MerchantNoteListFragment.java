/*
 * Binds each notice row in a list whose loading is handled by the base class. Tapping a row passes
 * its note to mcRequestNoteDetailsComment. The row shows the formatted time, the title and the
 * operator name.
 */
package com.teldabex.merchant.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.teldabex.app.libbusiness.common.adapter.CachedViewHolder;
import com.teldabex.app.libbusiness.common.fragment.module.merchant.BaseMerchantNoteListFragment;
import com.teldabex.app.libbusiness.common.pojo.index.NoteEntity;
import com.teldabex.merchant.R;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 公告管理
 */
public class MerchantNoteListFragment extends BaseMerchantNoteListFragment {

    private SimpleDateFormat mSimpleDateFormat;
    public MerchantNoteListFragment() {
        // One formatter is shared by all rows and uses the default locale and time zone; for
        // example, addTime 0 in UTC shows as 1970-01-01 00:00:00.
        mSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    }
    @Override
    protected int getListItemLayoutResId() {
        return R.layout.note_management_item_view;
    }

    @Override
    protected void convertListItem(CachedViewHolder holder, final int position, final NoteEntity note) {
         // The listener is set on each bind so a recycled row opens the note it now shows.
         View mNote= holder.findView(R.id.rl_note);
        mNote.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mcRequestNoteDetailsComment(note);
            }
        });
        TextView tx_mark = (TextView) holder.findView(R.id.tx_mark);
        TextView tx_title = (TextView) holder.findView(R.id.tx_title);
        TextView tx_date = (TextView)holder.findView(R.id.tx_addTime);
        tx_date.setText(mSimpleDateFormat.format(new Date(note.addTime)).toString());
        tx_title.setText(note.ntTitle);
        // An empty operator name is shown as "" rather than left as the previous row's text.
        tx_mark.setText(TextUtils.isEmpty(note.operatorName) ? "" : note.operatorName);
    }

}
