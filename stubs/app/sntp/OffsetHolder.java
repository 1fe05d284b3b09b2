// Stand-in for Compose UI's Shadow under the name app.sntp.OffsetHolder (AAR-only): blur radius, colour (ARGB bits) and
// offset (packed x and y).
package app.sntp;

public final class OffsetHolder {
    public final float blurRadius;
    public final long color;
    public final long offset;

    public OffsetHolder(float blurRadius, long color, long offset) {
        this.blurRadius = blurRadius;
        this.color = color;
        this.offset = offset;
    }
}
