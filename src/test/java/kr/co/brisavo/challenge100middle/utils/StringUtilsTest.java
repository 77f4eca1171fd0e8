/*
 * Checks the StringUtils helpers under Robolectric, which supplies the context, resources and
 * activity shadows they need: month and date conversion, when a month counts as open, school
 * years, subject and grade labels with their pictures, and the store link. Each test calls the
 * helpers directly and compares their results with fixed values, with the device clock, or with
 * one another.
 */
package kr.co.brisavo.challenge100middle.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StringUtilsTest {

    @Test
    public void monthsConvertBetweenRequestAndDisplayForms() {
        // Requests send two digits; screens and month buttons use the bare number
        assertEquals("03", StringUtils.convertDateFormat("3", "M", "MM"));
        assertEquals("12", StringUtils.convertDateFormat("12", "M", "MM"));
        assertEquals("5", StringUtils.convertDateFormat("05", "MM", "M"));
        assertEquals("", StringUtils.convertDateFormat("", "MM", "M"));

        // getCrtYM gives year and month split by '/', the month unpadded; Calendar.MONTH counts
        // from 0, so March is 2 there and "3" in the string.
        String[] crtYm = StringUtils.getCrtYM().split("/");
        Calendar now = Calendar.getInstance();
        assertEquals(String.valueOf(now.get(Calendar.YEAR)), crtYm[0]);
        assertEquals(String.valueOf(now.get(Calendar.MONTH) + 1), crtYm[1]);
    }

    @Test
    public void aMonthOpensOnItsOpenDateAndNotOnAnUnreadableOne() {
        SimpleDateFormat day = new SimpleDateFormat("yyyyMMdd");
        // Today's value must equal parsing today's date in the same pattern, so both stand for the
        // start of the day.
        long today = StringUtils.getTodayMillis("yyyyMMdd");
        // Tomorrow is formatted from now plus 24 hours, so it is always a later day than today.
        String tomorrow = day.format(new Date(System.currentTimeMillis() + 24L * 3600 * 1000));

        assertEquals(StringUtils.getMillisFromDate("yyyyMMdd", day.format(new Date())), today);
        assertTrue(today < StringUtils.getMillisFromDate("yyyyMMdd", tomorrow));
        // A date that cannot be parsed must give a time after today, so such a month stays closed.
        assertTrue(today < StringUtils.getMillisFromDate("yyyyMMdd", "soon"));
    }

    @Test
    public void januaryAndFebruaryBelongToTheSchoolYearBefore() {
        // Months 1 and 2 move the year back by one (2019 with 1 gives 2018); from month 3 the year
        // is kept.
        assertEquals("2018", StringUtils.getConvertYear("2019", "1"));
        assertEquals("2018", StringUtils.getConvertYear("2019", "2"));
        assertEquals("2019", StringUtils.getConvertYear("2019", "3"));
        assertEquals("2019", StringUtils.getConvertYear("2019", "12"));
    }

    @Test
    public void subjectsAndGradesGetTheirOwnLabelsAndPictures() {
        Application context = RuntimeEnvironment.getApplication();
        assertNotEquals(StringUtils.convertSubjectNm(context, "mat"), StringUtils.convertSubjectNm(context, "sci"));
        assertEquals("kor", StringUtils.convertSubjectNm(context, "kor"));

        String[] grades = {"21", "22", "23"};
        // Starting j at i + 1 compares each pair of grade codes once, three pairs for three codes.
        for (int i = 0; i < grades.length; i++) {
            for (int j = i + 1; j < grades.length; j++) {
                assertNotEquals(StringUtils.getLearnerScy(context, grades[i]), StringUtils.getLearnerScy(context, grades[j]));
                assertNotEquals(StringUtils.getLearnerDrawableByScy(grades[i]), StringUtils.getLearnerDrawableByScy(grades[j]));
                assertNotEquals(StringUtils.getLearnerSmallDrawableByScy(grades[i]), StringUtils.getLearnerSmallDrawableByScy(grades[j]));
            }
            assertTrue(StringUtils.getLearnerDrawableByScy(grades[i]) != 0);
        }
        // A null grade code gives an empty label, and an unknown code such as "99" gives 0 for its
        // small picture.
        assertEquals("", StringUtils.getLearnerScy(context, null));
        assertEquals(0, StringUtils.getLearnerSmallDrawableByScy("99"));
    }

    @Test
    public void storeLinkOpensThisAppsPage() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        StringUtils.goToPlayStore(activity);

        // The shadow hands back the intent passed to startActivity without opening anything, so
        // its action and data can be checked.
        Intent intent = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://details?id=" + activity.getPackageName(), intent.getDataString());
    }
}
