// Stand-in for Firebase Auth's attachment record (obfuscated name v1_2, AAR-only): a remote address (a), name (b), mime
// type (c), size (d) and local path (e).
package com.google.android.gms.internal.firebase_auth_api;

public final class v1_2 {
    public String a;
    public String b;
    public String c;
    public long d;
    public String e;
}
