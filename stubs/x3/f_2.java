// Stand-in for Compose UI unit's Dp (obfuscated name x3.f_2, AAR-only): a length in density-independent pixels.
package x3;

public final class f_2 implements Comparable<f_2> {
    public final float a;

    public f_2(float value) {
        this.a = value;
    }

    public float getValue() {
        return a;
    }

    /** Whether two dp values are equal. */
    public static boolean b(float first, float second) {
        return Float.compare(first, second) == 0;
    }

    /** The dp value as text, e.g. "16.0.dp"; NaN is "Dp.Unspecified". */
    public static String c(float value) {
        return Float.isNaN(value) ? "Dp.Unspecified" : value + ".dp";
    }

    @Override
    public int compareTo(f_2 other) {
        return Float.compare(a, other.a);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof f_2 && b(a, ((f_2) other).a);
    }

    @Override
    public int hashCode() {
        return Float.hashCode(a);
    }

    @Override
    public String toString() {
        return c(a);
    }
}
