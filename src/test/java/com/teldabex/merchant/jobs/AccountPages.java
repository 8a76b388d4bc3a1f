/*
 * Gives account and settings tests their shared steps: log in by filling both fields and clicking,
 * wait until a text shows while following any page the app opens, and read the page fragment of
 * the current activity.
 */
package com.teldabex.merchant.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.teldabex.merchant.JobRun;
import com.teldabex.merchant.R;
import com.teldabex.merchant.fragment.MainFragment;


/** The steps the account and settings job tests share: typing, clicking and waiting for what the app shows. */
abstract class AccountPages extends JobRun {

    protected void logIn(String user, String password) {
        // Both fields are filled before the click, so the login handler reads them already set.
        type(R.id.user_name, user);
        type(R.id.password, password);
        click(R.id.login);
    }

    protected void assertMainPageOfTheStore() {
        // Waiting for the store name first makes sure the main page has loaded before its fragment
        // class is checked.
        awaitText("鲜味小馆");
        assertEquals(MainFragment.class, page().getClass());
    }

    /** Follows the pages the app opens until the text shows. */
    protected void awaitText(String text) {
        await(() -> {
            follow();
            return texts(current).contains(text);
        });
        // When the text never appeared, this check fails with the shown texts as its message.
        assertTrue(texts(current).toString(), texts(current).contains(text));
    }

    protected Fragment page() {
        // Assumes current is a FragmentActivity and that its page is the first fragment its
        // support manager holds.
        return ((FragmentActivity) current).getSupportFragmentManager().getFragments().get(0);
    }
}
