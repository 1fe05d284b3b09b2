// Stand-in for Compose UI's Shape under the name app.sntp.BrushStyle (AAR-only): the outline a card or surface is drawn
// in. shapes.Shape is one.
package app.sntp;

public interface BrushStyle extends androidx.compose.ui.graphics.Shape {
    /** The outline for a size (width's bits high, height's low); a plain shape is its bounding rectangle. */
    default Painter createOutline(long size, units.DensityHolder layoutDirection, units.Dimensions density) {
        return new RectOutline(new geometry.FloatRect(0f, 0f, geometry.PainterCacheKey.width(size),
                geometry.PainterCacheKey.height(size)));
    }
}
