// Stand-in for Firebase Auth's reCAPTCHA config response (AAR-only): the site key path (a).
package com.google.android.gms.internal.firebase_auth_api;

public final class s1_2 {
    public final String a;

    public s1_2(String siteKeyPath) {
        this.a = siteKeyPath;
    }
}
