// Stand-in for the auth back end's response base type (obfuscated name c2_2, AAR-only).
package com.google.android.gms.internal.firebase_auth_api;

public class c2_2 {
}
