/*
 * Stores a signed-in token's fields as given, except the three permission collections, which are
 * copied into unmodifiable sets when the token is built.
 */
package tokens;

import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

/** A signed-in user's access token with its permissions and expiry dates. */
public class SessionToken {
    public final String token;
    public final String appId;
    public final String userId;
    public final Set<String> permissions;
    public final Set<String> declinedPermissions;
    public final Set<String> expiredPermissions;
    public final Object source;
    public final Date expires;
    public final Date lastRefresh;
    public final Date dataAccessExpiration;
    public final String domain;

    /**
     * The three permission parameters are raw collections and may be null.
     */
    public SessionToken(String token, String appId, String userId, Collection permissions,
            Collection declinedPermissions, Collection expiredPermissions, Object source, Date expires,
            Date lastRefresh, Date dataAccessExpiration, String domain) {
        this.token = token;
        this.appId = appId;
        this.userId = userId;
        // Because of the copy, later changes to the caller's collection do not show here.
        this.permissions = copy(permissions);
        this.declinedPermissions = copy(declinedPermissions);
        this.expiredPermissions = copy(expiredPermissions);
        this.source = source;
        this.expires = expires;
        this.lastRefresh = lastRefresh;
        this.dataAccessExpiration = dataAccessExpiration;
        this.domain = domain;
    }

    /**
     * Null gives an empty set and duplicates collapse, so [email, email, friends] becomes a
     * two-element set.
     */
    private static Set<String> copy(Collection values) {
        return values == null ? Collections.emptySet() : Collections.unmodifiableSet(new HashSet<String>(values));
    }
}
