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
}
