// Stand-in for Firebase Auth's send-sign-in-link request (AAR-only): the address, the caller's argument and settings.
package com.google.android.gms.internal.firebase_auth_api;

public final class z_2 {
    public final String email;
    public final String argument;
    public final Object settings;

    public z_2(String email, String argument, Object settings) {
        this.email = email;
        this.argument = argument;
        this.settings = settings;
    }
}
