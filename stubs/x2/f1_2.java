// Stand-in for Compose UI's Placeable.PlacementScope (obfuscated name x2.f1_2, AAR-only): where a layout places its
// children. h places at (x, y), i at a packed offset (x high, y low 32 bits), j and k place relative to the layout
// direction (mirrored within parentWidth in right-to-left), g places with a z index, q at 0 and p at (x, y) with a
// layer block (not run: no layer is drawn).
package x2;

public class f1_2 {
    public final int parentWidth;
    public final boolean rtl;

    public f1_2(int parentWidth, boolean rtl) {
        this.parentWidth = parentWidth;
        this.rtl = rtl;
    }

    public void g(g1_2 placeable, int x, int y, float zIndex) {
        placeable.placeAt(x, y, zIndex);
    }

    public static void h(f1_2 scope, g1_2 placeable, int x, int y) {
        placeable.placeAt(x, y, 0f);
    }

    public static void i(f1_2 scope, g1_2 placeable, long offset) {
        placeable.placeAt((int) (offset >> 32), (int) offset, 0f);
    }

    public static void j(f1_2 scope, g1_2 placeable, int x, int y) {
        placeable.placeAt(scope.rtl ? scope.parentWidth - placeable.a - x : x, y, 0f);
    }

    public static void k(f1_2 scope, g1_2 placeable, int x, int y) {
        j(scope, placeable, x, y);
    }

    public void p(g1_2 placeable, int x, int y, float zIndex, Object layerBlock) {
        placeable.placeAt(x, y, zIndex);
    }

    public static void q(f1_2 scope, g1_2 placeable, Object layerBlock) {
        placeable.placeAt(0, 0, 0f);
    }
}
