// Stand-in for Firebase Auth's TotpMultiFactorInfo (AAR-only): an authenticator-app second factor.
package gn;

public final class TotpFactorInfo extends FactorInfo {
    @Override
    public String factorId() {
        return "totp";
    }
}
