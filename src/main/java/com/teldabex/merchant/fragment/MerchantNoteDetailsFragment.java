/*
 * Shows one notice: its time in a fixed pattern, its title, the operator name and the HTML body in
 * a WebView. The base class delivers the NoteEntity to responseNoteDetailsAllData. That method
 * looks up views in the rootView saved by getLayout, so getLayout must run first.
 */
package com.teldabex.merchant.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.teldabex.app.libbusiness.common.fragment.module.merchant.BaseMerchantNoteDetailsFragment;
import com.teldabex.app.libbusiness.common.pojo.index.NoteEntity;
import com.teldabex.merchant.R;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 公告详情
 */
public class MerchantNoteDetailsFragment extends BaseMerchantNoteDetailsFragment {
    private SimpleDateFormat mSimpleDateFormat;

    public MerchantNoteDetailsFragment() {
        // SimpleDateFormat copies characters outside A–Z and a–z literally, so only the year,
        // month, day, hour and minute fields are replaced. It uses the default locale and time
        // zone.
        mSimpleDateFormat = new SimpleDateFormat("时间: yyyy年MM月dd日 HH:mm");
    }

    View rootView;


    @Override
    protected View getLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_note_details, container, false);
        return rootView;
    }

    @Override
    protected void initLayout(View rootView) {

    }

    @Override
    protected void responseNoteDetailsAllData(NoteEntity note) {
       TextView tx_addTime = (TextView) rootView.findViewById(R.id.tx_addTime);
       TextView tx_title = (TextView) rootView.findViewById(R.id.tx_title);
       TextView tx_mark = (TextView) rootView.findViewById(R.id.tx_mark);
        WebView w_content=(WebView)rootView.findViewById(R.id.w_content);
        w_content.getSettings().setDefaultTextEncodingName("UTF -8");
        // addTime is read as milliseconds since the epoch.
        tx_addTime.setText(mSimpleDateFormat.format(new Date(note.addTime)).toString());
        tx_title.setText(note.ntTitle);
        // INVISIBLE rather than GONE keeps the label's space, so the layout does not shift when
        // there is no operator name.
        tx_mark.setVisibility(TextUtils.isEmpty(note.operatorName) ? View.INVISIBLE : View.VISIBLE);
        tx_mark.setText(note.operatorName);
        // The note body is rendered as HTML. It is passed as UTF-8 text rather than as
        // URL-encoded data.
        w_content.loadDataWithBaseURL(null, note.context, "text/html", "UTF-8", null);
    }
}
