/*
 * Question page that hands the base class the fixed id 5 through setid.
 */
package com.teldabex.merchant.fragment;

import com.teldabex.app.libbusiness.common.fragment.simple.SimpleQuestionFragment;

public class QuestionFragment extends SimpleQuestionFragment {
    @Override
    protected int setid() {
        return 5;
    }
}
