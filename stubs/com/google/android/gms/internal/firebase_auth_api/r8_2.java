// Stand-in for Firebase Auth's second-factor-required failure (AAR-only): pending credential (b), enrolled factors (c), user (d).
package com.google.android.gms.internal.firebase_auth_api;

import java.util.List;

public final class r8_2 {
    public String b;
    public List<?> c;
    public Object d;

    public r8_2() {
    }

    /** The form a callback takes: the bridge (b), the caller's callback (c) and the step that sent the request (d). */
    public Object bridge;
    public Object callback;

    public r8_2(Object bridge, Object callback, Object step) {
        this.bridge = bridge;
        this.callback = callback;
        this.d = step;
    }
}
