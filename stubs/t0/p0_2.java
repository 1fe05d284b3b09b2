// Stand-in for Compose foundation's legacy text field state (obfuscated name t0.p0_2, AAR-only): a its text delegate
// (b the style, g the density, h the font resolver), as the empty-text size is measured from them.
package t0;

public class p0_2 {
    public final Delegate a;

    public p0_2(Delegate delegate) {
        this.a = delegate;
    }

    public static final class Delegate {
        public final Object b;
        public final Object g;
        public final Object h;

        public Delegate(Object style, Object density, Object fontResolver) {
            this.b = style;
            this.g = density;
            this.h = fontResolver;
        }
    }
}
