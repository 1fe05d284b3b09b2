/*
 * Keeps the user's identity fields in memory and fills them once from the snapshot held in
 * UserPrefsStore, using a volatile flag with double-checked locking. Every query calls
 * ensureLoaded first, so reads do not see the empty defaults instead of the stored values.
 * updateUser changes the fields from a User and hands a new snapshot back to the store. sessionId,
 * encryptedUserId and authState are not part of that snapshot.
 */
package app.config2;

import io.intercom.android.sdk.models.User;

import java.util.HashMap;
import java.util.UUID;

/**
 * An in-memory cache of user identity fields, backed by
 * {@link UserPrefsStore} for persistence.
 */
public final class UserIdentityStore {
    public final UserPrefsStore store;

    public String anonymousId = "";
    public String intercomId = "";
    public String userId = "";
    public String email = "";
    public String jwtToken = "";
    public String hmacHash = "";
    public String messengerEnvironment = "";
    public String sessionId = "";
    public String encryptedUserId = "";
    public AuthState authState = AuthState.INITIAL;

    public volatile boolean loaded;

    public UserIdentityStore(UserPrefsStore store) {
        this.store = store;
    }
    public final void ensureLoaded() {
        if (loaded) return;
        synchronized (this) {
            // Checked again under the lock so only one thread copies the snapshot.
            if (loaded) return;
            DeferredMessage snap = (DeferredMessage) store.store.getValue();
            anonymousId = snap.anonymousId;
            intercomId = snap.intercomId;
            userId = snap.userId;
            email = snap.email;
            jwtToken = snap.jwtToken;
            hmacHash = snap.hmacHash;
            messengerEnvironment = snap.messengerEnvironment;

            String encryptedAcId = "";
            // Reset to empty on every load, since the snapshot has no field for it.
            encryptedUserId = encryptedAcId;
            // Session: generate if we have stored identity
            if (!email.isEmpty() || !userId.isEmpty()
                    || !intercomId.isEmpty() || !anonymousId.isEmpty()) {
                // A fresh random id per load, so it does not survive into a new instance; with no
                // stored identity it stays empty.
                sessionId = UUID.randomUUID().toString();
            }

            loaded = true;
        }
    }

    public final boolean hasUserIdentity() {
        ensureLoaded();
        return !email.isEmpty()
                || !userId.isEmpty()
                || !intercomId.isEmpty()
                || !anonymousId.isEmpty();
    }

    /** True when only an anonymous identity exists. */
    public final boolean isAnonymousOnly() {
        ensureLoaded();
        // intercomId is not checked: anonymousId "a", intercomId "x" and an empty email and userId
        // give true.
        return !anonymousId.isEmpty()
                && email.isEmpty()
                && userId.isEmpty();
    }

    /** Builds the identity parameters map. */
    public final HashMap getIdentityParams() {
        ensureLoaded();
        HashMap params = new HashMap();
        // Only one of these two is sent, anonymous first: with both set, only anonymous_id is put.
        if (!anonymousId.isEmpty()) {
            params.put("anonymous_id", anonymousId);
        } else if (!intercomId.isEmpty()) {
            params.put("intercom_id", intercomId);
        }
        if (!userId.isEmpty()) {
            params.put("user_id", userId);
        }
        if (!email.isEmpty()) {
            params.put("email", email);
        }
        params.put("type", "user");
        return params;
    }

    // ── Mutations ─────────────────────────────────────────────────────────

    public final synchronized void updateUser(User user) {
        if (user == User.NULL) return;
        // Loads first so the jwt, hmac and environment values copied into the snapshot below come
        // from storage, not from the empty defaults.
        ensureLoaded();
        userId = user.getUserId();
        email = user.getEmail();
        anonymousId = user.getAnonymousId();
        encryptedUserId = user.getEncryptedUserId();
        // An empty intercom id keeps the current one, while the other fields are overwritten even
        // with empty values.
        if (!user.getIntercomId().isEmpty()) {
            intercomId = user.getIntercomId();
        }
        store.saveSnapshot(new DeferredMessage(
                anonymousId,
                intercomId,
                userId,
                email,
                jwtToken,
                hmacHash,
                messengerEnvironment
        ));
    }
}
