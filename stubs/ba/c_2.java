// Stand-in for AndroidX Navigation's back stack entry state holder (obfuscated name ba.c_2, AAR-only): f() its
// arguments (null when none), k its saved-state controller (a kd.f_2).
package ba;

import android.os.Bundle;

public final class c_2 {
    private final Bundle args;
    public final Object k = new kd.f_2(new int[0], new int[0]);

    public c_2(Bundle args) {
        this.args = args;
    }

    public Bundle f() {
        return args;
    }

    /** Read as the purchases SDK's error relay: b hands the error to the callback. */
    public static <T> void b(c_2 holder, T error, kotlin.jvm.functions.Function1<? super T, kotlin.Unit> callback) {
        callback.invoke(error);
    }
}
