/*
 * Stand-in for Crashlytics (Fabric), which no registry serves: just what MyApplication calls.
 * It reports nothing.
 */
package com.crashlytics.android.core;

public class CrashlyticsCore {
    public static class Builder {
        public Builder disabled(boolean disabled) {
            return this;
        }

        public CrashlyticsCore build() {
            return new CrashlyticsCore();
        }
    }
}
