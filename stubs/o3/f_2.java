// Stand-in for Compose UI's platform font resolve interceptor (obfuscated name o3.f_2, AAR-only): adds the system's
// font weight adjustment to requested weights.
package o3;

public final class f_2 {
    public final int fontWeightAdjustment;

    public f_2(int fontWeightAdjustment) {
        this.fontWeightAdjustment = fontWeightAdjustment;
    }

    /** The weight with the adjustment added, kept within 1..1000. */
    public int adjust(int weight) {
        return Math.max(1, Math.min(1000, weight + fontWeightAdjustment));
    }
}
