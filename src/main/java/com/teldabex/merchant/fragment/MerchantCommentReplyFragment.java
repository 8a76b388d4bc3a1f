/*
 * Gives the base comment reply fragment its layout and reply text: it inflates a layout with a
 * single edit box and returns that box's text when the base class asks for the reply content.
 */
package com.teldabex.merchant.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.teldabex.app.libbusiness.common.fragment.module.merchant.BaseMerchantCommentReplyFragment;
import com.teldabex.merchant.R;

public class MerchantCommentReplyFragment extends BaseMerchantCommentReplyFragment {
    private EditText editText;

    @Override
    protected View getLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_comment_reply, null);
    }

    @Override
    protected void initLayout(View view) {
        editText = (EditText) view.findViewById(R.id.edit);
    }

    @Override
    protected String getReplyContent() {
        // Returns the raw text without trimming; an empty box gives an empty string.
        return editText.getText().toString();
    }
}
