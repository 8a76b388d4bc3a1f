/*
 * Opens the welcome screen through the router unless it was started with a "tag" extra of -100,
 * and finishes at once either way, so it shows no UI of its own.
 */
package com.teldabex.app.libbusiness.common.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.teldabex.app.libbusiness.common.router.RouterProvider;

public class RootActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        int tag = intent.getIntExtra("tag", -1);
        // A missing extra defaults to -1, which also opens the welcome screen.
        if (tag != -100) {
            RouterProvider.getRouter().openWelcome(this);
        }
        finish();
    }
}
