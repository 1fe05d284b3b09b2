// Stand-in for an AndroidX compat helper's pre-API-28 implementation (AAR-only); the code only constructs it, with a
// kind.
package compat;

public final class LegacyImpl {
    public final int kind;

    public LegacyImpl(int kind) {
        this.kind = kind;
    }
}
