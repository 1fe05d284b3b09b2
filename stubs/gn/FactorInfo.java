// Stand-in for Firebase Auth's MultiFactorInfo (AAR-only): one enrolled second factor.
package gn;

public abstract class FactorInfo {
    public abstract String factorId();
}
