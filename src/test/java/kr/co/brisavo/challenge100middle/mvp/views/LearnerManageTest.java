package kr.co.brisavo.challenge100middle.mvp.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kr.co.brisavo.challenge100middle.R;
import kr.co.brisavo.challenge100middle.database.vo.MbrInfoVO;
import kr.co.brisavo.challenge100middle.mvp.views.dialog.AddModLearnerDialog;
import kr.co.brisavo.challenge100middle.mvp.views.dialog.ChangeLearnerDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** J9-J12: add, modify and delete a learner, change learner from the drawer; and the drawer's tutorial review (J3). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-mdpi")
public class LearnerManageTest extends AppJobs {

    /** The name shown in a slot (0-2) of the learner list on screen. */
    private String slot(int index) {
        RecyclerView list = view(R.id.listUser);
        return ((TextView) list.getChildAt(index).findViewById(R.id.txtUserInfo)).getText().toString();
    }

    /** J9: a name already used fails with the reason and may be typed again; a new name fills the empty slot. */
    @Test
    public void addALearner() throws Exception {
        launch();
        signInAndAgree("parent2", "pass5678");
        steps("click layoutUserBg 2", "type editNickName Jiho", "click btnPositive");
        assertTrue(topDialog() instanceof AddModLearnerDialog);
        assertEquals(app.top().getString(R.string.make_user_failed), text(R.id.txtDialogTitle));
        steps("click btnReWrite", "type editNickName Mina", "click btnMiddle3", "click btnPositive");
        assertNull(topDialog());
        assertEquals("중3\nMina", slot(1));
    }

    /** J10: renaming to a name already used fails as a rename; another name is saved and listed. */
    @Test
    public void modifyALearner() throws Exception {
        launch();
        signInAndAgree("parent2", "pass5678");
        steps("click layoutUserBg 2", "type editNickName Mina", "click btnPositive", "click layoutUserBg 1", "click btnModify");
        assertEquals(app.top().getString(R.string.mod_user), text(R.id.txtDialogTitle));
        assertEquals("Jiho", text(R.id.editNickName));
        steps("type editNickName Mina", "click btnPositive");
        assertEquals(app.top().getString(R.string.mod_user_failed), text(R.id.txtDialogTitle));
        steps("click btnReWrite", "type editNickName Yuna", "click btnPositive");
        assertNull(topDialog());
        assertEquals("중1\nYuna", slot(0));
    }

    /** J11: deleting the current learner from the change dialog empties its slot and asks for another learner. */
    @Test
    public void deleteALearner() throws Exception {
        launch();
        signInAndAgree();
        startStudy(1);
        steps("click btnMainMenu", "wait 500", "click imgChangeLearner", "wait 500", "click btnDelete", "click yes_btn");
        assertTrue(topDialog() instanceof ChangeLearnerDialog);
        assertEquals(app.top().getString(R.string.make_user), slot(0));
        assertEquals(View.INVISIBLE, view(R.id.btnStartStudy).getVisibility());
        steps("click btnCloseUserList");   // no learner selected: it says so and stays
        assertEquals(app.top().getString(R.string.no_select_learner), text(R.id.txtContent));
    }

    /** J11: once another learner is chosen after the delete, the change dialog closes again. */
    @Test
    public void deleteThenChooseAnotherLearner() throws Exception {
        launch();
        signInAndAgree();
        startStudy(1);
        steps("click btnMainMenu", "wait 500", "click imgChangeLearner", "wait 500", "click btnDelete", "click yes_btn",
                "click layoutUserBg 2", "click btnStartStudy", "wait 500", "click btnMainMenu", "wait 500", "click imgChangeLearner", "wait 500");
        assertTrue(topDialog() instanceof ChangeLearnerDialog);
        steps("click btnCloseUserList");
        assertNull(topDialog());
    }

    /** J10 in the change dialog: the learner renamed stays selected, with its start button. */
    @Test
    public void modifyTheSelectedLearnerInTheChangeDialog() throws Exception {
        launch();
        signInAndAgree();
        startStudy(1);
        steps("click btnMainMenu", "wait 500", "click imgChangeLearner", "wait 500", "click btnModify",
                "type editNickName Yuna", "click btnPositive");
        assertTrue(topDialog() instanceof ChangeLearnerDialog);
        assertEquals("중1\nYuna", slot(0));
        assertEquals(View.VISIBLE, view(R.id.btnStartStudy).getVisibility());
    }

    /** J12: the drawer's change learner starts the other learner's study on a new main screen. */
    @Test
    public void changeLearnerFromTheDrawer() throws Exception {
        launch();
        signInAndAgree();
        startStudy(1);
        steps("click btnMainMenu", "wait 500", "click imgChangeLearner", "wait 500");
        assertTrue(topDialog() instanceof ChangeLearnerDialog);
        assertEquals(View.VISIBLE, view(R.id.btnStartStudy).getVisibility());   // the current learner is selected
        steps("click layoutUserBg 2", "click btnStartStudy");

        assertNull(topDialog());
        assertEquals(MainActivity.class, app.top().getClass());
        assertEquals("5002", preference.getObjectExtra("MBR_INFO_NEW", MbrInfoVO.class).getMbrNo());
        assertEquals("Seoyeon", text(R.id.txtLearnerName));
    }

    /** J12: with no learner stored, the drawer's user info and change learner leave Main as it is. */
    @Test
    public void drawerWithNoLearnerStored() throws Exception {
        launch();
        signInAndAgree();
        startStudy(1);
        preference.putStringExtra("MBR_INFO_NEW", null);
        steps("click btnMainMenu", "wait 500", "click layoutMenuUserInfo", "wait 500",
                "click btnMainMenu", "wait 500", "click imgChangeLearner", "wait 500");
        assertEquals(MainActivity.class, app.top().getClass());
        assertNull(topDialog());
    }

    /** J3: the tutorial is reviewed from the drawer, with its close button, and closes back to Main. */
    @Test
    public void reviewTheTutorialFromTheDrawer() throws Exception {
        launch();
        signInAndAgree();
        startStudy(1);
        steps("click btnMainMenu", "wait 500", "click layoutMenuTutorial", "wait 500");
        assertEquals(TutorialActivity.class, app.top().getClass());
        steps("click tutorial_close");
        assertEquals(MainActivity.class, app.top().getClass());
    }
}
