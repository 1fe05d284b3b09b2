// Stand-in for Compose material's indicator result under the name app.sntp.BrushHolder (AAR-only): brush what the
// indicator is drawn with.
package app.sntp;

public final class BrushHolder {
    public final Brush brush;

    public BrushHolder(Brush brush) {
        this.brush = brush;
    }
}
