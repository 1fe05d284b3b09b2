// Stand-in for Firebase Auth's update-profile request (AAR-only, a sign-in service): the profile change to send.
package com.google.android.gms.internal.firebase_auth_api;

public final class UpdateProfileRequest extends n0_2 {
    public final Object change;

    public UpdateProfileRequest(Object change) {
        super("updateProfile");
        this.change = change;
    }
}
