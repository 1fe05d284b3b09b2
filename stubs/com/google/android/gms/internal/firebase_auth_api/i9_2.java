// Stand-in for Tink's Android keyset manager builder (bundled in Firebase Auth, AAR-only) under the name the code
// calls: keyset name (a), context (b), preferences name (c), master key URI (d), key template (g); e builds it.
package com.google.android.gms.internal.firebase_auth_api;

import android.content.Context;

import java.io.IOException;
import java.security.GeneralSecurityException;

public final class i9_2 {
    public String a;
    public Context b;
    public String c;
    public String d;
    public Object g;
    /** The crash log app.dispatch6.TaskRunner kind 3 sends on. */
    public Object h;

    public e9_2 e() throws IOException, GeneralSecurityException {
        if (a == null) throw new IllegalArgumentException("keysetName cannot be null");
        return new e9_2(b, a, c, d);
    }
}
