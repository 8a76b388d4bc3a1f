/*
 * Each picture view in a list gets its own listener holding the whole address list and that
 * picture's index. A click hands both to ImageBrowserActivity.
 */
package com.teldabex.app.libbusiness.common.utils;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.teldabex.app.libbusiness.common.activity.ImageBrowserActivity;

import java.util.ArrayList;
import java.util.List;

/** Opens the image browser on the clicked picture of a list. */
public class OnPicClickListener implements View.OnClickListener {
    private final Activity activity;
    private final List<String> urls;
    private final int index;

    public OnPicClickListener(Activity activity, List<String> urls, int index) {
        this.activity = activity;
        // The list is held by reference and copied only at click time, so entries added before the
        // click are included; a null list fails when clicked.
        this.urls = urls;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, ImageBrowserActivity.class);
        // The extra must be an ArrayList, hence the copy. The receiving page must read the same
        // keys, "photos" and "position"; the index is not checked against the list size.
        intent.putStringArrayListExtra("photos", new ArrayList<>(urls));
        intent.putExtra("position", index);
        activity.startActivity(intent);
    }
}
