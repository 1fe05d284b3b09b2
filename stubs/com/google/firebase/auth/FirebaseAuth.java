// Stand-in for Firebase Auth's FirebaseAuth (AAR-only, a sign-in service): one instance per app (a), its backend (e_3), tenant (k, also read by c) and custom
// auth domain (A); nobody is signed in (f, a()), so a token refresh (m) fails.
package com.google.firebase.auth;

import an.AppInstance;

import java.util.HashMap;
import java.util.Map;

public final class FirebaseAuth {
    private static final Map<Object, FirebaseAuth> instances = new HashMap<>();

    public final AppInstance a;
    /** The backend requests go through (no server here). */
    public final AuthBackend e_3 = new AuthBackend();
    /** The tenant id, null for the project itself. */
    public String k;
    /** The custom auth domain, if one is set. */
    public String A;
    /** The language code set for the auth messages (i), null for the device's. */
    public String i;

    private FirebaseAuth(AppInstance app) {
        this.a = app;
    }

    public static synchronized FirebaseAuth getInstance(Object app) {
        return instances.computeIfAbsent(app, key -> new FirebaseAuth((AppInstance) key));
    }

    /** The signed-in user (f; none here), as a() gives it. */
    public Object f;

    public Object a() {
        return f;
    }

    /** m: refreshes the user's token; with nobody signed in it fails. */
    public com.google.android.gms.tasks.Task<Object> m(Object user, boolean forceRefresh) {
        return com.google.android.gms.tasks.Tasks.forException(new IllegalStateException("No user is signed in"));
    }

    /** The reCAPTCHA config fetched for this project (none: no verification service here, so nothing is enforced). */
    public verification.RecaptchaConfig getRecaptchaConfig() {
        return null;
    }

    /** The tenant id (k). */
    public String c() {
        return k;
    }
}
