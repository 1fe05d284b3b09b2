// Stand-in for the auth back end's start-TOTP-enrolment response (obfuscated name i2_2, AAR-only): a the session info,
// b the shared secret key, c the code length, d the hash algorithm, e the seconds a code holds, f the enrolment deadline.
package com.google.android.gms.internal.firebase_auth_api;

public class i2_2 extends c2_2 {
    public final String a;
    public final String b;
    public final int c;
    public final String d;
    public final int e;
    public final long f;

    public i2_2(String sessionInfo, String secretKey, int codeLength, String algorithm, int codeInterval, long deadline) {
        this.a = sessionInfo;
        this.b = secretKey;
        this.c = codeLength;
        this.d = algorithm;
        this.e = codeInterval;
        this.f = deadline;
    }
}
