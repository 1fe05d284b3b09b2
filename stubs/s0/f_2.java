// Stand-in for Compose foundation's RoundedCornerShape (obfuscated name s0.f_2, AAR-only): the four corner sizes, in dp
// or, when percent is set, in percent of the shorter side; a CornerBasedShape.
package s0;

public final class f_2 extends androidx.compose.foundation.shape.CornerBasedShape implements h2.w0_2 {
    public final float a;
    public final float b;
    public final float c;
    public final float d;
    public final boolean percent;
    /** The corners as sizes, for code that reads and rebuilds them one by one. */
    public final shapes.CornerSize topStart;
    public final shapes.CornerSize topEnd;
    public final shapes.CornerSize bottomEnd;
    public final shapes.CornerSize bottomStart;

    public f_2(float topStart, float topEnd, float bottomEnd, float bottomStart, boolean percent) {
        this.a = topStart;
        this.b = topEnd;
        this.c = bottomEnd;
        this.d = bottomStart;
        this.percent = percent;
        this.topStart = new shapes.CornerSize(topStart, percent);
        this.topEnd = new shapes.CornerSize(topEnd, percent);
        this.bottomEnd = new shapes.CornerSize(bottomEnd, percent);
        this.bottomStart = new shapes.CornerSize(bottomStart, percent);
    }

    /** A shape from four corner sizes; a mix of percent and dp corners keeps each size as given. */
    public f_2(shapes.CornerSize topStart, shapes.CornerSize topEnd, shapes.CornerSize bottomEnd, shapes.CornerSize bottomStart) {
        this.a = topStart.value;
        this.b = topEnd.value;
        this.c = bottomEnd.value;
        this.d = bottomStart.value;
        this.percent = topStart.percent;
        this.topStart = topStart;
        this.topEnd = topEnd;
        this.bottomEnd = bottomEnd;
        this.bottomStart = bottomStart;
    }

    @Override
    protected float corner(int index) {
        return index == 0 ? a : index == 1 ? b : index == 2 ? c : d;
    }

    @Override
    protected boolean getInPercent() {
        return percent;
    }

    @Override
    protected androidx.compose.foundation.shape.CornerBasedShape create(float topStart, float topEnd, float bottomEnd,
            float bottomStart, boolean percent) {
        return new f_2(topStart, topEnd, bottomEnd, bottomStart, percent);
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
