// Stand-in for Compose UI's ContentDrawScope under the name drawscope.DrawScope (AAR-only): a canvas (drawing.Canvas2)
// that also draws the node's own content (drawContent, recorded), converts dp to px (one pixel a dp here) and gives its
// draw context.
package drawscope;

public class DrawScope extends drawing.Canvas2 {
    public final drawing.DrawContext drawContext;

    public DrawScope(drawing.DrawContext drawContext) {
        this.drawContext = drawContext;
    }

    public float toPx(float dp) {
        return dp * drawContext.density;
    }

    public void drawContent() {
        drawn.add("content");
    }
}
