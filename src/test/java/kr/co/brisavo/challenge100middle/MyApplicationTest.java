/*
 * Exercises MyApplication's per-member user-info list, stored under "USER_INFO", and its member
 * getters, which read the MbrInfoVO stored under "MBR_INFO_NEW". The current member is whatever
 * object is stored under that key. signIn only rewrites it, and every later lookup follows it. The
 * tests cover adding, reading, replacing and deleting entries, each matched to the member's id.
 */
package kr.co.brisavo.challenge100middle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;

import java.util.List;

import kr.co.brisavo.challenge100middle.dagger.utils.PreferenceUtil;
import kr.co.brisavo.challenge100middle.database.vo.MbrInfoVO;
import kr.co.brisavo.challenge100middle.database.vo.UserInfoVO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The stored user-info list: one entry per signed-in member, found by the member's id. */
@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {

    /**
     * Both objects sit on the Robolectric application's preferences, so the test sees what
     * MyApplication writes.
     */
    private final MyApplication application = (MyApplication) RuntimeEnvironment.getApplication();
    private final PreferenceUtil preference = new PreferenceUtil(application);

    /**
     * Switches the current member with no network call by storing a MbrInfoVO that has only its id
     * set.
     */
    private void signIn(String mbrId) {
        preference.putObjectExtra("MBR_INFO_NEW", new MbrInfoVO(mbrId));
    }

    /**
     * The constructor argument is the auto-login flag, "Y" or "N".
     */
    private static UserInfoVO user(String email, String autoLogin) {
        UserInfoVO vo = new UserInfoVO(autoLogin);
        vo.setEmail(email);
        return vo;
    }

    @Test
    public void eachMemberFindsOnlyTheirOwnEntry() {
        // With no member stored, nothing can match, so null is returned.
        assertNull(application.getUserInfo());
        signIn("a@example.com");
        application.addUserInfo(user("a@example.com", "Y"));
        signIn("b@example.com");
        application.addUserInfo(user("b@example.com", "N"));
        // a second add for a member already listed writes nothing
        application.addUserInfo(user("b@example.com", "Y"));

        // Only two entries exist, and the next assertion shows the second member's entry still
        // holds "N" after the repeated add.
        assertEquals(2, preference.getUserInfoListExtra("USER_INFO").size());
        assertEquals("N", application.getUserInfo().getIsAutoLogin());
        signIn("a@example.com");
        assertEquals("Y", application.getUserInfo().getIsAutoLogin());
        // A member without an entry gets null, never another member's entry.
        signIn("c@example.com");
        assertNull(application.getUserInfo());
    }

    @Test
    public void putReplacesTheMembersEntryAndDeleteRemovesOnlyIt() {
        signIn("a@example.com");
        application.addUserInfo(user("a@example.com", "Y"));
        signIn("b@example.com");
        application.addUserInfo(user("b@example.com", "Y"));

        UserInfoVO changed = application.getUserInfo();
        changed.setIsAutoLogin("N");
        // The list still holds two entries afterwards, so put replaces the current member's entry
        // rather than appending a new one.
        application.putUserInfo(changed);
        List<UserInfoVO> list = preference.getUserInfoListExtra("USER_INFO");
        assertEquals(2, list.size());
        assertEquals("N", application.getUserInfo().getIsAutoLogin());

        // Only the current member's entry is removed; the first member's entry stays, and the
        // current member then reads null.
        application.deleteCurrentUserInfo();
        list = preference.getUserInfoListExtra("USER_INFO");
        assertEquals(1, list.size());
        assertEquals("a@example.com", list.get(0).getEmail());
        assertNull(application.getUserInfo());
    }

    @Test
    public void memberInfoIsReadFromTheStoredObject() {
        // With nothing stored, getMbrInfo is null while getMbrId gives an empty string, not null.
        assertNull(MyApplication.getMbrInfo());
        assertEquals("", application.getMbrId());
        // userNo is what getUnitedNo returns. With the division code in this JSON isTestLearner is
        // true, while signIn's object has no such code and reads false.
        preference.putObjectExtra("MBR_INFO_NEW", new Gson().fromJson("{\"mbrId\":\"a@example.com\",\"userNo\":\"42\",\"mbrDivCd\":\"99\"}", MbrInfoVO.class));
        assertEquals("a@example.com", application.getMbrId());
        assertEquals("42", MyApplication.getUnitedNo());
        assertTrue(MyApplication.isTestLearner());
        signIn("b@example.com");
        assertFalse(MyApplication.isTestLearner());
    }
}
