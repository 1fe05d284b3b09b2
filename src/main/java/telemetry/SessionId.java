/*
 * Value wrapper around a session id string. Equality and hashCode depend only on the string, and
 * toString prints Session(id=...).
 */
package telemetry;

import app.avatar2.StringHelpers;

public final class SessionId {
    public final String id;

    public SessionId(String str) {
        this.id = str;
    }

    @Override
    public final boolean equals(Object object) {
        boolean z;
        if (this != object) {
            if (object instanceof SessionId) {
                // id is dereferenced without a null check, so a null id throws
                // NullPointerException here and in hashCode.
                if (this.id.equals(((SessionId) object).id)) {
                    z = true;
                    return z;
                }
            }
            z = false;
            return z;
        }
        z = true;
        return z;
    }

    @Override
    public final int hashCode() {
        return this.id.hashCode();
    }

    @Override
    public final String toString() {
        return StringHelpers.concat3("Session(id=", this.id, ")");
    }
}
