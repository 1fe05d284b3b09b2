// Stand-in for Firebase Auth's MultiFactorResolver (AAR-only): what finishing a second-factor sign-in needs.
package hn;

import gn.AuthUser;
import gn.PhoneFactorInfo;
import gn.TotpFactorInfo;

import java.util.List;

/**
 * Keeps, as given, the factors, session, app name and users that second-factor sign-in needs.
 */
public final class MfaResolver {
    public final List<PhoneFactorInfo> phoneFactors;
    public final PendingSession session;
    public final String appName;
    public final AuthUser user;
    public final InternalUser reauthUser;
    public final List<TotpFactorInfo> totpFactors;

    public MfaResolver(List<PhoneFactorInfo> phoneFactors, PendingSession session, String appName, AuthUser user,
            InternalUser reauthUser, List<TotpFactorInfo> totpFactors) {
        this.phoneFactors = phoneFactors;
        this.session = session;
        this.appName = appName;
        this.user = user;
        this.reauthUser = reauthUser;
        this.totpFactors = totpFactors;
    }
}
