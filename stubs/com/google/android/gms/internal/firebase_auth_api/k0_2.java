// Stand-in for Firebase Auth's API response (AAR-only): the base type of the responses a callback gets.
package com.google.android.gms.internal.firebase_auth_api;

public interface k0_2 {
}
