/*
 * Builds each of the four level-up popup dialogs on a Robolectric activity and checks that the
 * texts passed to each constructor land in that popup's own views. Only the alert is shown and
 * then dismissed through its button. The other three are queried with findViewById without show,
 * so the test expects their layouts to be in place once they are constructed.
 */
package kr.co.brisavo.apps.challenge.leveluplib.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.Application;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import kr.co.brisavo.apps.challenge.leveluplib.R;
import kr.co.brisavo.apps.challenge.leveluplib.model.MultiResultVO;

/**
 * The qualifiers fix one large screen at mdpi, so the same layout resources are picked on every
 * run.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "w1280dp-h800dp-mdpi")
public class LevelupPopupTest {

	@Test
	public void popupsShowTheirTypeLayoutFilled() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

		// The arguments are title, message and button text; the title is not checked.
		LevelupPopupAlert alert = new LevelupPopupAlert(activity, "알림", "메시지", "닫기");
		alert.show();
		assertEquals("메시지", ((TextView) alert.findViewById(R.id.tv_popup_alert_msg)).getText().toString());
		assertEquals("닫기", ((TextView) alert.findViewById(R.id.btn_popup_alert_ok)).getText().toString());
		// A click on the alert's button must dismiss the dialog.
		alert.findViewById(R.id.btn_popup_alert_ok).performClick();
		assertFalse(alert.isShowing());

		// The arguments are message, cancel text and confirm text; only the first two are checked.
		LevelupPopupConfirm confirm = new LevelupPopupConfirm(activity, "종료?", "아니요", "예");
		assertEquals("종료?", ((TextView) confirm.findViewById(R.id.tv_popup_confirm_msg)).getText().toString());
		assertEquals("아니요", ((TextView) confirm.findViewById(R.id.btn_popup_confirm_cancel)).getText().toString());

		// The two counts are passed as strings and shown unchanged in their own views.
		LevelupPopupSolveResult result = new LevelupPopupSolveResult(activity, "결과", "15", "20");
		assertEquals("15", ((TextView) result.findViewById(R.id.txt_correct)).getText().toString());
		assertEquals("20", ((TextView) result.findViewById(R.id.txt_total)).getText().toString());

		// One row per ResultVO is added to layout_subject in list order; checking the second row's
		// subject proves that order is kept.
		LevelupPopupSolveResultMulti multi = new LevelupPopupSolveResultMulti(activity, "결과", Arrays.asList(
				new MultiResultVO.ResultVO("수학", "8", "10"), new MultiResultVO.ResultVO("과학", "9", "10")));
		LinearLayout rows = (LinearLayout) multi.findViewById(R.id.layout_subject);
		assertEquals(2, rows.getChildCount());
		assertEquals("과학", ((TextView) rows.getChildAt(1).findViewById(R.id.txt_subject)).getText().toString());
	}
}
