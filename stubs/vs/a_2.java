// Stand-in for Firebase Auth's error code to status helper (AAR-only) under the name the code calls: k makes a
// plain error status (13) carrying the code. Read as ConstraintLayout Compose's placement helper, i places a placeable
// at its frame's left and top.
package vs;

import com.google.android.gms.common.api.Status;

public final class a_2 {
    private a_2() {
    }

    public static Status k(String errorCode) {
        return new Status(13, errorCode);
    }

    public static void i(x2.f1_2 scope, x2.g1_2 placeable, i4.k_2 frame) {
        x2.f1_2.h(scope, placeable, frame.b, frame.c);
    }
}
