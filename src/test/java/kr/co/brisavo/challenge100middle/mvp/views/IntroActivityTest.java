package kr.co.brisavo.challenge100middle.mvp.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import kr.co.brisavo.challenge100middle.MyApplication;
import kr.co.brisavo.challenge100middle.R;
import kr.co.brisavo.challenge100middle.database.vo.MbrInfoVO;
import kr.co.brisavo.challenge100middle.mvp.views.dialog.JoinRuleDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** J5-J8: signing in on the intro screen, the terms, picking a learner and the learner login. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-mdpi")
public class IntroActivityTest extends AppJobs {

    /** J5 and J6: id and password (the button waits for both), show password, terms shown and accepted, learner list. */
    @Test
    public void signInAcceptTermsAndSeeTheLearners() throws Exception {
        launch();
        assertEquals(IntroActivity.class, app.top().getClass());
        assertEquals("현재 버전 1.1.4 / 최신 버전 1.1.4", text(R.id.txtVersionInfo));
        steps("type edtId parent1");
        assertFalse(view(R.id.btnLogin).isEnabled());
        steps("type edtPw pass1234", "click checkShowPw");
        assertNull(((EditText) view(R.id.edtPw)).getTransformationMethod());
        assertTrue(preference.getBooleanExtra("PREF_SHOW_PW"));

        steps("click btnLogin");
        assertTrue(topDialog() instanceof JoinRuleDialog);
        assertTrue(text(R.id.txtRule1).startsWith("이용약관"));
        steps("click confirmRuleService");   // not agreed yet: the confirm button stays disabled
        assertTrue(topDialog() instanceof JoinRuleDialog);
        steps("click layoutService", "click confirmRuleService");

        assertNull(topDialog());
        assertTrue(((MyApplication) app.top().getApplication()).getUserInfo().isRuleAgree());
        assertEquals("parent1", text(R.id.txtAccount));
        assertEquals(View.VISIBLE, view(R.id.layoutUserListWrapper).getVisibility());
        assertEquals("중2\nSeoyeon", ((android.widget.TextView) ((androidx.recyclerview.widget.RecyclerView) view(R.id.listUser))
                .getChildAt(1).findViewById(R.id.txtUserInfo)).getText().toString());
    }

    /** J7 and J8: the second learner starts study; the learner login leaves its session and member info. */
    @Test
    public void pickALearnerAndStartStudy() throws Exception {
        launch();
        signInAndAgree();
        startStudy(2);

        assertEquals(MainActivity.class, app.top().getClass());
        MbrInfoVO learner = preference.getObjectExtra("MBR_INFO_NEW", MbrInfoVO.class);
        assertEquals("5002", learner.getMbrNo());
        assertEquals("Seoyeon", learner.getMbrNm());
        assertEquals(MyApplication.kictAuthToken, preference.getStringExtra("KUCS_AUTHTOKEN"));
        assertEquals(32, MyApplication.kictAuthToken.length());
        assertEquals("5002", MyApplication.eduEssentialVO.getMbrNo());
        assertEquals("Seoyeon", text(R.id.txtLearnerName));
    }

    /** J4: the intro screen made again (as after a process restore) still signs the member in to the learner list. */
    @Test
    public void autoLoginReachesRestoredPages() throws Exception {
        launch();
        signInAndAgree();
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().recreate().get();
        steps("wait 500");
        assertEquals(View.VISIBLE, intro.findViewById(R.id.layoutUserListWrapper).getVisibility());
    }

    /** Terms: closing them without agreeing signs out; an agreement once given is not asked again. */
    @Test
    public void termsMustBeAgreedOnce() throws Exception {
        launch();
        steps("type edtId parent1", "type edtPw pass1234", "click btnLogin", "click btnClose");
        assertEquals(IntroActivity.class, app.top().getClass());
        assertTrue(app.top().getIntent().getBooleanExtra("isCameToHereBecauseLogout", false));
        assertEquals(View.VISIBLE, view(R.id.layoutLoginBefore).getVisibility());

        steps("type edtId parent1", "type edtPw pass1234", "click btnLogin", "click layoutService", "click confirmRuleService",
                "click btnLogOut", "type edtId parent1", "type edtPw pass1234", "click btnLogin");
        assertNull(topDialog());
        assertEquals(View.VISIBLE, view(R.id.layoutUserListWrapper).getVisibility());
        // viewed again from the learner list: text only, no agreement controls
        steps("click layoutRuleWrapper");
        assertTrue(topDialog() instanceof JoinRuleDialog);
        assertEquals(View.GONE, view(R.id.layoutAgreeWrapper).getVisibility());
    }
}
