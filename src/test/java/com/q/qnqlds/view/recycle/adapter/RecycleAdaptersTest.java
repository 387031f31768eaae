/*
 * Robolectric tests drive the animation adapter wrappers, the divider decoration and the charge
 * adapter through a real RecyclerView that is measured and laid out by hand. Each test builds a
 * fresh list around an adapter with show and reads bound rows by adapter position with row. After
 * a change notification it calls layout again, so the rebinding has happened before the asserts
 * run. Inner supplies three rows whose view type, height and id all follow from the position, so
 * each assertion can tell which row and which binding it is looking at.
 */
package com.q.qnqlds.view.recycle.adapter;

import static org.junit.Assert.*;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.q.qnqlds.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class RecycleAdaptersTest {
    /**
     * A started activity supplies the context for every view, decoration and adapter built in
     * these tests.
     */
    private final Activity a = Robolectric.buildActivity(Activity.class).setup().get();

    static class Holder extends RecyclerView.ViewHolder {
        Holder(View v) { super(v); }
    }

    static class Inner extends RecyclerView.Adapter<Holder> {
        public Holder onCreateViewHolder(ViewGroup p, int type) {
            TextView v = new TextView(p.getContext());
            // The height is 50 plus the view type, so odd positions measure 51 and even positions
            // measure 50.
            v.setLayoutParams(new RecyclerView.LayoutParams(-1, 50 + type));
            return new Holder(v);
        }
        public void onBindViewHolder(Holder h, int pos) { ((TextView) h.itemView).setText("row" + pos); }
        public int getItemCount() { return 3; }
        public int getItemViewType(int pos) { return pos % 2; }
        public long getItemId(int pos) { return 100 + pos; }
    }

    /**
     * Measuring and laying out at exactly 480 by 1000 pixels makes the list create and bind its
     * visible rows synchronously, and calling it again after a notify runs the pending rebind.
     */
    private RecyclerView layout(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 1000);
        return rv;
    }

    private RecyclerView show(RecyclerView.Adapter ad) {
        RecyclerView rv = new RecyclerView(a);
        // With no item animator, a changed row is rebound in place on the next layout instead of
        // being animated.
        rv.setItemAnimator(null);
        rv.setLayoutManager(new LinearLayoutManager(a));
        rv.setAdapter(ad);
        return layout(rv);
    }

    /**
     * The position must already be laid out, or the holder lookup returns null.
     */
    private View row(RecyclerView rv, int pos) { return rv.findViewHolderForAdapterPosition(pos).itemView; }

    @Test
    public void alphaInForwardsToWrappedAndFadesFirstBindResetsRebind() {
        Inner inner = new Inner();
        AlphaInAnimationAdapter ad = new AlphaInAnimationAdapter(inner);
        assertEquals(3, ad.getItemCount());
        assertEquals(1, ad.getItemViewType(1));
        // An id of 102 is 100 plus position 2, so ids pass unchanged through the wrapper.
        assertEquals(102, ad.getItemId(2));
        RecyclerView rv = show(ad);
        assertTrue(rv.findViewHolderForAdapterPosition(1) instanceof Holder);
        assertEquals("row1", ((TextView) row(rv, 1)).getText().toString());
        assertEquals(51, row(rv, 1).getHeight());
        for (int i = 0; i < 3; i++) assertEquals(0f, row(rv, i).getAlpha(), 0f);
        // Binding three rows in order leaves the last animated position at 2.
        assertEquals(2, ad.lastPosition);

        // The change is sent to the inner adapter, yet it must still reach the list: row 0 is
        // rebound and its alpha reset to 1, while untouched row 1 stays at 0.
        inner.notifyItemChanged(0); // observer registered on the wrapped adapter
        layout(rv);
        assertEquals(1f, row(rv, 0).getAlpha(), 0f);
        assertEquals(0f, row(rv, 1).getAlpha(), 0f);
    }

    @Test
    public void scaleInStartsAtHalfResetsRebindUnlessNotFirstOnly() {
        Inner inner = new Inner();
        ScaleInAnimationAdapter ad = new ScaleInAnimationAdapter(inner);
        RecyclerView rv = show(ad);
        assertEquals(0.5f, row(rv, 2).getScaleX(), 0f);
        assertEquals(0.5f, row(rv, 2).getScaleY(), 0f);

        inner.notifyItemChanged(1);
        layout(rv);
        assertEquals(1f, row(rv, 1).getScaleX(), 0f);
        assertEquals(1f, row(rv, 1).getScaleY(), 0f);

        // With firstOnly off, a rebind animates again, so the scale drops back to 0.5.
        ad.firstOnly = false;
        inner.notifyItemChanged(1);
        layout(rv);
        assertEquals(0.5f, row(rv, 1).getScaleX(), 0f);
    }

    @Test
    public void dividerZeroesOffsetsExceptFirstRow() {
        RecyclerView rv = show(new Inner());
        SimpleDividerItemDecoration d = new SimpleDividerItemDecoration(a);
        // Both rects start non-empty so the test can tell a zeroed rect from one that was left
        // alone.
        Rect first = new Rect(1, 2, 3, 4), other = new Rect(1, 2, 3, 4);
        d.getItemOffsets(first, row(rv, 0), rv, new RecyclerView.State());
        d.getItemOffsets(other, row(rv, 1), rv, new RecyclerView.State());
        assertEquals(new Rect(1, 2, 3, 4), first);
        assertEquals(new Rect(), other);
    }

    @Test
    public void chargeAdapterHasSpacerDetailsDateAndTipRows() {
        ChargeRecyclerViewAdapter ad = new ChargeRecyclerViewAdapter(a);
        assertEquals(4, ad.getItemCount());
        // Each of the four positions has its own view type, equal to the position.
        for (int i = 0; i < 4; i++) assertEquals(i, ad.getItemViewType(i));
        RecyclerView rv = show(ad);
        View spacer = row(rv, 0);
        assertEquals(View.INVISIBLE, spacer.getVisibility());
        // The spacer is expected to be 200 dp converted to pixels with this display's density.
        assertEquals(Math.round(200 * a.getResources().getDisplayMetrics().density), spacer.getHeight());
        assertEquals("充电详情", ((TextView) ((ViewGroup) row(rv, 1)).getChildAt(0)).getText().toString());
        // No layout runs after this call, so the new values must already appear on the bound
        // detail row; with two empty lists the third count shows 0.
        ad.setViewData(120, 30, new ArrayList(), new ArrayList());
        assertEquals("120", ((TextView) row(rv, 1).findViewById(R.id.first_text)).getText().toString());
        assertEquals("30", ((TextView) row(rv, 1).findViewById(R.id.second_text)).getText().toString());
        assertEquals("0", ((TextView) row(rv, 1).findViewById(R.id.third_text)).getText().toString());
        assertEquals("充电记录", ((TextView) row(rv, 2)).getText().toString());
        assertEquals(R.id.charge_tip_card, row(rv, 3).getId());
        assertTrue(row(rv, 3).hasOnClickListeners());
    }
}
