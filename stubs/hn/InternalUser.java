// Stand-in for Firebase Auth's internal user (AAR-only): the user a request re-authenticates.
package hn;

import gn.AuthUser;

public final class InternalUser extends AuthUser {
    private final String uid;

    public InternalUser(String uid) {
        this.uid = uid;
    }

    @Override
    public String uid() {
        return uid;
    }
}
