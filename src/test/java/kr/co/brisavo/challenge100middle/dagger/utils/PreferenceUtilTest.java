/*
 * Checks PreferenceUtil's defaults and round trips on the Robolectric application's preferences.
 * Objects and the user-info list are kept as JSON under a key and can be read back by any instance
 * built on the same context. When a key is absent, objects and the list read as null, strings as
 * an empty string, and booleans as false or the given default.
 */
package kr.co.brisavo.challenge100middle.dagger.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.google.gson.Gson;

import java.util.Arrays;
import java.util.List;

import kr.co.brisavo.challenge100middle.database.vo.MbrInfoVO;
import kr.co.brisavo.challenge100middle.database.vo.UserInfoVO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The storage rules MyApplication, the presenters and CommonTabLayout rely on. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PreferenceUtilTest {

    /**
     * Robolectric builds a fresh application for each test, so each test starts with empty
     * preferences, and the plain Application runs none of the app's startup code.
     */
    private final Application context = RuntimeEnvironment.getApplication();

    @Test
    public void nothingStoredReadsAsAbsent() {
        PreferenceUtil preference = new PreferenceUtil(context);
        // Every caller null-checks objects; MyApplication tests the string with TextUtils.isEmpty
        assertNull(preference.getObjectExtra("MBR_INFO_NEW", MbrInfoVO.class));
        assertEquals("", preference.getStringExtra("MBR_INFO_NEW"));
        assertNull(preference.getUserInfoListExtra("USER_INFO"));
        assertFalse(preference.getBooleanExtra("IS_TUTORIAL_READ"));
        // With the key absent, the two-argument form returns the caller's default.
        assertTrue(preference.getBooleanExtra("PREF_AGREEMENT_CONFIRM_1", true));
    }

    @Test
    public void objectIsKeptAsJsonUnderItsKeyAndSeenByEveryInstance() {
        MbrInfoVO learner = new Gson().fromJson("{\"mbrId\":\"parent@example.com\",\"mbrNo\":\"7\",\"scy\":\"22\"}", MbrInfoVO.class);
        // Written through one instance that is then dropped, so the read below can only come from
        // the shared store.
        new PreferenceUtil(context).putObjectExtra("MBR_INFO_NEW", learner);

        // A second instance (CommonTabLayout makes its own) reads the same store
        PreferenceUtil other = new PreferenceUtil(context);
        // getObjectExtra parses the stored JSON into the class passed in.
        MbrInfoVO read = other.getObjectExtra("MBR_INFO_NEW", MbrInfoVO.class);
        assertEquals("parent@example.com", read.getMbrId());
        assertEquals("22", read.getScy());
        // MyApplication.getMbrInfo parses the string under the same key itself
        assertEquals("7", new Gson().fromJson(other.getStringExtra("MBR_INFO_NEW"), MbrInfoVO.class).getMbrNo());
    }

    @Test
    public void userInfoListKeepsOrderAndTheFieldsTheLoginRulesRead() {
        UserInfoVO first = new UserInfoVO("Y");
        first.setEmail("a@example.com");
        first.setRuleAgree(true);
        UserInfoVO second = new UserInfoVO("N");
        second.setEmail("b@example.com");
        PreferenceUtil preference = new PreferenceUtil(context);
        // Arrays.asList is fixed-size, so the add after the read would throw if the list read back
        // were that same kind of list.
        preference.putUserInfoListExtra("USER_INFO", Arrays.asList(first, second));

        // Order is kept. The auto-login flag and rule agreement round trip, and an unset agreement
        // reads false.
        List<UserInfoVO> read = preference.getUserInfoListExtra("USER_INFO");
        assertEquals(2, read.size());
        assertEquals("a@example.com", read.get(0).getEmail());
        assertEquals("Y", read.get(0).getIsAutoLogin());
        assertTrue(read.get(0).isRuleAgree());
        assertEquals("b@example.com", read.get(1).getEmail());
        assertFalse(read.get(1).isRuleAgree());
        // The list MyApplication gets back must take additions before it is saved again
        read.add(new UserInfoVO("Y"));
    }
}
