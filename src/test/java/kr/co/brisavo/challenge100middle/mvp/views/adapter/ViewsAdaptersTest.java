/*
 * Tests several list and pager adapters under Robolectric. Each adapter is driven directly, with
 * no RecyclerView or ViewPager around it: holders are created and bound by hand against a bare
 * activity and a loose parent layout. The tests check the rendered state. In unit cards and
 * study-status rows, the marks' state codes and the explanation's rate decide which levels show as
 * done. A point row drops its answer image when rebound to an item without one, and the tutorial
 * pager yields its pages.
 */
package kr.co.brisavo.challenge100middle.mvp.views.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import kr.co.brisavo.challenge100middle.R;
import kr.co.brisavo.challenge100middle.database.vo.QstWansInfoVO;
import kr.co.brisavo.challenge100middle.database.vo.UnitInfoVO;
import kr.co.brisavo.challenge100middle.database.vo.UnitMarkInfoVO;

/**
 * The plain platform Application replaces the manifest's application class, so only the adapters
 * and their layouts are exercised.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ViewsAdaptersTest {

    private Activity activity;
    /**
     * Given only to createViewHolder for inflation. Nothing is ever attached to it.
     */
    private FrameLayout parent;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        parent = new FrameLayout(activity);
    }

    /**
     * Marks 0 to 3 with the given state codes, mark 4 with the given rate and state "OK".
     */
    private static UnitInfoVO unit(String unitNo, String rate4, String... states) {
        // Example: unit("2", "50", "OK", "NO", null, "OK") gives five marks: four with those codes
        // (the null code kept as null), then a fifth with code "OK" and rate "50".
        List<UnitMarkInfoVO> marks = new ArrayList<>();
        for (String state : states) {
            UnitMarkInfoVO mark = new UnitMarkInfoVO();
            mark.markStsCd = state;
            marks.add(mark);
        }
        UnitMarkInfoVO explanation = new UnitMarkInfoVO();
        explanation.markStsCd = "OK";
        explanation.markRate = rate4;
        marks.add(explanation);
        UnitInfoVO unit = new UnitInfoVO();
        unit.setUnitNo(unitNo);
        unit.setUnitNm("Unit " + unitNo);
        unit.setUnitMarkInfo(marks);
        return unit;
    }

    /**
     * Calls the adapter's create and bind directly with view type 0, so no layout or recycling
     * runs. The returned holder can be bound again to another position.
     */
    private <H extends RecyclerView.ViewHolder> H bind(RecyclerView.Adapter<H> adapter, int position) {
        H holder = adapter.createViewHolder(parent, 0);
        adapter.bindViewHolder(holder, position);
        return holder;
    }

    @Test
    public void unitCardsLightDoneLevelsAndMarkTheSelectedUnit() {
        UnitInfoAdapter adapter = new UnitInfoAdapter(activity);
        adapter.setData(Arrays.asList(unit("1", "100", "OK", "OK", "OK", "OK"), unit("2", "50", "OK", "NO", null, "OK")));
        // Position 1 holds unit "2", so only the second card should report selected.
        adapter.setSelectPosition(1);

        View first = bind(adapter, 0).itemView;
        View second = bind(adapter, 1).itemView;

        assertFalse(first.isSelected());
        assertTrue(second.isSelected());
        LinearLayout marks = second.findViewById(R.id.layoutUnitMarks);
        // One flag per mark view, read from its activated state.
        boolean[] lit = new boolean[marks.getChildCount()];
        for (int i = 0; i < lit.length; i++) {
            lit[i] = marks.getChildAt(i).isActivated();
        }
        // The explanation is marked "OK" but done only at rate "100".
        assertTrue(Arrays.equals(new boolean[] {true, false, false, true, false}, lit));
        // Unit "1" has its explanation at rate "100", so its fifth mark lights.
        assertTrue(((LinearLayout) first.findViewById(R.id.layoutUnitMarks)).getChildAt(4).isActivated());

        // Null data is treated as an empty list.
        adapter.setData(null);
        assertEquals(0, adapter.getItemCount());
    }

    @Test
    public void studyStatusResultButtonsOpenDoneLevelsWithTheirRow() {
        StudyStatusListAdapter adapter = new StudyStatusListAdapter(activity);
        List<String> opened = new ArrayList<>();
        // Records each click as the view's resource name plus its tag, so the test sees both the
        // button and the row it belongs to.
        adapter.setClickListener(v -> opened.add(activity.getResources().getResourceEntryName(v.getId()) + "@" + v.getTag()));
        adapter.setData(Arrays.asList(unit("1", "0", "NO", "NO", "NO", "NO"), unit("2", "50", "OK", "OK", "NO", "OK")));

        View row = bind(adapter, 1).itemView;
        boolean[] enabled = new boolean[4];
        // Traced from unit "2": marks 1 to 3 are OK, NO, OK, and mark 4 is OK at rate 50. That
        // gives lv2 to lv5 as enabled, disabled, enabled, disabled, while mark 0's OK drives
        // txtStatusLv1.
        int[] ids = {R.id.btn_check_result_lv2, R.id.btn_check_result_lv3, R.id.btn_check_result_lv4, R.id.btn_check_result_lv5};
        for (int i = 0; i < ids.length; i++) {
            enabled[i] = row.findViewById(ids[i]).isEnabled();
        }
        row.findViewById(R.id.btn_check_result_lv4).performClick();

        // The explanation (lv5) is marked "OK" but opens only at rate "100".
        assertTrue(Arrays.equals(new boolean[] {true, false, true, false}, enabled));
        // The tag is 1, the row's position, not its unit number "2".
        assertEquals(Arrays.asList("btn_check_result_lv4@1"), opened);
        assertEquals(activity.getString(R.string.views_study_done), ((TextView) row.findViewById(R.id.txtStatusLv1)).getText().toString());
    }

    @Test
    public void pointRowRecycledForAnItemWithoutImageShowsNone() throws Exception {
        // A real 4x4 PNG on disk gives Glide a file path it can decode.
        File png = File.createTempFile("answer", ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Gson on "{}" leaves every field unset; the second item keeps no solution url at all.
        QstWansInfoVO withImage = new Gson().fromJson("{}", QstWansInfoVO.class);
        withImage.setSolvUrl(png.getPath());
        PointAdapter adapter = new PointAdapter(activity);
        adapter.setData(Arrays.asList(withImage, new Gson().fromJson("{}", QstWansInfoVO.class)));

        PointAdapter.MyViewHolder holder = bind(adapter, 0);
        // Polls for up to 250 × 20 ms, about 5 seconds, idling the main looper each time so
        // Glide's posted result can reach the view.
        for (int i = 0; i < 250 && holder.imgAnswer.getDrawable() == null; i++) {   // Glide loads it in the background
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(holder.imgAnswer.getDrawable());
        // The same holder is rebound to the imageless item, as recycling would do; the old image
        // must not remain.
        adapter.bindViewHolder(holder, 1);
        assertNull(holder.imgAnswer.getDrawable());
    }

    @Test
    public void tutorialHasFourPages() {
        TutorialPagerAdapter adapter = new TutorialPagerAdapter(activity);
        ViewGroup pager = new FrameLayout(activity);

        assertEquals(4, adapter.getCount());
        for (int i = 0; i < adapter.getCount(); i++) {
            Object page = adapter.instantiateItem(pager, i);
            // Each instantiateItem adds its page to the pager in order, so child i is the page
            // just returned.
            assertTrue(adapter.isViewFromObject(pager.getChildAt(i), page));
        }
    }
}
