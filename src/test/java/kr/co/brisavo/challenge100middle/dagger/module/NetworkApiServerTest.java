/*
 * Sends each NetworkApi call through NetworkModule's own wiring to a StubServer, then checks the
 * result codes and the data that come back. setUp points the module at the server through a system
 * property before it builds the client, Retrofit and the service. tearDown stops the server and
 * clears both the property and the static auth token. Calls block for their single response. The
 * login helper stores the returned token in MyApplication.kictAuthToken, and session-bound calls
 * made afterwards depend on it, so tests that need a session log in first.
 */
package kr.co.brisavo.challenge100middle.dagger.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.List;

import kr.co.brisavo.challenge100middle.MyApplication;
import kr.co.brisavo.challenge100middle.data.DataConstants;
import kr.co.brisavo.challenge100middle.database.vo.BaseNetworkVO;
import kr.co.brisavo.challenge100middle.database.vo.EduEssentialVO;
import kr.co.brisavo.challenge100middle.database.vo.KucsAuthTokenResultVO;
import kr.co.brisavo.challenge100middle.database.vo.LearnerRequestVO;
import kr.co.brisavo.challenge100middle.database.vo.LevelUpInfoRequestVO;
import kr.co.brisavo.challenge100middle.database.vo.LevelUpInfoResultVO;
import kr.co.brisavo.challenge100middle.database.vo.LevelUpMarkInfoRequestVO;
import kr.co.brisavo.challenge100middle.database.vo.LevelUpMarkInfoVO;
import kr.co.brisavo.challenge100middle.database.vo.MainInfoRequestVO;
import kr.co.brisavo.challenge100middle.database.vo.MbrInfoResultVO;
import kr.co.brisavo.challenge100middle.database.vo.MbrInfoVO;
import kr.co.brisavo.challenge100middle.database.vo.MonthOpenInfoRequestVO;
import kr.co.brisavo.challenge100middle.database.vo.MonthOpenInfoVO;
import kr.co.brisavo.challenge100middle.database.vo.QstInfoRequestVO;
import kr.co.brisavo.challenge100middle.database.vo.QstWansInfoVO;
import kr.co.brisavo.challenge100middle.database.vo.SaveMarkRequestVO;
import kr.co.brisavo.challenge100middle.database.vo.SignInReqVO;
import kr.co.brisavo.challenge100middle.database.vo.TacInfoVO;
import kr.co.brisavo.challenge100middle.database.vo.UnitInfoVO;
import kr.co.brisavo.challenge100middle.database.vo.UnitMarkInfoVO;
import kr.co.brisavo.challenge100middle.network.NetworkApi;
import kr.co.brisavo.stub.server.StubServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import rx.Observable;

/**
 * Each NetworkApi call against the server stand-in, and the server rules the jobs rest on.
 */
public class NetworkApiServerTest {
    /**
     * Port 0 lets the system choose a free port, so the URL must come from getBaseUrl.
     */
    private StubServer server;
    private NetworkApi api;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(0);
        // The property is set before the module is built and wired, so the Retrofit it makes
        // targets this server.
        System.setProperty(NetworkModule.BASE_URL_PROPERTY, server.getBaseUrl());
        // Cleared so no session carries over. The session test shows a request with this empty
        // token is refused with NOT_INAVBLE_TOKEN.
        MyApplication.kictAuthToken = "";
        NetworkModule module = new NetworkModule();
        // Calls the module's provider methods by hand, in dependency order: client, converter and
        // call-adapter factories into Retrofit, then Retrofit into the service.
        api = module.brisavoNetworkService(module.retrofit(module.okHttpClient(), module.converterFactory(), module.callAdapterFactory()));
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty(NetworkModule.BASE_URL_PROPERTY);
        MyApplication.kictAuthToken = "";
    }

    /**
     * Blocks for the one emitted response and runs setResult before any test reads isSucess, as
     * BaseNetworkVOTest does too.
     */
    private static <T extends BaseNetworkVO> T call(Observable<T> observable) {
        T vo = observable.toBlocking().single();
        vo.setResult();
        return vo;
    }

    /**
     * Each request sets only the fields its call needs; the others stay null.
     */
    private static LearnerRequestVO learner(String mbrId, String mbrNo, String mbrNm, String scy, String mbrOdr) {
        LearnerRequestVO vo = new LearnerRequestVO();
        vo.setMbrId(mbrId);
        vo.setMbrNo(mbrNo);
        vo.setMbrNm(mbrNm);
        vo.setScy(scy);
        vo.setMbrOdr(mbrOdr);
        return vo;
    }

    /**
     * Learner login by number only. The returned token goes into the static field so later calls
     * in the same test are authenticated.
     */
    private KucsAuthTokenResultVO login(String mbrNo) {
        KucsAuthTokenResultVO vo = call(api.login(learner(null, mbrNo, null, null, null)));
        MyApplication.kictAuthToken = vo.getResultData().getKucsAuthToken();
        return vo;
    }

    /**
     * Tests index this list by position, so it relies on the server returning learners in the
     * order they were added.
     */
    private List<MbrInfoVO> learners(String mbrId) {
        return call(api.getLearnerList(mbrId, "MID")).getResultData().getMbrInfo();
    }

    @Test
    public void signInChecksIdAndPassword() {
        MbrInfoResultVO ok = call(api.signIn(new SignInReqVO("parent1", "pass1234", "MID_NEW")));
        assertTrue(ok.isSucess());
        assertEquals("parent1", ok.getResultData().getMbrInfo().getUserId());

        // A wrong password gives FAIL_PWD with no result data, and an unknown id gives
        // NOT_EXIST_ID, so the two failures can be told apart.
        MbrInfoResultVO wrongPassword = call(api.signIn(new SignInReqVO("parent1", "pass9999", "MID_NEW")));
        assertEquals(DataConstants.NetworkResultCode.FAIL_PWD, wrongPassword.getResultCode());
        assertNull(wrongPassword.getResultData());
        assertEquals(DataConstants.NetworkResultCode.NOT_EXIST_ID,
                call(api.signIn(new SignInReqVO("nobody", "pass1234", "MID_NEW"))).getResultCode());
    }

    @Test
    public void learnersAreAddedRenamedAndDeletedWithUniqueNames() {
        // The parent starts with two learners, and this test deletes its addition so the count
        // ends at two again.
        assertEquals(2, learners("parent1").size());

        // Adding a name the parent already has is refused with DUPLICATE_NAME; the other fields do
        // not matter.
        assertEquals(DataConstants.NetworkResultCode.DUPLICATE_NAME,
                call(api.addLearner(learner("parent1", null, "Minjun", "21", "3"))).getResultCode());
        assertTrue(call(api.addLearner(learner("parent1", null, "Haeun", "22", "3"))).isSucess());
        List<MbrInfoVO> list = learners("parent1");
        assertEquals(3, list.size());
        // The new learner is appended last and keeps the order and grade values sent.
        MbrInfoVO added = list.get(2);
        assertEquals("Haeun", added.getMbrNm());
        assertEquals("3", added.getMbrOdr());
        assertEquals("22", added.getScy());

        // Renaming to another learner's existing name is refused the same way. A fresh name with a
        // changed grade succeeds, and both changes show in the list.
        assertEquals(DataConstants.NetworkResultCode.DUPLICATE_NAME,
                call(api.modLearner(learner("parent1", added.getMbrNo(), "Seoyeon", "22", null))).getResultCode());
        assertTrue(call(api.modLearner(learner("parent1", added.getMbrNo(), "Dain", "23", null))).isSucess());
        assertEquals("Dain", learners("parent1").get(2).getMbrNm());
        assertEquals("23", learners("parent1").get(2).getScy());

        // Deleting needs only the learner number.
        assertTrue(call(api.delLearner(learner(null, added.getMbrNo(), null, null, null))).isSucess());
        assertEquals(2, learners("parent1").size());
    }

    @Test
    public void learnerLoginOpensASessionThatLogoutEnds() throws Exception {
        // Before login, a session-bound call is refused with NOT_INAVBLE_TOKEN.
        assertEquals(DataConstants.NetworkResultCode.NOT_INAVBLE_TOKEN,
                call(api.getMonthOpenInfo(new MonthOpenInfoRequestVO("2026"))).getResultCode());

        // Login by learner number returns that learner's member info together with the token.
        KucsAuthTokenResultVO login = login("5001");
        assertTrue(login.isSucess());
        assertEquals("5001", login.getResultData().getMbrInfo().getMbrNo());
        assertEquals("Minjun", login.getResultData().getMbrInfo().getMbrNm());
        assertEquals("21", login.getResultData().getMbrInfo().getScy());

        // The token save takes the token as EduEssentialVO encodes it
        EduEssentialVO essential = new EduEssentialVO("200", "5001", MyApplication.kictAuthToken, "SERIAL");
        // saveToken takes a full URL on each call, here the server's login path, and returns the
        // raw body. Success is checked by the "0000" success code appearing in that text.
        String saved = api.saveToken(server.getBaseUrl() + "/member/login.json", essential.getCompanyId(),
                essential.getMbrNo(), essential.getMbrTokenNo(), essential.getDevcSno()).toBlocking().single().body().string();
        assertTrue(saved, saved.contains("\"0000\""));

        // After logout, the same token is refused again with NOT_INAVBLE_TOKEN.
        assertTrue(call(api.logout()).isSucess());
        assertEquals(DataConstants.NetworkResultCode.NOT_INAVBLE_TOKEN,
                call(api.getMonthOpenInfo(new MonthOpenInfoRequestVO("2026"))).getResultCode());
    }

    @Test
    public void versionTermsAndOpenMonthsComeFromTheData() {
        // The values come from the server's data: a version code, then the terms, service terms
        // first and privacy terms second.
        assertEquals("236", call(api.getApkLastVer("MID")).getResultData().getApkMngInfo().getVerCd());
        List<TacInfoVO> terms = call(api.getTacInfo("MID")).getResultData().getTacList();
        assertEquals(DataConstants.ResultData.TAC_DIV_CD_SERVICE, terms.get(0).getTacDivCd());
        assertEquals(DataConstants.ResultData.TAC_DIV_CD_PRIVACY, terms.get(1).getTacDivCd());

        login("5001");
        // Month info needs a session; the first open month and its open date come back in the
        // given year.
        List<MonthOpenInfoVO> months = call(api.getMonthOpenInfo(new MonthOpenInfoRequestVO("2031"))).getResultData().getMonthOpenInfo();
        assertEquals("03", months.get(0).getMonth());
        assertEquals("20310301", months.get(0).getOpenDt());
    }

    @Test
    public void wrongMarkShowsInUnitCountsNotesAndScore() {
        login("5002");
        String year = "2029";
        // The first unit has five mark entries, and the second of them has no status before any
        // mark is saved.
        UnitInfoVO unit = call(api.getMainInfo(new MainInfoRequestVO(year, "12", DataConstants.ResultData.MATH))).getResultData().getUnitInfo().get(0);
        assertEquals(5, unit.getUnitMarkInfo().size());
        assertNull(unit.getUnitMarkInfo().get(1).getMarkStsCd());
        LevelUpInfoRequestVO notesRequest = new LevelUpInfoRequestVO("5002", "22", year, DataConstants.ResultData.MATH);
        // Before marking, this learner's wrong-answer note list is empty.
        assertTrue(call(api.getQbWansNoteList(notesRequest)).getResultData().getList().isEmpty());

        String unitMngNo = unit.getUnitMngNo();
        // Two marks are saved for the unit. The later one, with status "OK", is what main info
        // shows next, and both getSolvedWrongCnt and getWansCnt read one.
        assertTrue(call(api.saveMarkMid(new SaveMarkRequestVO(unitMngNo, "12", "PROG", "1", "1"))).isSucess());
        assertTrue(call(api.saveMarkMid(new SaveMarkRequestVO(unitMngNo, "12", "OK", "2", "0"))).isSucess());

        UnitMarkInfoVO level = call(api.getMainInfo(new MainInfoRequestVO(year, "12"))).getResultData().getUnitInfo().get(0).getUnitMarkInfo().get(1);
        assertEquals("OK", level.getMarkStsCd());
        assertEquals("1", level.getSolvedWrongCnt());
        assertEquals("1", level.getWansCnt());

        // chkQstNo comes back as "Y", "N" or the literal string "NULL". Question URLs are built on
        // the server's base URL, so they follow its random port.
        List<QstWansInfoVO> questions = call(api.getQstInfo(new QstInfoRequestVO(unitMngNo, "12"))).getResultData().getUnitInfo().getQstWansInfo();
        assertEquals("Y", questions.get(0).getChkQstNo());
        assertEquals("N", questions.get(1).getChkQstNo());
        assertEquals("NULL", questions.get(2).getChkQstNo());
        assertTrue(questions.get(0).getQstUrl().startsWith(server.getBaseUrl() + "/"));

        // The score lookup takes the exam id from the mark entry. The first row has one right out
        // of three and is marked "N"; the second row is marked "Y".
        UnitInfoVO score = call(api.getQbScoreResult(new LevelUpMarkInfoRequestVO("5002", "22", year, level.getMarkedExamId(), unitMngNo))).getResultData();
        LevelUpMarkInfoVO first = score.getList().get(0);
        assertEquals("1", first.getRightCnt());
        assertEquals("3", first.getProblemCnt());
        assertEquals("N", first.getMarkedResult());
        assertEquals("Y", score.getList().get(1).getMarkedResult());

        // After marking, the note list holds one entry for this unit, at level "12", with one
        // note.
        LevelUpInfoResultVO.ResultData notes = call(api.getQbWansNoteList(notesRequest)).getResultData();
        assertEquals(1, notes.getList().size());
        assertEquals(unitMngNo, notes.getList().get(0).getUnitMngNo());
        assertEquals("12", notes.getList().get(0).getLvlCd());
        assertEquals("1", notes.getList().get(0).getEnoteCnt());
    }

    @Test
    public void leaveEndsTheAccount() {
        // After leave, the parent account this learner belongs to can no longer sign in
        // (NOT_EXIST_ID), and the token is refused.
        login("5003");
        assertTrue(call(api.leave()).isSucess());
        assertEquals(DataConstants.NetworkResultCode.NOT_EXIST_ID,
                call(api.signIn(new SignInReqVO("parent2", "pass5678", "MID_NEW"))).getResultCode());
        assertEquals(DataConstants.NetworkResultCode.NOT_INAVBLE_TOKEN,
                call(api.getMainInfo(new MainInfoRequestVO("2026", "03"))).getResultCode());
    }
}
