// Stand-in for Firebase Auth's API request (AAR-only): its app (c), user (d), credential (n), email (o) and second-factor failure (p).
package com.google.android.gms.internal.firebase_auth_api;

import gn.Credential;
import hn.InternalUser;

public class n0_2 {
    public Object c;
    public InternalUser d;
    public Credential n;
    public String o;
    public r8_2 p;
    /** Where the request's answer and its failure go (both set to the same listener by callers). */
    public Object e_3;
    public Object f;
    private final String operation;

    public n0_2(String operation) {
        this.operation = operation;
    }

    /** Sets the app the request is for (c). */
    public n0_2 b(Object app) {
        this.c = app;
        return this;
    }

    /** The request's operation name. */
    public String a() {
        return operation;
    }
}
