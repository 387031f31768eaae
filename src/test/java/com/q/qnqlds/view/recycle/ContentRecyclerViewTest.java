/*
 * Robolectric tests of ContentRecyclerView, which reports how much of a 400 px header row has
 * scrolled away and snaps open or shut when a drag ends. The adapter gives 30 rows: a 400 px
 * header at position 0 and 100 px rows after it. The view is given a parent FrameLayout and a
 * button view, and while a drag is in progress it is expected to be the parent's top child; after
 * snapping open, the button is on top again. Scroll state changes are forced by reflection so the
 * snap logic runs without touch events.
 */
package com.q.qnqlds.view.recycle;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ContentRecyclerViewTest {
    /**
     * Each reported progress value is appended here, and the tests read the latest one.
     */
    private final List<Float> progress = new ArrayList<>();
    private ContentRecyclerView rv;
    private FrameLayout parent;
    private View button;

    @Before
    public void setUp() {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        parent = new FrameLayout(a);
        button = new View(a);
        rv = new ContentRecyclerView(a, Robolectric.buildAttributeSet().build());
        rv.setLayoutManager(new LinearLayoutManager(a));
        rv.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup p, int type) {
                View v = new View(p.getContext());
                v.setLayoutParams(new RecyclerView.LayoutParams(-1, type == 0 ? 400 : 100));
                return new RecyclerView.ViewHolder(v) { };
            }
            public void onBindViewHolder(RecyclerView.ViewHolder h, int pos) { }
            public int getItemCount() { return 30; }
            public int getItemViewType(int pos) { return pos == 0 ? 0 : 1; }
        });
        rv.setButtonRoot(button);
        rv.setParent(parent);
        rv.setOnScrolledListener(progress::add);
        parent.addView(rv);
        parent.addView(button);
        a.setContentView(parent);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void state(int s) throws Exception {
        // setScrollState is private in RecyclerView; calling it fires the view's scroll-state
        // handling as a real drag would.
        Method m = RecyclerView.class.getDeclaredMethod("setScrollState", int.class);
        m.setAccessible(true);
        m.invoke(rv, s);
    }

    /** Drags by the given steps, checks the progress after each, then lets go. */
    private float drag(int[] dys, float[] expected) throws Exception {
        state(RecyclerView.SCROLL_STATE_DRAGGING);
        // Entering the drag state puts the RecyclerView on top of the parent's children.
        assertSame(rv, parent.getChildAt(1));
        for (int i = 0; i < dys.length; i++) {
            rv.scrollBy(0, dys[i]);
            assertEquals(expected[i], last(), 1e-4f);
        }
        // Going idle is what triggers the snap, so the returned value is the progress after
        // snapping.
        state(RecyclerView.SCROLL_STATE_IDLE);
        return last();
    }

    private float last() { return progress.get(progress.size() - 1); }

    private int headerTop() {
        View h = rv.getLayoutManager().findViewByPosition(0);
        // MIN_VALUE marks a header that is scrolled fully out and has no view.
        return h == null ? Integer.MIN_VALUE : h.getTop();
    }

    @Test
    public void scrollingReportsShareOfHeaderHidden() {
        rv.scrollBy(0, 100);
        // 100 of 400 header pixels hidden gives 0.25; 300 gives 0.75.
        assertEquals(0.25f, last(), 1e-4f);
        rv.scrollBy(0, 200);
        assertEquals(0.75f, last(), 1e-4f);
        rv.scrollBy(0, 150);
        // 450 px scrolled is past the header, and the value is capped at 1.
        assertEquals(1f, last(), 1e-4f);
    }

    @Test
    public void downwardDragSnapsOpenUnderHalfAndShutOverHalf() throws Exception {
        // 150 hidden is under half of 400, so release snaps back to 0 with the header's top at 0
        // and the button on top.
        assertEquals(0f, drag(new int[]{150}, new float[]{0.375f}), 0f);
        assertEquals(0, headerTop());
        assertSame(button, parent.getChildAt(1));

        // 250 hidden is over half, so it snaps shut with row 1 first and the RecyclerView on top.
        assertEquals(1f, drag(new int[]{250}, new float[]{0.625f}), 0f);
        assertEquals(1, ((LinearLayoutManager) rv.getLayoutManager()).findFirstVisibleItemPosition());
        assertSame(rv, parent.getChildAt(1));
    }

    @Test
    public void upwardDragSnapsByVisiblePartOfHeader() throws Exception {
        // 250 hidden, then back up 50: 150 of 400 visible (< half) -> shut
        assertEquals(1f, drag(new int[]{300, -50}, new float[]{0.75f, 0.625f}), 0f);
        assertEquals(1, ((LinearLayoutManager) rv.getLayoutManager()).findFirstVisibleItemPosition());
        // back up 300: top -100, 300 visible (>= half) -> open
        assertEquals(0f, drag(new int[]{-300}, new float[]{0.25f}), 0f);
        assertEquals(0, headerTop());
        assertSame(button, parent.getChildAt(1));
    }
}
