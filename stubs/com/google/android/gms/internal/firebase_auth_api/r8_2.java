// Stand-in for Firebase Auth's second-factor-required failure (AAR-only): pending credential (b), enrolled factors (c), user (d).
package com.google.android.gms.internal.firebase_auth_api;

import java.util.List;

public final class r8_2 {
    public String b;
    public List<?> c;
    public Object d;
}
