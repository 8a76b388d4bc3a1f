/*
 * Hosts a single RootFragment below a NavigationBar. onCreate inflates the layout, binds the bar,
 * calls the abstract createFragment, and puts the result into R.id.fl_content. It then routes the
 * bar's back button to that fragment, finishing the activity when the fragment does not handle it.
 * The protected helpers all delegate to the bar, so they only work once onCreate has assigned it.
 * Activity results are forwarded to every fragment, and permission results go to
 * PermissionManager.
 */
package com.teldabex.app.libbusiness.common.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.ViewGroup;

import com.teldabex.app.libbusiness.R;
import com.teldabex.app.libbusiness.common.fragment.PageFragmentRegistry;
import com.teldabex.app.libbusiness.common.fragment.PageFragmentRegistry.PageId;
import com.teldabex.app.libbusiness.common.fragment.base.RootFragment;
import com.teldabex.app.libbusiness.common.router.Router;
import com.teldabex.app.libbusiness.common.router.Router.Args;
import com.teldabex.app.libbusiness.common.utils.ListUtils;
import com.teldabex.app.libbusiness.common.utils.PermissionManager;
import com.teldabex.app.libbusiness.common.widget.NavigationBar;

import java.util.List;

public abstract class BaseFragmentActivity extends FragmentActivity {
    /**
     * Called exactly once, from onCreate, after navigationBar is assigned; returning null means no
     * fragment is shown.
     */
    abstract protected RootFragment createFragment();

    /**
     * Default hook returns null so that callers fall back to createFragmentByType.
     */
    protected RootFragment createFragmentByParams(PageId pageType, Args args) {
        return null;
    }

    protected RootFragment createFragmentByType(PageId pageType, Router router) {
        return PageFragmentRegistry.getInstance().createFragment(pageType, router);
    }

    /**
     * Assigned in onCreate; each helper below dereferences it, so calling any of them before
     * onCreate throws NullPointerException.
     */
    private NavigationBar navigationBar;
    private ViewGroup container;

    /**
     * The same listener goes on both the right image and the right text, so whichever one is
     * visible triggers it.
     */
    protected void setRightClickListener(View.OnClickListener onClickListener) {
        navigationBar.setRightIvOnClickListener(onClickListener);
        navigationBar.setRightTvOnClickListener(onClickListener);
    }

    protected void enableSearch(NavigationBar.OnSearchInputListener onSearchInputListener) {
        navigationBar.setSearchMode(onSearchInputListener);
    }

    protected void setSearchHint(String hint) {
        navigationBar.setSearchHint(hint);
    }

    protected void showFragment(Fragment fragment) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // replace removes whatever fragment currently sits in fl_content; commit schedules the
        // transaction rather than running it immediately.
        fragmentTransaction.replace(R.id.fl_content, fragment);
        fragmentTransaction.commit();
    }

    /**
     * This overloads Activity.setTitle(CharSequence) for String arguments and changes the bar's
     * centre text, not the window title.
     */
    protected void setTitle(String title) {
        navigationBar.setCenterText(title);
    }

    protected void setRightImage(int id) {
        navigationBar.setRightImg(id);
    }

    protected void setRightText(String text) {
        navigationBar.setRightText(text);
    }

    protected void setTitleRes(int id) {
        navigationBar.setCenterText(id);
    }

    protected void setEditText(String text) {
        navigationBar.setEditText(text);
    }

    protected void setBackgroundColorRes(int id) {
        // Resolves the colour resource to its int value before handing it to the bar.
        navigationBar.setRootBackgroundColor(this.getResources().getColor(id));
    }

    protected void setRightTextRes(int id) {
        navigationBar.setRightText(id);
    }

    protected PageId getPageType(int type) {
        // Bounds check on the ordinal: with five PageId constants, both -1 and 5 give null, while
        // 0 gives the first constant.
        return (type >= 0 && type < PageId.values().length) ? PageId.values()[type] : null;
    }

    protected void hideTopBar() {
        navigationBar.setVisibility(View.GONE);
    }

    protected void hideLeftButton() {
        navigationBar.hideLeft();
    }

    protected Fragment getTopFragment() {
        // Takes the first fragment the manager reports; with showFragment replacing fl_content,
        // that is the hosted page.
        List<Fragment> fragmentList = getSupportFragmentManager().getFragments();
        if (!ListUtils.isEmptyList(fragmentList)) {
            return fragmentList.get(0);
        }
        return null;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every fragment the manager lists receives the result after the activity does, even for
        // requests the activity started itself.
        super.onActivityResult(requestCode, resultCode, data);

        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (fragments != null) {
            for (Fragment fragment : fragments) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the request code and grant results are forwarded; the permission names are dropped.
        PermissionManager.onRequestPermissionsResult(requestCode, grantResults);
    }

    @Override
    public void onBackPressed() {
        // Hardware back consults the current top fragment, while the bar's back button below
        // consults the fragment created in onCreate and calls finish instead of the default back
        // action.
        Fragment fg = getTopFragment();

        // 顶部Fragment未处理返回事件时，执行系统默认的返回动作
        if (!(fg != null && fg instanceof RootFragment &&
                ((RootFragment) fg).onBackNavigate()
        )) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must provide simpleTopBar, ll_container and fl_content, because the lookups
        // and showFragment depend on those ids.
        setContentView(R.layout.activity_fragment_content);
        navigationBar = (NavigationBar) findViewById(R.id.simpleTopBar);
        container = (ViewGroup) findViewById(R.id.ll_container);

        // Runs after the bar is bound, so subclass createFragment code may already change titles
        // or hide the bar.
        final RootFragment rootFragment = createFragment();
        if (rootFragment != null) {
            showFragment(rootFragment);
        }

        navigationBar.setOnBackNavigateListener(new NavigationBar.OnBackNavigateListener() {

            @Override
            public void onBackNavigate() {
                // A null root fragment, or one that returns false, closes the activity directly.
                if (rootFragment == null || !rootFragment.onBackNavigate()) {
                    finish();
                }
            }
        });
    }
}
