// Stand-in for Firebase Auth's update-phone-number request (AAR-only, a sign-in service): the phone credential to
// send; kind 1 updates the user's number.
package com.google.android.gms.internal.firebase_auth_api;

public final class UpdatePhoneRequest extends n0_2 {
    public final Object credential;
    public final int kind;

    public UpdatePhoneRequest(Object credential, int kind) {
        super("updatePhoneNumber");
        this.credential = credential;
        this.kind = kind;
    }
}
