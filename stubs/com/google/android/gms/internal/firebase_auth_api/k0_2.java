// Stand-in for Firebase Auth's API response base (AAR-only) under the name the code calls.
package com.google.android.gms.internal.firebase_auth_api;

public abstract class k0_2 {
}
