// Stand-in for Compose foundation's lazy-list beyond-bounds state (obfuscated name l0.d_2, AAR-only).
package l0;

public final class d_2 {
    public final v state;

    public d_2(v state) {
        this.state = state;
    }
}
