// Stand-in for Compose foundation's lazy grid defaults (obfuscated name m0.x_2, AAR-only): a is the layout info of a
// grid not yet laid out.
package m0;

public final class x_2 {
    public static final n_2 a = new n_2() {
    };

    private x_2() {
    }
}
