// Stand-in for Compose UI text's TextStyle (obfuscated name k3.q0_2, AAR-only): a colour, b font size, c font weight,
// d font family, e letter spacing, f text align, g line height. The last constructor argument is the default mask of
// the original call; the plain stand-in keeps the values as given. a(style, ...) is the style with the given values
// merged in (the mask's set bits leave the style's own).
package k3;

import java.util.Objects;

public final class q0_2 {
    public final long a;
    public final long b;
    public final Object c;
    public final Object d;
    public final long e;
    public final int f;
    public final long g;

    public q0_2(long color, long fontSize, Object fontWeight, Object fontFamily, long letterSpacing, int textAlign,
            long lineHeight, int defaults) {
        this.a = color;
        this.b = fontSize;
        this.c = fontWeight;
        this.d = fontFamily;
        this.e = letterSpacing;
        this.f = textAlign;
        this.g = lineHeight;
    }

    public static q0_2 a(q0_2 style, long color, long fontSize, Object fontWeight, Object fontFamily,
            long letterSpacing, long lineHeight, Object textAlign, int defaults) {
        return new q0_2(
                (defaults & 1) == 0 ? color : style.a,
                (defaults & 2) == 0 ? fontSize : style.b,
                (defaults & 4) == 0 ? fontWeight : style.c,
                (defaults & 8) == 0 ? fontFamily : style.d,
                (defaults & 16) == 0 ? letterSpacing : style.e,
                style.f,
                (defaults & 32) == 0 ? lineHeight : style.g,
                0);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof q0_2)) {
            return false;
        }
        q0_2 o = (q0_2) other;
        return a == o.a && b == o.b && Objects.equals(c, o.c) && Objects.equals(d, o.d) && e == o.e && f == o.f && g == o.g;
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, b, c, d, e, f, g);
    }
}
