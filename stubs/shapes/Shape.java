// Stand-in for Compose foundation's rounded corner shape under the name shapes.Shape (AAR-only): it wraps the corner
// shape it was made from.
package shapes;

public class Shape implements app.sntp.BrushStyle {
    public final androidx.compose.ui.graphics.Shape outline;

    public Shape(androidx.compose.ui.graphics.Shape outline) {
        this.outline = outline;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Shape && ((Shape) other).outline.equals(outline);
    }

    @Override
    public int hashCode() {
        return outline.hashCode();
    }
}
