// Stand-in for a helper class of Firebase Auth's internals (AAR-only) that the code borrows for
// building toString texts; only the members the callers use.
package com.google.android.gms.internal.firebase_auth_api;

public final class d3_2 {
    private d3_2() {
    }

    /** Appends the packed color's text, then the label that follows it. */
    public static void y(long color, String label, StringBuilder builder) {
        builder.append(app.sntp.v.i(color)).append(label);
    }
}
