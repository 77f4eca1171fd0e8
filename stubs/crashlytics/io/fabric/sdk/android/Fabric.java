/*
 * Stand-in for Fabric, which no registry serves: just what MyApplication calls. It starts no kit
 * and reports nothing.
 */
package io.fabric.sdk.android;

import android.content.Context;

public class Fabric {
    public static void with(Context context, Object... kits) {
    }
}
