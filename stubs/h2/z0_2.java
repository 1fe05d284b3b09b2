// Stand-in for Compose UI graphics' TransformOrigin (obfuscated name h2.z0_2, AAR-only): two floats packed in a, the
// horizontal one's bits high.
package h2;

public final class z0_2 {
    public final long a;

    public z0_2(long packed) {
        this.a = packed;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof z0_2 && ((z0_2) other).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }
}
