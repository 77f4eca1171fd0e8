package kr.co.brisavo.challenge100middle.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import kr.co.brisavo.challenge100middle.R;
import kr.co.brisavo.challenge100middle.data.DataConstants;

public final class StringUtils {

    private StringUtils() {
    }

    public static boolean isNullOrEmpty(String value) {
        return value == null || value.isEmpty();
    }

    /**
     * Re-formats a date string, e.g. ("3", "M", "MM") gives "03" and ("05", "MM", "M") gives "5".
     * A value that does not fit the from pattern comes back unchanged.
     */
    public static String convertDateFormat(String value, String from, String to) {
        try {
            return new SimpleDateFormat(to).format(new SimpleDateFormat(from).parse(value));
        } catch (ParseException e) {
            return value;
        }
    }

    /** The current year and unpadded month, e.g. "2019/3". */
    public static String getCrtYM() {
        return new SimpleDateFormat("yyyy/M").format(new Date());
    }

    /** An unreadable date counts as never reached, so nothing opens on it. */
    public static long getMillisFromDate(String pattern, String date) {
        try {
            return new SimpleDateFormat(pattern).parse(date).getTime();
        } catch (ParseException e) {
            return Long.MAX_VALUE;
        }
    }

    /** Today cut to the pattern's resolution, so it compares with getMillisFromDate. */
    public static long getTodayMillis(String pattern) {
        return getMillisFromDate(pattern, new SimpleDateFormat(pattern).format(new Date()));
    }

    /**
     * The school year a month belongs to: it starts in March, so January and February count to the
     * year before.
     */
    public static String getConvertYear(String year, String month) {
        if ("1".equals(month) || "2".equals(month)) {
            return String.valueOf(Integer.parseInt(year) - 1);
        }
        return year;
    }

    public static int getCurrentYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /** "mat" and "sci" get their labels; any other code is shown as it is. */
    public static String convertSubjectNm(Context context, String sbjCd) {
        if (DataConstants.ResultData.MATH.equals(sbjCd)) {
            return context.getString(R.string.subject_math);
        } else if (DataConstants.ResultData.SCI.equals(sbjCd)) {
            return context.getString(R.string.subject_sci);
        }
        return sbjCd;
    }

    /** Grade label for the school-year codes "21", "22" and "23"; empty for any other. */
    public static String getLearnerScy(Context context, String scy) {
        switch (String.valueOf(scy)) {
            case "21": return context.getString(R.string.scy_middle_1);
            case "22": return context.getString(R.string.scy_middle_2);
            case "23": return context.getString(R.string.scy_middle_3);
            default: return "";
        }
    }

    /** Learner list background for the grade; 0 (no background) for an unknown code. */
    public static int getLearnerDrawableByScy(String scy) {
        switch (String.valueOf(scy)) {
            case "21": return R.drawable.learner_grade_1;
            case "22": return R.drawable.learner_grade_2;
            case "23": return R.drawable.learner_grade_3;
            default: return 0;
        }
    }

    /** Header icon for the grade; 0 (no background) for an unknown code. */
    public static int getLearnerSmallDrawableByScy(String scy) {
        switch (String.valueOf(scy)) {
            case "21": return R.drawable.learner_grade_1_small;
            case "22": return R.drawable.learner_grade_2_small;
            case "23": return R.drawable.learner_grade_3_small;
            default: return 0;
        }
    }

    /** Opens the app's store page, in the store app when there is one, else in the browser. */
    public static void goToPlayStore(Activity activity) {
        String packageName = activity.getPackageName();
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(DataConstants.WebUrl.STORE_APP_LINK + packageName)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(DataConstants.WebUrl.STORE_WEB_LINK + packageName)));
        }
    }
}
