// Stand-in for Firebase Auth's internal user (AAR-only): the user a request re-authenticates.
package hn;

import gn.AuthUser;

public final class InternalUser extends AuthUser {
    private final String uid;
    /** The name of the Firebase app the user signed in with. */
    public String appKey = "[DEFAULT]";

    public InternalUser(String uid) {
        this.uid = uid;
    }

    @Override
    public String uid() {
        return uid;
    }
}
