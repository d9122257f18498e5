/*
 * Puts DataMorePopAdapter in a RecyclerView with a linear layout at 480 by 1600, which is tall
 * enough to lay out every row these tests use. Each position the item click listener receives is
 * recorded. The tests check each bound row's title and divider, and they check that clicks report
 * data-list positions with and without a header view.
 */
package app.detail.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.res2.DetailViewId;

/** The batch menu's adapter, run through the BaseQuickAdapter replacement in a RecyclerView. */
@RunWith(RobolectricTestRunner.class)
public class DataMorePopAdapterTest {

    private Activity activity;
    private RecyclerView recyclerView;
    private DataMorePopAdapter adapter;
    /**
     * Positions given to the item click listener, in click order; JUnit makes a new test instance
     * for each test, so the list starts empty every time.
     */
    private final List<Integer> clicked = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        recyclerView = new RecyclerView(activity);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        activity.setContentView(recyclerView);
        adapter = new DataMorePopAdapter();
        recyclerView.setAdapter(adapter);
        // The listener only records the position, and the tests map it back to an item with
        // getItem.
        adapter.setOnItemClickListener((a, view, position) -> clicked.add(position));
    }

    private void layout() {
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        recyclerView.layout(0, 0, 480, 1600);
    }

    private View row(int adapterPosition) {
        // Looks up by adapter position, where a header view counts as position 0. If no holder is
        // bound at that position, the call fails with a NullPointerException.
        return recyclerView.findViewHolderForAdapterPosition(adapterPosition).itemView;
    }

    @Test
    public void bindsEachItemAndHandsTheClickedPositionToTheListener() {
        adapter.setList(Arrays.asList("Download", "Share", "Delete"));
        layout();

        assertEquals(3, recyclerView.getChildCount());
        assertEquals("Share", ((TextView) row(1).findViewById(DetailViewId.tvw_title)).getText().toString());
        // only the first row hides its divider
        assertEquals(View.GONE, row(0).findViewById(DetailViewId.v_divid).getVisibility());
        assertEquals(View.VISIBLE, row(2).findViewById(DetailViewId.v_divid).getVisibility());

        assertTrue(row(2).performClick());
        assertEquals(Arrays.asList(2), clicked);
        assertEquals("Delete", adapter.getItem(clicked.get(0)));
    }

    @Test
    public void aHeaderViewShiftsNeitherBindingNorClickPositions() {
        adapter.addHeaderView(new TextView(activity));
        adapter.setList(Arrays.asList("Download", "Share"));
        layout();

        // The header view plus two data rows.
        assertEquals(3, recyclerView.getChildCount());
        // row 1 of the list holds item 0: its divider is hidden
        assertEquals("Download", ((TextView) row(1).findViewById(DetailViewId.tvw_title)).getText().toString());
        assertEquals(View.GONE, row(1).findViewById(DetailViewId.v_divid).getVisibility());

        // Once the header takes position 0, adapter position 2 is data item 1, so the listener
        // receives 1 rather than 2.
        row(2).performClick();
        assertEquals(Arrays.asList(1), clicked);
    }
}
