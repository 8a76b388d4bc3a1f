/*
 * Screen whose only job is to host a FriendlyTicketFragment inside its layout's container view.
 */
package com.teldabex.merchant.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.teldabex.merchant.R;
import com.teldabex.merchant.fragment.FriendlyTicketFragment;

public class SplashActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must provide R.id.container, the view the fragment is added into.
        setContentView(R.layout.activity_splash);
        // The transaction commits only on first creation; a recreated activity restores the
        // fragment.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.container, new FriendlyTicketFragment()).commit();
        }
    }
}
