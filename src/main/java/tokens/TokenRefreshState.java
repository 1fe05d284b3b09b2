package tokens;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * One refresh in flight: the token it started from, the answer being filled in, and the
 * permission sets of the answer, which replace the token's only when permissionsUpdated is set.
 */
public class TokenRefreshState {
    public final SessionToken token;
    public final TokenStore manager;
    public final RefreshResult result = new RefreshResult();
    public final AtomicBoolean permissionsUpdated = new AtomicBoolean(false);
    public final Set<String> permissions = new HashSet<>();
    public final Set<String> declinedPermissions = new HashSet<>();
    public final Set<String> expiredPermissions = new HashSet<>();

    public TokenRefreshState(SessionToken token, TokenStore manager) {
        this.token = token;
        this.manager = manager;
    }
}
