// Stand-in for Compose foundation's size modifiers (obfuscated name j0.f2_2, AAR-only): l gives the modifier a square
// size in dp.
package j0;

public final class f2_2 {
    /** A fixed width and height, in dp. */
    public static final class SizeElement implements a2.q {
        public final float width;
        public final float height;

        SizeElement(float width, float height) {
            this.width = width;
            this.height = height;
        }
    }

    private f2_2() {
    }

    public static a2.q l(a2.q modifier, float size) {
        return modifier.h(new SizeElement(size, size));
    }
}
