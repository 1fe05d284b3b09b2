// Stand-in for Firebase Auth's account-update request (AAR-only): its fields in the order the caller gives them.
package com.google.android.gms.internal.firebase_auth_api;

public final class j1_2 {
    public final String a;
    public final int kind;
    public final String b;
    public final String c;
    public final String d;
    public final String idToken;

    public j1_2(String a, int kind, String b, String c, String d, String idToken) {
        this.a = a;
        this.kind = kind;
        this.b = b;
        this.c = c;
        this.d = d;
        this.idToken = idToken;
    }
}
