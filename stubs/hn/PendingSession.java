// Stand-in for Firebase Auth's multi-factor session (AAR-only): the enrolled factors and the pending credential.
package hn;

import gn.PhoneFactorInfo;
import gn.TotpFactorInfo;

import java.util.List;

public final class PendingSession {
    public List<PhoneFactorInfo> phoneFactors;
    public List<TotpFactorInfo> totpFactors;
    public String pendingCredential;
}
