// Stand-in for Firebase Auth's get-reCAPTCHA-config request (AAR-only): for a tenant (null: the project).
package com.google.android.gms.internal.firebase_auth_api;

public final class q {
    public final String tenantId;

    public q(String tenantId) {
        this.tenantId = tenantId;
    }
}
