/*
 * A key made of two strings that compares and hashes by value, so equal pairs find the same map
 * entry.
 */
package appevents;

import java.util.Objects;

/** Which app and token events are stored under. */
public class AppIdKey extends app.events2.CallbackKey {
    public final String accessTokenString;
    public final String applicationId;

    public AppIdKey(String accessTokenString, String applicationId) {
        this.accessTokenString = accessTokenString;
        this.applicationId = applicationId;
    }

    @Override
    public boolean equals(Object other) {
        // A subclass instance can equal an AppIdKey, since instanceof accepts subclasses.
        if (!(other instanceof AppIdKey)) {
            return false;
        }
        AppIdKey key = (AppIdKey) other;
        // Objects.equals lets either field be null; two keys with the same nulls are equal.
        return Objects.equals(accessTokenString, key.accessTokenString) && Objects.equals(applicationId, key.applicationId);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields equals compares, keeping equal keys on equal hashes.
        return Objects.hash(accessTokenString, applicationId);
    }
}
