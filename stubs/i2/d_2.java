// Stand-in for Compose UI graphics' ColorSpaces (obfuscated name i2.d_2, AAR-only): x is Oklab (L, a, b), the space
// colours are animated in; srgb the default space. byId finds a space by its id.
package i2;

/**
 * Offers two spaces: sRGB, passed through unchanged, and Oklab, converted through linear sRGB with
 * cube and cube-root steps and the sRGB gamma curve. byId gives sRGB for every id except Oklab's,
 * and Compose's ColorSpaces hold many more spaces than these.
 */
public final class d_2 {
    public static final c_2 srgb = new c_2("sRGB", 0) {
        @Override
        public float[] toSrgb(float v0, float v1, float v2) {
            return new float[] {v0, v1, v2};
        }

        @Override
        public float[] fromSrgb(float r, float g, float b) {
            return new float[] {r, g, b};
        }
    };

    public static final c_2 x = new c_2("Oklab", 16) {
        @Override
        public float[] toSrgb(float l, float a, float b) {
            double l1 = cube(l + 0.3963377774 * a + 0.2158037573 * b);
            double m1 = cube(l - 0.1055613458 * a - 0.0638541728 * b);
            double s1 = cube(l - 0.0894841775 * a - 1.2914855480 * b);
            return new float[] {
                encode(4.0767416621 * l1 - 3.3077115913 * m1 + 0.2309699292 * s1),
                encode(-1.2684380046 * l1 + 2.6097574011 * m1 - 0.3413193965 * s1),
                encode(-0.0041960863 * l1 - 0.7034186147 * m1 + 1.7076147010 * s1),
            };
        }

        @Override
        public float[] fromSrgb(float r, float g, float b) {
            double lr = decode(r);
            double lg = decode(g);
            double lb = decode(b);
            double l1 = Math.cbrt(0.4122214708 * lr + 0.5363325363 * lg + 0.0514459929 * lb);
            double m1 = Math.cbrt(0.2119034982 * lr + 0.6806995451 * lg + 0.1073969566 * lb);
            double s1 = Math.cbrt(0.0883024619 * lr + 0.2817188376 * lg + 0.6299787005 * lb);
            return new float[] {
                (float) (0.2104542553 * l1 + 0.7936177850 * m1 - 0.0040720468 * s1),
                (float) (1.9779984951 * l1 - 2.4285922050 * m1 + 0.4505937099 * s1),
                (float) (0.0259040371 * l1 + 0.7827717662 * m1 - 0.8086757660 * s1),
            };
        }
    };

    private d_2() {
    }

    public static c_2 byId(int id) {
        return id == x.id ? x : srgb;
    }

    private static double cube(double v) {
        return v * v * v;
    }

    private static double decode(float c) {
        return c <= 0.04045 ? c / 12.92 : Math.pow((c + 0.055) / 1.055, 2.4);
    }

    private static float encode(double c) {
        return (float) (c <= 0.0031308 ? 12.92 * c : 1.055 * Math.pow(c, 1 / 2.4) - 0.055);
    }
}
