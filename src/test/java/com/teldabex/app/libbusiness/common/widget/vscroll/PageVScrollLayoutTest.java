/*
 * Drives a paged layout with synthetic vertical touches on the main looper and checks which page
 * is current and where it sits. Each test adds the pages, calls `onFinishInflate`, and lets the
 * looper settle. `drag` and `touch` then send events with steadily increasing times, settling
 * after each. `time` is shared so event times never go backwards within a test.
 */
package com.teldabex.app.libbusiness.common.widget.vscroll;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** Pages stacked in the layout and changed by a vertical drag, as the layout is inflated and touched on screen. */
@RunWith(RobolectricTestRunner.class)
public class PageVScrollLayoutTest {
    /**
     * Built through create, start and resume, so views attached to it can be laid out.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final PageVScrollLayout layout = new PageVScrollLayout(activity);
    private final PageVScrollView first = new PageVScrollView(activity);
    private final PageVScrollView second = new PageVScrollView(activity);
    /**
     * Event time in ms; each touch adds 100.
     */
    private long time;

    @Test
    public void aDragWithoutPagesDoesNothingAndAChildThatIsNoPageLeavesThePagesAfterItInPlace() {
        activity.setContentView(layout);
        drag(400, 350, 50);
        touch(MotionEvent.ACTION_UP, 50);
        assertNull(layout.getCurrentView());

        layout.addView(new TextView(activity));
        layout.addView(first);
        layout.addView(second);
        layout.onFinishInflate();
        settle();
        assertEquals(2, layout.getChildCount());
        assertSame(first, layout.getCurrentView());

        // Moving up 50 px and lifting advances to `second`.
        drag(400, 350, 50);
        touch(MotionEvent.ACTION_UP, 50);
        assertSame(second, layout.getCurrentView());
    }

    @Test
    public void aDragTakenAwayByAnAncestorSpringsThePageBack() {
        layout.addView(first);
        layout.addView(second);
        layout.onFinishInflate();
        activity.setContentView(layout);
        settle();

        // Two moves up; the assertion shows the first page is offset by -50 before any release.
        drag(400, 350, 300);
        assertEquals(-50, first.getTop());
        // A cancel instead of an up returns the page to top 0 and keeps it current.
        touch(MotionEvent.ACTION_CANCEL, 300);
        assertEquals(0, first.getTop());
        assertSame(first, layout.getCurrentView());
    }

    /** A finger put down and moved up through the points. */
    private void drag(float down, float... moves) {
        touch(MotionEvent.ACTION_DOWN, down);
        for (float y : moves) {
            touch(MotionEvent.ACTION_MOVE, y);
        }
    }

    private void touch(int action, float y) {
        // Arguments are down time, event time, action, x, y and meta state; x stays at 10 because
        // only vertical movement matters.
        MotionEvent event = MotionEvent.obtain(0, time += 100, action, 10, y, 0);
        layout.dispatchTouchEvent(event);
        event.recycle();
        settle();
    }

    private static void settle() {
        // Advances the paused main looper by one second, running everything due, so timed work
        // ends before the next assertion.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
