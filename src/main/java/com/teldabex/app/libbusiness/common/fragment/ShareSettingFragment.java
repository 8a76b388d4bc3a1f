/*
 * Concrete share-setting screen: it keeps the root view so the loaded share text can be written
 * into the share_content field, and its save button sends the field's current text to
 * onSaveShareSetting.
 */
package com.teldabex.app.libbusiness.common.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.teldabex.app.libbusiness.R;

public class ShareSettingFragment extends BaseShareSettingFragment {
    /**
     * Assigned in initLayout; onGetDefaultShareSetting reads views through it when the load reply
     * arrives.
     */
    private View mView;

    @Override
    protected View getLayout(LayoutInflater inflater, ViewGroup container,
                             Bundle bundle) {
        return inflater.inflate(R.layout.share_setting_fragment_layout, null);
    }

    @Override
    protected void onGetDefaultShareSetting(String defaultShare) {
        EditText shareContent = (EditText)mView.findViewById(R.id.share_content);
        shareContent.setText(defaultShare);
    }

    @Override
    protected void initLayout(final View rootView) {
        mView = rootView;
        rootView.findViewById(R.id.save).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                EditText shareContent = (EditText)rootView.findViewById(R.id.share_content);
                // The edited text is sent unchanged, with no length or empty check.
                onSaveShareSetting(shareContent.getText().toString());
            }
        });
    }
}
