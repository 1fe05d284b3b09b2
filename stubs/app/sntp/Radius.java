// Stand-in for Compose UI's CornerRadius under the name app.sntp.Radius (AAR-only): x and y radii packed (x high).
package app.sntp;

public final class Radius {
    public final long packed;

    public Radius(long packed) {
        this.packed = packed;
    }
}
