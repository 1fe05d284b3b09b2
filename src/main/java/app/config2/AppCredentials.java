/*
 * Holds an API key and an app id with value equality and a readable toString; both fields must be
 * non-null, because equals and hashCode call methods on them.
 */
package app.config2;

import app.paywall2.ComposeFailure;

public final class AppCredentials {
    public final String apiKey;
    public final String appId;

    public AppCredentials(String apiKey, String appId) {
        this.apiKey = apiKey;
        this.appId = appId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof AppCredentials)) return false;
        AppCredentials other = (AppCredentials) obj;
        return apiKey.equals(other.apiKey) && appId.equals(other.appId);
    }

    @Override
    public final int hashCode() {
        // apiKey's hash times 31 plus appId's hash, consistent with equals, which compares both
        // fields.
        return appId.hashCode() + (apiKey.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return ComposeFailure.appendAndClose(new StringBuilder("AppCredentials(apiKey=").append(apiKey).append(", appId="), appId, ')');
    }
}
