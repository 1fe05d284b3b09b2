// Stand-in for Compose foundation's lazy staggered grid slots (obfuscated name kd.f_2, AAR-only): the offset and size
// of each lane.
// As a saved-state controller, p writes the registered states into a bundle (none are registered here).
package kd;

public final class f_2 {
    public final int[] a;
    public final int[] b;

    public f_2(int[] positions, int[] sizes) {
        this.a = positions;
        this.b = sizes;
    }

    public void p(android.os.Bundle out) {
    }
}
