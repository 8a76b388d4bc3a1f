/*
 * Entry screen that hands off to the merchant router's root screen and finishes at once, reporting
 * pause and resume to the push SDK.
 */
package com.teldabex.merchant.activity;

import android.app.Activity;
import android.os.Bundle;

import cn.jpush.android.api.JPushInterface;

import com.teldabex.app.libbusiness.common.router.RouterProvider;
import com.teldabex.merchant.R;

public class LaunchActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_launch);

		RouterProvider.getMerchantRouter().openRoot(this);
		// Finished right away so it does not stay in the back stack.
		finish();
	}

	@Override
	protected void onPause() {
		super.onPause();
		JPushInterface.onPause(getApplicationContext());
	}

	@Override
	protected void onResume() {
		super.onResume();
		JPushInterface.onResume(getApplicationContext());
	}
}
