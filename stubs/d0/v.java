// Stand-in for Compose foundation's BorderStroke (obfuscated name d0.v, AAR-only): a width in dp and a colour.
package d0;

public final class v {
    public final float a;
    public final long b;

    public v(float width, long color) {
        this.a = width;
        this.b = color;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof v && ((v) other).a == a && ((v) other).b == b;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(a) * 31 + Long.hashCode(b);
    }
}
