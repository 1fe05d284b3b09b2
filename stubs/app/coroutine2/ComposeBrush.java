// Stand-in for Compose foundation's BorderStroke under the name app.coroutine2.ComposeBrush (AAR-only): a width in dp
// and a colour.
package app.coroutine2;

public final class ComposeBrush {
    public final float width;
    public final long color;

    public ComposeBrush(float width, long color) {
        this.width = width;
        this.color = color;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ComposeBrush && ((ComposeBrush) other).width == width && ((ComposeBrush) other).color == color;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(width) * 31 + Long.hashCode(color);
    }

    @Override
    public String toString() {
        return "BorderStroke(width=" + width + ".dp, color=" + Long.toHexString(color) + ")";
    }
}
