// Stand-in for Firebase Auth's error code to status helper (AAR-only) under the name the code calls: k makes a
// plain error status (13) carrying the code.
package vs;

import com.google.android.gms.common.api.Status;

public final class a_2 {
    private a_2() {
    }

    public static Status k(String errorCode) {
        return new Status(13, errorCode);
    }
}
