/*
 * Starts the app from its launcher activity and checks the first page shown: LoginFragment with no
 * stored token, and MainFragment, filled with the store's name from the server, with a token
 * obtained beforehand.
 */
package com.teldabex.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.FragmentActivity;

import com.teldabex.merchant.fragment.LoginFragment;
import com.teldabex.merchant.fragment.MainFragment;

import org.junit.Test;

/** The app's start from its launcher activity, with and without a stored login. */
public class StartTest extends JobRun {

    @Test
    public void withoutATokenTheLoginPageShows() {
        start();
        assertEquals(LoginFragment.class, page().getClass());
    }

    @Test
    public void withAStoredTokenTheMainPageShowsTheStoreFromTheServer() throws Exception {
        // The token is fetched and stored before start, so the app finds it on its first launch.
        storeToken("13800000001", "123456");
        start();
        assertEquals(MainFragment.class, page().getClass());
        // The store's name arrives after the page shows, so the test waits for it; the assertion
        // message lists every text on screen.
        await(() -> texts(current).contains("鲜味小馆"));
        assertTrue(texts(current).toString(), texts(current).contains("鲜味小馆"));
    }

    /**
     * The first fragment of the current activity, which must be a FragmentActivity.
     */
    private Object page() {
        return ((FragmentActivity) current).getSupportFragmentManager().getFragments().get(0);
    }
}
