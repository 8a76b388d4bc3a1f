package com.teldabex.merchant.activity;

import android.os.Bundle;
import android.support.v4.app.n;

import com.teldabex.merchant.R;
import com.teldabex.merchant.fragment.FriendlyTicketFragment;

/**
 * Shows only FriendlyTicketFragment inside R.id.container.
 */
public class SplashActivity extends n {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // The transaction commits once per onCreate, so a recreated activity adds the fragment
        // again.
        e().a().a(R.id.container, new FriendlyTicketFragment()).b();
    }
}
