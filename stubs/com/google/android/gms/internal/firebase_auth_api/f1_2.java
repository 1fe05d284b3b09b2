// Stand-in for Firebase Auth's profile update request (AAR-only): the change asked for, the user's id token and the
// identifier it was asked with.
package com.google.android.gms.internal.firebase_auth_api;

import authmodel.ProfileRequest;

public final class f1_2 {
    public final ProfileRequest request;
    public final String idToken;
    public final String identifier;

    public f1_2(ProfileRequest request, String idToken, String identifier) {
        this.request = request;
        this.idToken = idToken;
        this.identifier = identifier;
    }
}
