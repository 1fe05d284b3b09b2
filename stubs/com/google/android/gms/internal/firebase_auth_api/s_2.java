// Stand-in for Firebase Auth's second-factor sign-in request (AAR-only): assertion, session id, tenant; its app (b), user (d) and result callback (e_3).
package com.google.android.gms.internal.firebase_auth_api;

public final class s_2 {
    public final Object assertion;
    public final String sessionId;
    public final String tenantId;
    public Object app;
    public Object d;
    public Object e_3;

    public s_2(Object assertion, String sessionId, String tenantId) {
        this.assertion = assertion;
        this.sessionId = sessionId;
        this.tenantId = tenantId;
    }

    public s_2 b(Object app) {
        this.app = app;
        return this;
    }
}
