// Stand-in for Compose UI's Outline.Generic under the name app.sntp.GenericOutline (AAR-only): an outline along a path.
package app.sntp;

public final class GenericOutline extends Painter {
    public final ShapePath path;

    public GenericOutline(ShapePath path) {
        this.path = path;
    }
}
