// Stand-in for Compose UI's Outline.Rectangle under the name app.sntp.RectOutline (AAR-only).
package app.sntp;

public final class RectOutline extends Painter {
    public final geometry.FloatRect rect;

    public RectOutline(geometry.FloatRect rect) {
        this.rect = rect;
    }
}
