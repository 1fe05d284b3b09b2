// Stand-in for Firebase Auth's FirebaseAuth (AAR-only, a sign-in service): one instance per app (a); nobody is signed in.
package com.google.firebase.auth;

import an.AppInstance;

import java.util.HashMap;
import java.util.Map;

public final class FirebaseAuth {
    private static final Map<Object, FirebaseAuth> instances = new HashMap<>();

    public final AppInstance a;
    /** The custom auth domain, if one is set. */
    public String A;
    private String tenantId;

    private FirebaseAuth(AppInstance app) {
        this.a = app;
    }

    public static synchronized FirebaseAuth getInstance(Object app) {
        return instances.computeIfAbsent(app, key -> new FirebaseAuth((AppInstance) key));
    }

    /** The tenant id, if one is set. */
    public String c() {
        return tenantId;
    }
}
