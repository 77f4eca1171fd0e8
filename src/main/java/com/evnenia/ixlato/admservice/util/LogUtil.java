/*
 * Writes log lines under one fixed tag. The debug output of d and dump appears only when the
 * device serial is in the static list, and it includes the calling code location, taken from the
 * stack trace of a freshly built exception. i and e always log.
 */
package com.evnenia.ixlato.admservice.util;

import android.os.Build;
import android.util.Log;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class LogUtil {
    public static boolean debug;

    // debug logging is enabled only on these device serials
    static {
        List<String> debugTargets = new ArrayList<>();
        debugTargets.add("WAECANE3000221A");
        debugTargets.add("93d32eed085d0c35");
        debugTargets.add("505b6a1903812b26");
        debugTargets.add("93bb32ed085d0fb3");
        debugTargets.add("33000d2d6133a26b");
        debugTargets.add("TAE7AMVT000017A");
        debugTargets.add("330065aa5923331f");
        debugTargets.add("33000b49938b335f");
        debug = debugTargets.contains(Build.SERIAL);
    }

    /**
     * The methods' parameters are also named tag, so the field is always written as LogUtil.tag to
     * reach it rather than the parameter.
     */
    private static String tag = "AdmService.Client";

    public static void d(Object tag) {
        if(debug) {
            RuntimeException ste = new RuntimeException();
            // Frame 0 is d itself, so frame 1 is its caller; %-70s pads the message to 70
            // characters so the locations line up in a column.
            Log.d(LogUtil.tag, String.format("%-70s : %s", "" + tag, ste.getStackTrace()[1].toString()));
        } else {
            new RuntimeException();
        }
    }

    public static void dump(String src, Object tag) {
        if(debug) {
            RuntimeException ste = new RuntimeException();
            // tag is rendered as JSON, so objects show their fields, not their toString. The
            // one-argument dump's own frame is skipped, so the location is always the caller's.
            StackTraceElement[] st = ste.getStackTrace();
            Log.d(LogUtil.tag, String.format("%s ==> %-70s : %s", src, new Gson().toJson(tag), st[LogUtil.class.getName().equals(st[1].getClassName()) ? 2 : 1].toString()));
        } else {
            new RuntimeException();
        }
    }

    public static void dump(Object tag) {
        dump("dump", tag);
    }

    public static void i(Object tag) {
        // Concatenating with an empty string turns a null argument into the text null instead of
        // throwing.
        Log.i(LogUtil.tag, tag + "");
    }

    public static void e(Object tag) {
        Log.e(LogUtil.tag, tag + "");
    }

    public static void e(Object tag, Exception e) {
        Log.e(LogUtil.tag, tag + "", e);
    }
}
