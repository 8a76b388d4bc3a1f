/*
 * Main screen: it hides the top bar, loads the PageId.main fragment from the registry, and needs
 * two back presses less than 1500 ms apart to leave.
 */
package com.teldabex.app.libbusiness.common.activity;

import android.os.Bundle;
import android.widget.Toast;

import com.teldabex.app.libbusiness.common.fragment.PageFragmentRegistry.PageId;
import com.teldabex.app.libbusiness.common.fragment.base.RootFragment;
import com.teldabex.app.libbusiness.common.router.RouterProvider;

public class  BaseMainActivity extends BaseFragmentActivity {
    /**
     * Starts at 0, so the first press is always far more than 1500 ms after it and only shows the
     * toast.
     */
    private long lastBackPressTime = 0;

    @Override
    final protected RootFragment createFragment() {
        // Runs inside onCreate after the bar is bound, so hiding it here takes effect before the
        // fragment appears.
        hideTopBar();
        return createFragmentByType(PageId.main, RouterProvider.getRouter());
    }

    @Override
    public void onBackPressed() {
        long current = System.currentTimeMillis();
        // Example: a press at 10000 ms stores the time; a press at 11200 ms (1200 < 1500) falls
        // through to the base back handling; a press at 11600 ms instead restarts the window and
        // shows the toast again.
        if (current - lastBackPressTime < 1500) {
            super.onBackPressed();
        } else {
            lastBackPressTime = current;
            Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
