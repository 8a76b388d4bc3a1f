/*
 * Base for the service and wallet tests. It logs a seeded account in through a stored token, opens
 * a tab, and finds and taps views by their shown text in current's window. find walks the view
 * tree depth first. row and tap climb from the found view to the AdapterView's child, so list rows
 * get the list's item click rather than a plain click. awaitText and confirm let tests wait for
 * screens and accept dialogs.
 */
package com.teldabex.merchant.jobs;

import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.teldabex.merchant.JobRun;

import org.robolectric.shadows.ShadowDialog;

/** The main page of a seeded merchant and the ways the service and wallet tests act on pages. */
abstract class ServicesWalletRun extends JobRun {

    /** Starts the app with the account's login stored and opens a tab of the main page. */
    protected void openTab(String mobile, int tab) throws Exception {
        // The token is stored before start, as SettingsJobsTest also does before expecting the
        // main page.
        storeToken(mobile, "123456");
        start();
        click(tab);
    }

    /** Waits until the screen shows the text, or no longer shows it. */
    protected void awaitText(String text, boolean shown) {
        // The assert repeats the check after the wait so that a failure reports all of the
        // screen's texts.
        await(() -> texts(current).contains(text) == shown);
        assertEquals(texts(current).toString(), shown, texts(current).contains(text));
    }

    /** The visible view that shows this text. */
    protected static View find(View v, String text) {
        // An invisible view hides its whole subtree, so matching text under a GONE or INVISIBLE
        // parent is skipped.
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        // Only an exact match of the full text counts; a longer text that contains it does not.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return v;
        }
        // Children are searched depth first in order and the first match wins, so a duplicate text
        // resolves to the earliest in the tree; for a non-ViewGroup the loop never runs.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The list row that shows this text. */
    protected View row(String text) {
        // The text must be shown and sit inside a list; otherwise the climb below has no view or
        // no AdapterView ancestor to stop at.
        View v = find(current.getWindow().getDecorView(), text);
        // Climbs until v is a direct child of an AdapterView, the row view holding controls such
        // as service_state.
        while (!(v.getParent() instanceof AdapterView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** A tap on the text: on its list row when it is in a list, else on the view itself. */
    protected void tap(String text) {
        View v = find(current.getWindow().getDecorView(), text);
        // Climbs towards the root and stops once the parent is no longer a View, then falls back
        // to a plain click.
        for (View c = v; c.getParent() instanceof View; c = (View) c.getParent()) {
            if (c.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) c.getParent();
                // The row's position and item id are passed so the list's item click listener gets
                // the same values as from a real touch.
                int position = list.getPositionForView(c);
                list.performItemClick(c, position, list.getItemIdAtPosition(position));
                return;
            }
        }
        // Not inside any list, so the found view itself is clicked.
        v.performClick();
    }

    /** The positive button of the dialog shown last. */
    protected static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the work started by the positive button run before the caller continues.
        idle();
    }
}
