// Stand-in for Compose foundation's RoundedCornerShape (obfuscated name s0.f_2, AAR-only): the four corner sizes, in dp
// or, when percent is set, in percent of the shorter side.
package s0;

public final class f_2 implements h2.w0_2 {
    public final float a;
    public final float b;
    public final float c;
    public final float d;
    public final boolean percent;

    public f_2(float topStart, float topEnd, float bottomEnd, float bottomStart, boolean percent) {
        this.a = topStart;
        this.b = topEnd;
        this.c = bottomEnd;
        this.d = bottomStart;
        this.percent = percent;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof f_2)) {
            return false;
        }
        f_2 o = (f_2) other;
        return o.a == a && o.b == b && o.c == c && o.d == d && o.percent == percent;
    }

    @Override
    public int hashCode() {
        return ((Float.hashCode(a) * 31 + Float.hashCode(b)) * 31 + Float.hashCode(c)) * 31 + Float.hashCode(d);
    }

    @Override
    public String toString() {
        String unit = percent ? "%" : ".dp";
        return "RoundedCornerShape(" + a + unit + ", " + b + unit + ", " + c + unit + ", " + d + unit + ")";
    }
}
