/*
 * Checks ItemClickSupport on a RecyclerView of three text rows. addTo gives one instance per list.
 * A listener set before the rows exist still gets taps on rows laid out later, with the row's
 * adapter position. setEnable(false) drops taps until it is turned back on.
 */
package kr.co.brisavo.challenge100middle.mvp.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ItemClickSupportTest {

    @Test
    public void oneInstancePerListReportsRowTapsUnlessDisabled() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        // A minimal adapter: each row is a TextView showing its position, with no ids or view
        // types.
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {};
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText("row " + position);
            }

            @Override
            public int getItemCount() {
                // Three short rows, all laid out, so getChildAt reaches each one.
                return 3;
            }
        });
        List<Integer> tapped = new ArrayList<>();
        // As the screens do: the listener goes on right after setAdapter, before the rows are laid out.
        ItemClickSupport.addTo(list).setOnItemClickListener((recyclerView, position, v) -> tapped.add(position));
        activity.setContentView(list);
        // Running the main looper performs the pending layout, so the row views exist before they
        // are clicked.
        shadowOf(Looper.getMainLooper()).idle();

        // Repeated addTo on one list returns the same object, so the later setEnable calls reach
        // the instance that holds the listener.
        assertSame(ItemClickSupport.addTo(list), ItemClickSupport.addTo(list));
        list.getChildAt(2).performClick();
        // While disabled, the tap on row 1 is not reported; after re-enabling, row 0 is.
        ItemClickSupport.addTo(list).setEnable(false);
        list.getChildAt(1).performClick();
        ItemClickSupport.addTo(list).setEnable(true);
        list.getChildAt(0).performClick();

        // Taps are recorded in the order made: row 2, then row 0, with row 1 missing.
        assertEquals(Arrays.asList(2, 0), tapped);
    }
}
