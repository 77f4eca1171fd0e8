package kr.co.brisavo.challenge100middle.mvp.views.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import kr.co.brisavo.apps.challenge.leveluplib.common.activity.PlayerActivity;
import kr.co.brisavo.apps.challenge.leveluplib.fragment.LevelupBaseWebFragment;
import kr.co.brisavo.apps.challenge.leveluplib.fragment.LevelupNoteFragment;
import kr.co.brisavo.apps.challenge.leveluplib.fragment.LevelupSolveFragment;
import kr.co.brisavo.challenge100middle.R;
import kr.co.brisavo.challenge100middle.database.vo.UnitInfoVO;
import kr.co.brisavo.challenge100middle.mvp.presenter.LevelUpResultPresenterImpl;
import kr.co.brisavo.challenge100middle.start.AppStart;
import kr.co.brisavo.stub.server.StubServer;

/**
 * Jobs J13-J21 driven as a user through AppStart against the server stand-in, logged in as parent1's
 * first learner (Minjun: seeded marks on unit U03M level 12, q1 right and q2 wrong).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-mdpi")
public class StudyJobsTest {
    private StubServer server;
    private AppStart app;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(0);
        System.setProperty("brisavo.base.url", server.getBaseUrl());
        prefs().edit().putBoolean("IS_TUTORIAL_READ", true).commit();
    }

    private android.content.SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    /** Logs in through the login screen and starts the learner in the given slot. */
    private void logIn(String id, String pw, int slot) throws Exception {
        app = new AppStart();
        app.quiet = true;
        app.launchApp();
        steps("type edtId " + id, "type edtPw " + pw, "click btnLogin", "click layoutService", "click confirmRuleService",
                "click layoutUserBg " + slot, "click btnStartStudy", "wait 2500", "wait 300");
    }

    private void steps(String... steps) throws Exception {
        for (String step : steps) app.step(step);
    }

    private void openMonth3() throws Exception {
        logIn("parent1", "pass1234", 1);
        steps("click btnMainMonth", "click btnMonth3", "wait 300");
    }

    /** Saves a mark as the level-up test page does, on the stand-in, with the learner's session token. */
    private void pageSavesMark(String unit, String lvl, String qst, String rst, String sts) throws Exception {
        String json = String.format("{\"unitMngNo\":\"%s\",\"lvlCd\":\"%s\",\"qustNo\":\"%s\",\"markRst\":\"%s\",\"markStsCd\":\"%s\"}", unit, lvl, qst, rst, sts);
        new OkHttpClient().newCall(new Request.Builder().url(server.getBaseUrl() + "/study/saveMarkMid")
                .header("KUCS_AUTHTOKEN", prefs().getString("KUCS_AUTHTOKEN", ""))
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build()).execute().close();
    }

    private View view(int id) {
        return app.top().findViewById(id);
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    private Fragment fragment() {
        return ((FragmentActivity) app.top()).getSupportFragmentManager().findFragmentById(R.id.layoutContainer);
    }

    private String lastDialogText() {
        List<Dialog> dialogs = app.dialogs();
        return ((TextView) dialogs.get(dialogs.size() - 1).findViewById(R.id.txtContent)).getText().toString();
    }

    private int rows(int listId) {
        return ((RecyclerView) fragment().getView().findViewById(listId)).getAdapter().getItemCount();
    }

    /** The page's "android" bridge of a level-up fragment. */
    private <T> T bridge(LevelupBaseWebFragment fragment) {
        return (T) shadowOf((android.webkit.WebView) fragment.getView().findViewById(
                kr.co.brisavo.apps.challenge.leveluplib.R.id.kw_webview)).getJavascriptInterface("android");
    }

    private String pageUrl(LevelupBaseWebFragment fragment) {
        return shadowOf((android.webkit.WebView) fragment.getView().findViewById(
                kr.co.brisavo.apps.challenge.leveluplib.R.id.kw_webview)).getLastLoadedUrl();
    }

    // J13: home shows this month's units (math and science) and the cards of the selected unit.
    @Test
    public void j13HomeShowsMonthUnitsAndCards() throws Exception {
        logIn("parent1", "pass1234", 1);
        String month = String.valueOf(java.time.LocalDate.now().getMonthValue());
        assertTrue(text(R.id.txtYearMonth).endsWith(" " + month + "월"));
        assertEquals(2, rows(R.id.listStudy));
        assertEquals("1. " + month + "월 수학 단원", text(R.id.txtSubjectNm));
        assertEquals(View.VISIBLE, view(R.id.btnCardLevelup1).getVisibility());
        assertEquals(month, prefs().getString("month", null));
    }

    // J14: the month dialog loads the picked month; closing it picks nothing.
    @Test
    public void j14SelectMonth() throws Exception {
        logIn("parent1", "pass1234", 1);
        String before = text(R.id.txtYearMonth);
        steps("click btnMainMonth", "click btnClose");
        assertEquals(before, text(R.id.txtYearMonth));
        steps("click btnMainMonth", "click btnMonth3", "wait 300");
        assertTrue(text(R.id.txtYearMonth).endsWith(" 3월"));
        assertEquals("1. 3월 수학 단원", text(R.id.txtSubjectNm));
        // The seeded wrong answer on level 1 shows its note icon
        assertEquals(View.VISIBLE, view(R.id.btnCardLevelup1_note).getVisibility());
    }

    // J15: the point card lists the unit's point questions; a video tip opens the player.
    @Test
    public void j15PointCardAndVideoTip() throws Exception {
        openMonth3();
        steps("click btnCardPoint");
        assertTrue(fragment() instanceof PointFragment);
        assertEquals("1. 3월 수학 단원", text(R.id.txtSectionInfo));
        assertEquals(2, rows(R.id.listLevelUp));
        // The first question image shows in the stand-in's colour; the images push the video tips down the list
        ImageView image = ((RecyclerView) view(R.id.listLevelUp)).getChildAt(0).findViewById(R.id.imgAnswer);
        assertEquals(0xFFB0C4DE, ((BitmapDrawable) image.getDrawable()).getBitmap().getPixel(0, 0));
        steps("swipe 640 700 640 100", "click btnVideoTip");
        assertEquals(PlayerActivity.class, app.top().getClass());
        assertEquals(server.getBaseUrl() + "/files/v11-2.mp4", app.top().getIntent().getStringExtra("videoPath"));
    }

    // J16: level-up card -> test page; the page reports its questions, an unanswered finish asks first,
    // and the result popup's confirm returns home.
    @Test
    public void j16LevelUpTest() throws Exception {
        openMonth3();
        steps("click btnCardLevelup1");
        LevelupSolveFragment page = (LevelupSolveFragment) fragment();
        assertTrue(pageUrl(page).contains("viewProblem.do?eid=EXU03M-12&typeDv=B&userCd=5001&scy=21"));
        steps("page setTotalRow 3", "page setCurrent 3"); // the page's calls, on its bridge thread
        assertEquals("3", text(kr.co.brisavo.apps.challenge.leveluplib.R.id.txt_total_num));
        steps("page forceScoreProblem", "click btn_popup_confirm_cancel", "page showResult 15 20");
        steps("click btn_popup_alert_ok", "wait 300");
        assertTrue(fragment() instanceof MainFragment);
    }

    // J17: the level card's note icon opens the wrong-answer note; delete asks the page to delete.
    @Test
    public void j17NoteFromLevelCard() throws Exception {
        openMonth3();
        steps("click btnCardLevelup1_note");
        LevelupNoteFragment page = (LevelupNoteFragment) fragment();
        assertTrue(pageUrl(page).contains("erntid=ST5001-U03M-12&userCd=5001"));
        LevelupNoteFragment android = bridge(page);
        android.setTotalRow("1");
        android.setCurrent("1");
        android.setProblemEtc("");
        android.setProblemList("2.");
        steps("wait 10", "click btn_delete", "click btn_popup_confirm_ok");
        assertEquals("javascript:reqDeleteNote(1000);", pageUrl(page));
        steps("click btn_clinic_close", "click btn_popup_confirm_ok", "wait 300");   // a loaded page asks first
        assertTrue(fragment() instanceof MainFragment);
    }

    // J18: drawer -> wrong-answer list; the notes are in semester 1 (math), none in science; open one.
    @Test
    public void j18WrongAnswerList() throws Exception {
        logIn("parent1", "pass1234", 1);
        steps("click btnMainMenu", "wait 500", "click layoutMenuWrongAnswerNote", "wait 500", "click btnSemester1");
        assertTrue(fragment() instanceof WrongAnswerListFragment);
        assertEquals(1, rows(R.id.listLevelUp));
        assertEquals("레벨업 1단계", text(R.id.txtLevelTitle));
        RadioGroup subjects = (RadioGroup) view(R.id.btnGroupSubject);
        subjects.getChildAt(1).performClick();
        steps("wait 10");
        assertEquals(View.VISIBLE, view(R.id.layoutNoData).getVisibility());
        subjects.getChildAt(0).performClick();
        steps("wait 10", "click btnOpen");
        assertTrue(pageUrl((LevelupNoteFragment) fragment()).contains("erntid=ST5001-U03M-12"));
    }

    // J18: the wrong-answer list reloads its subject when it shows again: a note saved meanwhile is listed
    @Test
    public void j18WrongAnswerListReloadsOnResume() throws Exception {
        logIn("parent1", "pass1234", 1);
        steps("click btnMainMenu", "wait 500", "click layoutMenuWrongAnswerNote", "wait 500", "click btnSemester1");
        assertEquals(1, rows(R.id.listLevelUp));
        pageSavesMark("U03M", "14", "1", "1", "OK");   // a wrong answer on level-up 3
        steps("click btnMainMenu", "wait 500", "click layoutMenuTutorial", "wait 500", "click tutorial_close");
        assertEquals(2, rows(R.id.listLevelUp));
    }

    // J19: a finished level card opens its result (score from saved marks); the solution video and
    // re-study open.
    @Test
    public void j19LevelUpResultAndReStudy() throws Exception {
        logIn("parent1", "pass1234", 1);
        pageSavesMark("U03M", "12", "3", "0", "OK");
        steps("click btnMainMonth", "click btnMonth3", "wait 300", "click btnCardLevelup1");
        assertTrue(fragment() instanceof LevelUpResultFragment);
        assertEquals("2", text(R.id.txtCorrectCnt));
        assertEquals("3", text(R.id.txtTotCnt));
        steps("click btnSolveMovOdd");
        assertTrue(fragment() instanceof PlayerFragment);
        assertTrue(app.dialogs().isEmpty()); // the video plays: its loading popup is gone
        steps("back", "click btnReStudyEven");
        LevelupSolveFragment page = (LevelupSolveFragment) fragment();
        assertTrue(pageUrl(page).contains("typeDv=RE"));
    }

    // J19: a solution video asked for before the level's questions have loaded (or after that
    // request failed) has no address yet, so the screen says there is no content.
    @Test
    public void j19VideoBeforeQuestionsLoad() {
        LevelUpResultPresenterImpl presenter = new LevelUpResultPresenterImpl();
        presenter.init(new UnitInfoVO(), true);
        assertNull(presenter.getVideoPath(0));
    }

    // J20: drawer -> study status for a month; a row's result button opens that level's result.
    @Test
    public void j20StudyStatus() throws Exception {
        logIn("parent1", "pass1234", 1);
        pageSavesMark("U03M", "12", "3", "0", "OK");   // level-up 1 done: its result button opens
        steps("click btnMainMenu", "wait 500", "click layoutMenuStudyStatus", "wait 500",
                "click txtSelectMonthSpinner", "click btnMonth3", "wait 300");
        assertTrue(fragment() instanceof StudyStatusFragment);
        assertEquals("1. 3월 수학 단원", text(R.id.txtStatusUnit));
        steps("click btn_check_result_lv2");
        assertTrue(fragment() instanceof LevelUpResultFragment);
        assertEquals("2", text(R.id.txtCorrectCnt));
    }

    // J21: once level-up 3 is done, the explanation card marks each question; marks are saved and the
    // unit counts as done. Next without marking asks first.
    @Test
    public void j21ExplanationStudy() throws Exception {
        logIn("parent1", "pass1234", 1);
        for (String lvl : new String[]{"12", "14"}) pageSavesMark("U03M", lvl, "3", "0", "OK");
        steps("click btnMainMonth", "click btnMonth3", "wait 300", "click btnCardDesc");
        assertTrue(fragment() instanceof DescriptionFragment);
        steps("click btn_move_next");
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.desc_no_check_qst), lastDialogText());
        app.dialogs().get(0).dismiss();
        steps("click btn_answer_solve", "click btn_right_answer", "click btn_move_next",
                "click btn_answer_solve", "click btn_wrong_answer", "click btn_move_next",
                "click btn_answer_solve", "click btn_right_answer");
        // The last mark completes the explanation and shows its result popup
        Dialog result = app.dialogs().get(app.dialogs().size() - 1);
        assertEquals("2", ((TextView) result.findViewById(kr.co.brisavo.apps.challenge.leveluplib.R.id.txt_correct)).getText().toString());
        // Reopening the explanation card now shows the unit's result (mark rate 100)
        app.dialogs().forEach(Dialog::dismiss);
        steps("click btnClose", "wait 500", "click btnCardDesc");
        assertTrue(fragment() instanceof LevelUpResultFragment);
        assertEquals("2", text(R.id.txtCorrectCnt));
    }

    private String noContentText() {
        ViewGroup area = (ViewGroup) fragment().getView().findViewById(R.id.layoutNoContentWrapper);
        assertEquals(View.GONE, fragment().getView().findViewById(R.id.layoutContentWrapper).getVisibility());
        return ((TextView) ((ViewGroup) area.getChildAt(0)).getChildAt(0)).getText().toString();
    }

    /** Home from the drawer; the drawer closes in the last wait, then the cards take 200 ms to fill. */
    private void home() throws Exception {
        steps("click btnMainMenu", "wait 500", "click btnHome", "wait 500", "wait 300");
    }

    /** Home again for the month stored in the preferences, as the app stores it when a month is shown. */
    private String homeForStoredMonth(String month) throws Exception {
        prefs().edit().putString("month", month).commit();
        home();
        return noContentText();
    }

    /** The stand-in without an open date for April, and with Seoyeon graduated (scy 23). */
    private void serverWithoutApril() throws Exception {
        java.nio.file.Path data = java.nio.file.Files.createTempFile("server-data", ".json");
        java.nio.file.Files.write(data, new String(java.nio.file.Files.readAllBytes(StubServer.DEFAULT_DATA), "UTF-8")
                .replace("{\"month\": \"04\", \"openDay\": \"01\"},", "")
                .replace("\"mbrNm\": \"Seoyeon\", \"mbrOdr\": \"2\", \"scy\": \"22\"", "\"mbrNm\": \"Seoyeon\", \"mbrOdr\": \"2\", \"scy\": \"23\"")
                .getBytes("UTF-8"));
        server = StubServer.start(0, data);
        System.setProperty("brisavo.base.url", server.getBaseUrl());
    }

    // Open-month rules: 1 and 2 end the year (the finish view for a graduate, scy 23), 7 and 8 the summer
    // view, a month with no open date the ready view; the month dialog enables only months with one.
    @Test
    public void openMonthRules() throws Exception {
        serverWithoutApril();
        logIn("parent1", "pass1234", 2);
        assertTrue(homeForStoredMonth("1").startsWith("모든 학습을 마쳤습니다"));
        assertTrue(homeForStoredMonth("7").startsWith("3학년 1학기 과정이 끝났습니다"));
        assertTrue(homeForStoredMonth("4").startsWith("이번 달 학습을 준비하고 있습니다"));
        steps("click btnMainMonth");
        assertTrue(app.dialogs().get(0).findViewById(R.id.btnMonth3).isEnabled());
        assertTrue(!app.dialogs().get(0).findViewById(R.id.btnMonth4).isEnabled());
    }

    // A test learner (mbrDivCd 99) studies any month with units, open date or not, but not in the
    // winter months, whose view names the grade just finished.
    @Test
    public void testLearnerOpenMonths() throws Exception {
        serverWithoutApril();
        logIn("parent2", "pass5678", 1);
        prefs().edit().putString("month", "4").commit();
        home();
        assertEquals("1. 4월 수학 단원", text(R.id.txtSubjectNm));
        assertTrue(homeForStoredMonth("2").startsWith("1학년 과정이 끝났습니다"));
    }

    // Locked levels: level-up 2 opens after level 1, level-up 3 after level 1 with fewer than 6 wrong
    // (or after level 2), the explanation after level 3; each locked card says what opens it.
    @Test
    public void lockedLevels() throws Exception {
        openMonth3();
        String[][] locked = {{"btnCardLevelup2", "not_open_lvl3"}, {"btnCardLevelup3", "not_open_lvl4"}, {"btnCardDesc", "not_open_lvl5"}};
        for (String[] card : locked) {
            steps("click " + card[0]);
            int id = RuntimeEnvironment.getApplication().getResources().getIdentifier(card[1], "string", RuntimeEnvironment.getApplication().getPackageName());
            assertEquals(RuntimeEnvironment.getApplication().getString(id), lastDialogText());
            steps("click confirm_btn");
        }
        pageSavesMark("U03M", "12", "3", "0", "OK");
        steps("click btnMainMonth", "click btnMonth3", "wait 300", "click btnCardLevelup3");
        LevelupSolveFragment page = (LevelupSolveFragment) fragment();
        assertTrue(pageUrl(page).contains("eid=EXU03M-14"));
        LevelupSolveFragment android = bridge(page);
        android.setTotalRow("3");   // the page has loaded its questions
        android.setCurrent("1");
        steps("wait 10", "click btn_clinic_close");
        assertEquals("javascript:exitExam();", pageUrl(page));
        android.jsCloseFragmentCallBack("1");   // the page leaves at once
        steps("wait 500", "click btnCardDesc");
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.not_open_lvl5), lastDialogText());
    }
}
