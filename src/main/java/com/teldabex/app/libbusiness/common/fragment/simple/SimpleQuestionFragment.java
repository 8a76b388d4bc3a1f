/*
 * Feedback form with a single text input and a submit button. The fragment is its own click
 * listener: it checks the input and hands the text to the base class's RequestForFeedBack.
 */
package com.teldabex.app.libbusiness.common.fragment.simple;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.teldabex.app.libbusiness.R;
import com.teldabex.app.libbusiness.common.fragment.BaseQuestionFragment;

public class SimpleQuestionFragment extends BaseQuestionFragment implements View.OnClickListener{
    private EditText ed_question;
    @Override
    protected View getLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_question, null);
    }

    @Override
    protected void initLayout(View contentView) {
    	ed_question = (EditText) contentView.findViewById(R.id.ed_question);
    	
    	Button btnSubmit = (Button) contentView.findViewById(R.id.btn_submit);
    	btnSubmit.setOnClickListener(this);
    }

    @Override
	public void onClick(View v) {
		// Input made only of whitespace counts as empty. For example, three spaces trim to length
		// 0 and show the prompt toast instead of submitting.
		if (ed_question.getText() == null || ed_question.getText().toString().trim().length() <= 0) {
			showToast("请输入您的问题");
		} else {
			// The untrimmed text is sent, so leading and trailing spaces reach the feedback
			// request unchanged.
			RequestForFeedBack(ed_question.getText().toString());
		}
	}

}
