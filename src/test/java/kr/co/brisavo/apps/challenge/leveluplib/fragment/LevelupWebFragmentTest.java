/*
 * Drives LevelupSolveFragment and LevelupNoteFragment inside a bare FragmentActivity, calling
 * their JavaScript bridge methods directly as the web pages would. The open helper builds the
 * unit-info argument as JSON with Gson, sets a listener that records onFinish, and commits the
 * fragment with a back-stack entry. Each test then reads the WebView's last loaded URL, view text,
 * started activities and the latest dialog. The main looper is idled between steps so queued UI
 * work has run before each check.
 */
package kr.co.brisavo.apps.challenge.leveluplib.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;

import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.FutureTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import kr.co.brisavo.apps.challenge.leveluplib.R;
import kr.co.brisavo.apps.challenge.leveluplib.common.activity.PlayerActivity;
import kr.co.brisavo.apps.challenge.leveluplib.interfaces.OnLevelUpFragmentListener;
import kr.co.brisavo.challenge100middle.database.vo.UnitInfoListVO;
import kr.co.brisavo.challenge100middle.database.vo.UnitInfoVO;

/**
 * Drives the fragments' "android" bridge as the test and note pages call it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "w1280dp-h800dp-mdpi")
public class LevelupWebFragmentTest {

	/**
	 * Reassigned on every open, so after two opens it refers to the second activity only.
	 */
	private FragmentActivity activity;
	/**
	 * Set only by the listener's onFinish; stays false until the fragment reports that it is done.
	 */
	private boolean finished;

	/** Opens the fragment the way the app's LevelUpCommonPresenterImpl and BaseMvpActivity do. */
	private <T extends LevelupBaseWebFragment> T open(T fragment, String tag) {
		Gson gson = new Gson();
		// The single question entry, number 3 with a video URL, is what the video buttons later
		// open. stuTestEid N1 reappears as erntid in the note URL.
		UnitInfoVO unit = gson.fromJson("{\"year\":\"2026\",\"month\":\"03\",\"sbjCd\":\"mat\",\"unitNo\":\"1\",\"unitNm\":\"정수와 유리수\",\"lvlCd\":\"12\","
				+ "\"stuTestEid\":\"N1\",\"qstWansInfo\":[{\"qstNo\":3,\"mimgUrl\":\"http://content.example/3.mp4\"}]}", UnitInfoVO.class);
		unit.setExamid("E1");
		unit.setMbrNo("M1");
		Bundle args = new Bundle();
		// The fragment reads unitInfo as a serialized UnitInfoListVO, so the unit is wrapped in a
		// one-item list before toJson.
		args.putString("unitInfo", gson.toJson(new UnitInfoListVO(Collections.singletonList(unit))));
		args.putString("tag", tag);
		fragment.setArguments(args);
		fragment.setLevelUpFragmentListener(new OnLevelUpFragmentListener() {
			@Override public void onError(String errorMsg) { }
			@Override public void onFinish() { finished = true; }
			@Override public void onSendContInfo(String contentId, List<String> answerData) { }
		});
		activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
		// addToBackStack with the tag lets the result test check later that finishing removes the
		// fragment found by that tag.
		activity.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment, tag).addToBackStack(tag).commit();
		// Idling runs the commit, so the fragment's view and WebView exist when the helper
		// returns.
		shadowOf(Looper.getMainLooper()).idle();
		return fragment;
	}

	private String lastUrl(LevelupBaseWebFragment fragment) {
		// The shadow records the last URL passed to loadUrl, including javascript: calls, which
		// the note tests compare against.
		return shadowOf(fragment.getKwWebView()).getLastLoadedUrl();
	}

	private String text(LevelupBaseWebFragment fragment, int id) {
		return ((TextView) fragment.getView().findViewById(id)).getText().toString();
	}

	private void clickAndIdle(View view) {
		view.performClick();
		// Each click is followed by 300 ms of looper time so handlers the click posts, including
		// delayed ones, run before the next check.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
	}

	// J16: the test page loads, reports its questions, marks them and the result popup ends the test.
	@Test
	public void solvePageDrivesToResult() {
		LevelupSolveFragment fragment = open(new LevelupSolveFragment(), "LEVEL_UP_SOLVE_SINGLE");
		// eid and userCd come from setExamid and setMbrNo, and year, month and sbjCd from the
		// JSON. scy prints as null because the JSON sets no scy.
		assertTrue(lastUrl(fragment).contains("/api/viewProblem.do?eid=E1&typeDv=B&userCd=M1&scy=null&year=2026&month=03&sbjCd=mat"));
		assertEquals("3월호 수학", text(fragment, R.id.txt_area));
		// The object registered as "android" is the fragment itself, so casting it back lets the
		// test call the bridge methods.
		LevelupSolveFragment bridge = (LevelupSolveFragment) shadowOf(fragment.getKwWebView()).getJavascriptInterface("android");

		bridge.setTotalRow("2");
		bridge.setCurrent("1");
		shadowOf(Looper.getMainLooper()).idle();
		// Reporting the row count and current row ends the loading state and shows the footer.
		assertFalse(fragment.isLoading());
		assertEquals(View.VISIBLE, fragment.getView().findViewById(R.id.layout_footer).getVisibility());

		// showResult opens the result popup; its first argument is read back below from the
		// correct-count field.
		bridge.showResult("15", "20");
		shadowOf(Looper.getMainLooper()).idle();
		// The marked question's solution video opens in the player.
		clickAndIdle(fragment.getView().findViewById(R.id.btn_mov));
		Intent video = shadowOf(activity).getNextStartedActivity();
		assertEquals(PlayerActivity.class.getName(), video.getComponent().getClassName());
		assertEquals("http://content.example/3.mp4", video.getStringExtra("videoPath"));

		Dialog result = ShadowDialog.getLatestDialog();
		assertEquals("15", ((TextView) result.findViewById(R.id.txt_correct)).getText().toString());
		clickAndIdle(result.findViewById(R.id.btn_popup_alert_ok));
		assertTrue(finished);
		// The popup's OK both calls onFinish and pops the fragment, so the tag no longer finds it.
		assertNull(activity.getSupportFragmentManager().findFragmentByTag("LEVEL_UP_SOLVE_SINGLE"));
	}

	// J17: the note page reports its question numbers; a marked note plays its video and can be deleted.
	@Test
	public void notePageDrivesToVideoAndDelete() {
		LevelupNoteFragment fragment = open(new LevelupNoteFragment(), "LEVEL_UP_SOLVE_WANS_NOTE");
		assertTrue(lastUrl(fragment).contains("/api/viewErrNoteProblem.do?erntid=N1&userCd=M1&typeDv=ERR"));
		LevelupNoteFragment bridge = (LevelupNoteFragment) shadowOf(fragment.getKwWebView()).getJavascriptInterface("android");

		bridge.setTotalRow("2");
		bridge.setCurrent("1");
		bridge.setProblemEtc("");
		shadowOf(Looper.getMainLooper()).idle();
		// After setProblemEtc, the fragment asks the page for its number list by loading this
		// javascript: URL; the test answers by calling setProblemList itself.
		assertEquals("javascript:window.android.setProblemList(objBank.numlist)", lastUrl(fragment));
		// The list holds question numbers 3 and 7. Page 1 then opens question 3's video, which is
		// in the unit data.
		bridge.setProblemList("3.,7.");

		clickAndIdle(fragment.getView().findViewById(R.id.btn_solve_complete));
		assertEquals("javascript:chkAnswer();", lastUrl(fragment));
		clickAndIdle(fragment.getView().findViewById(R.id.btn_mov));
		assertEquals("http://content.example/3.mp4", shadowOf(activity).getNextStartedActivity().getStringExtra("videoPath"));

		clickAndIdle(fragment.getView().findViewById(R.id.btn_delete));
		clickAndIdle(ShadowDialog.getLatestDialog().findViewById(R.id.btn_popup_confirm_ok));
		assertEquals("javascript:reqDeleteNote(1000);", lastUrl(fragment));
	}

	// J17: a later page whose question has no video shows the no-content alert, not the earlier page's video.
	@Test
	public void notePageWithoutVideoShowsNoContent() {
		LevelupNoteFragment fragment = open(new LevelupNoteFragment(), "LEVEL_UP_SOLVE_WANS_NOTE");
		// Bridge methods are called on the fragment directly, which is the same object the page's
		// bridge reaches.
		fragment.setTotalRow("2");
		fragment.setCurrent("1");
		fragment.setProblemList("3.,7.");
		shadowOf(Looper.getMainLooper()).idle();
		clickAndIdle(fragment.getView().findViewById(R.id.btn_solve_complete));
		clickAndIdle(fragment.getView().findViewById(R.id.btn_mov));
		assertEquals("http://content.example/3.mp4", shadowOf(activity).getNextStartedActivity().getStringExtra("videoPath"));

		// Page 2 maps to question 7, which has no video entry in the unit data, so the button must
		// show the no-content alert instead.
		fragment.setCurrent("2");
		shadowOf(Looper.getMainLooper()).idle();
		clickAndIdle(fragment.getView().findViewById(R.id.btn_solve_complete));
		clickAndIdle(fragment.getView().findViewById(R.id.btn_mov));
		// getNextStartedActivity already consumed the earlier intent, so null here means page 2
		// started nothing.
		assertNull(shadowOf(activity).getNextStartedActivity());
		assertEquals(activity.getString(R.string.levelup_no_content),
				((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_popup_alert_msg)).getText().toString());
	}

	// J16: the page's alert comes on its bridge thread; OK closes it while the bridge is busy with the page's next call.
	@Test
	public void pageAlertClosesOnOk() throws Exception {
		LevelupSolveFragment fragment = open(new LevelupSolveFragment(), "LEVEL_UP_SOLVE_SINGLE");
		// jsAlert is called from a separate HandlerThread, the way a page's bridge calls arrive
		// off the main thread.
		HandlerThread thread = new HandlerThread("JavaBridge");
		thread.start();
		Handler bridge = new Handler(thread.getLooper());
		CountDownLatch busy = new CountDownLatch(1);
		FutureTask<Void> call = new FutureTask<>(() -> fragment.jsAlert("알림창"), null);
		bridge.post(call);
		// get waits until jsAlert has returned, so its UI work is queued before the main looper
		// idles.
		call.get();
		// This second post blocks the bridge thread on the latch, keeping it busy while OK is
		// clicked; closing the alert must not need that thread.
		bridge.post(() -> { try { busy.await(); } catch (InterruptedException e) { } });
		shadowOf(Looper.getMainLooper()).idle();
		Dialog alert = ShadowDialog.getLatestDialog();
		clickAndIdle(alert.findViewById(R.id.btn_popup_alert_ok));
		// isShowing is read before the latch is released, so the result reflects the time when the
		// bridge thread was still blocked.
		boolean showing = alert.isShowing();
		busy.countDown();
		assertFalse(showing);
	}

	// J17: each screen that opens the note gets a note of its own.
	@Test
	public void noteOpensOnEachScreen() {
		// getInstance(null) is called twice with the same tag, each time in a new activity; both
		// fragments must stay added and be distinct objects.
		LevelupNoteFragment first = open(LevelupNoteFragment.getInstance(null), "LEVEL_UP_SOLVE_WANS_NOTE");
		LevelupNoteFragment second = open(LevelupNoteFragment.getInstance(null), "LEVEL_UP_SOLVE_WANS_NOTE");
		assertTrue(first.isAdded() && second.isAdded() && first != second);
	}

	// J16: each screen that opens the test gets a test of its own.
	@Test
	public void solveOpensOnEachScreen() {
		// As with the note, two getInstance(null) calls must give two separate fragments that are
		// each added to their own activity.
		LevelupSolveFragment first = open(LevelupSolveFragment.getInstance(null), "LEVEL_UP_SOLVE_SINGLE");
		LevelupSolveFragment second = open(LevelupSolveFragment.getInstance(null), "LEVEL_UP_SOLVE_SINGLE");
		assertTrue(first.isAdded() && second.isAdded() && first != second);
	}
}
