/*
 * Checks PageFragmentRegistry's rules. A page class is registered by its class and found again
 * through the PageId of the base class it extends. Every request builds a fresh page, and a class
 * registered later for the same page replaces the earlier one. HelpPage and its subclass give two
 * concrete classes for the help page.
 */
package com.teldabex.app.libbusiness.common.fragment;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.teldabex.app.libbusiness.common.fragment.PageFragmentRegistry.PageId;
import com.teldabex.app.libbusiness.common.fragment.base.RootFragment;
import com.teldabex.app.libbusiness.common.router.Router;
import com.teldabex.app.libbusiness.common.router.RouterProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PageFragmentRegistryTest {

    public static class HelpPage extends BaseHelpFragment {
        @Override
        protected View getLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // A bare frame is enough, because the tests never look at the page's views.
            return new FrameLayout(getActivity());
        }

        @Override
        protected void initLayout(View view) {
        }

        /**
         * Exposes the inherited mPageNavigator, so a test can see which router the registry handed
         * over.
         */
        Router navigator() {
            return mPageNavigator;
        }
    }

    public static class OtherHelpPage extends HelpPage {
    }

    /**
     * The registry is a shared singleton, so each test first registers the classes it relies on.
     */
    private final PageFragmentRegistry registry = PageFragmentRegistry.getInstance();

    @Test
    public void aRegisteredClassOpensUnderThePageIdOfItsBaseClassWithTheRouter() {
        registry.registerFragment(HelpPage.class);
        Router router = RouterProvider.getMerchantRouter();

        RootFragment page = registry.createFragment(PageId.help, router);

        assertTrue(page instanceof HelpPage);
        // The very router object passed in is what the page holds.
        assertSame(router, ((HelpPage) page).navigator());
    }

    @Test
    public void aClassRegisteredTwiceStaysOnePageAndALaterClassForThatPageReplacesIt() {
        registry.registerFragment(HelpPage.class);
        // Registering the same class again is accepted and changes nothing.
        registry.registerFragment(HelpPage.class);

        // A null router is accepted when creating a page.
        RootFragment first = registry.createFragment(PageId.help, null);
        RootFragment second = registry.createFragment(PageId.help, null);
        assertSame(HelpPage.class, first.getClass());
        // Every createFragment call builds a new instance.
        assertNotSame(first, second);

        registry.registerFragment(OtherHelpPage.class);
        // OtherHelpPage also descends from BaseHelpFragment, so it takes over PageId.help from
        // HelpPage.
        assertSame(OtherHelpPage.class, registry.createFragment(PageId.help, null).getClass());
    }
}
