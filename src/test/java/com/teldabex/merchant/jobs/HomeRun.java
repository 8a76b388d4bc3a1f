/*
 * Gives tests a starting point on the main page of a seeded merchant. It stores a login token,
 * starts the app and keeps the main activity in main once its store name shows. Subclasses read
 * the shown fragment with page, drive the scanner with scan, and check started activities with
 * nextStarted.
 */
package com.teldabex.merchant.jobs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.teldabex.merchant.JobRun;
import com.teldabex.merchant.R;

import org.robolectric.RuntimeEnvironment;

/** The main page of the seeded merchant, and the ways its tests act on pages. */
abstract class HomeRun extends JobRun {
    /**
     * Set by startHome. Tests put it back into current before they act on the main page again.
     */
    protected Activity main;

    /** Starts the app with a seeded merchant's login stored and waits for the main page's store data. */
    protected Activity startHome() throws Exception {
        return startHome("13800000001", "鲜味小馆");
    }

    protected Activity startHome(String phone, String storeName) throws Exception {
        // The token is stored before start, so the app opens already logged in.
        storeToken(phone, "123456");
        start();
        main = current;
        // Store data arrives after start. Waiting for the name keeps later reads of the page from
        // running before the data is there.
        await(() -> texts(main).contains(storeName));
        return main;
    }

    /** The page fragment the activity shows. */
    protected static Fragment page(Activity activity) {
        return ((FragmentActivity) activity).getSupportFragmentManager().getFragments().get(0);
    }

    /**
     * Scans with the page's scanner: a click on the view that opens it, the text typed on the
     * scanner page, and its result handed back to the page that asked, as Android does.
     */
    protected void scan(View scanButton, String text) {
        Activity asking = current;
        scanButton.performClick();
        follow();
        Activity capture = current;
        type(R.id.capture_code, text);
        click(R.id.capture_ok);
        // current goes back to the asking page before the result is delivered, so any page the
        // result opens is followed from there.
        current = asking;
        // The capture's own intent stands as the request, and its result code and data are
        // delivered to the asking activity's result handler.
        shadowOf(asking).receiveResult(capture.getIntent(), shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());
    }

    protected static String string(int id, Object... args) {
        return RuntimeEnvironment.getApplication().getString(id, args);
    }

    /** The intent the app started last, taken off the list without opening it. */
    protected static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
