/*
 * Value object holding one color long: equality, hashing and text all depend only on that color.
 */
package g1;

public final class o7_2 {
    public final long a;

    public o7_2() {
        long color = h2.v.j;
        this.a = color;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same instance is equal at once; another o7_2 is equal when h2.v.c reports the colors
        // equal, and anything else is unequal.
        if (this != obj) {
            if (obj instanceof o7_2) {
                long otherColor = ((o7_2) obj).a;
                if (h2.v.c(this.a, otherColor)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int marker = h2.v.k;
        long color = this.a;
        // The hash is the color's Long.hashCode times 31.
        return Long.hashCode(color) * 31;
    }

    @Override
    public final String toString() {
        long color = this.a;
        String colorText = new h2.v(color).toString();
        // rippleAlpha is written as the literal null, as no such field is kept.
        return "RippleConfiguration(color=" + colorText + ", rippleAlpha=null)";
    }
}
