// Stand-in for Compose UI geometry's Size under the name units.Size (AAR-only): a width and a height in pixels.
package units;

public final class Size {
    public final float width;
    public final float height;

    public Size(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public float width() {
        return width;
    }

    public float height() {
        return height;
    }
}
