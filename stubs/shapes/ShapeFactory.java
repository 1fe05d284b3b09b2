// Stand-in for Compose foundation's shape factories (rounded corners, circle) under the name shapes.ShapeFactory
// (AAR-only).
package shapes;

import android.graphics.RectF;

public final class ShapeFactory {
    private ShapeFactory() {
    }

    /** All four corners rounded by dp. */
    public static Shape roundedCorner(int dp) {
        return new Shape(Corners.rounded(dp));
    }

    /** All four corners rounded by percent of the shorter side. */
    public static Shape rounded(int percent) {
        return new Shape(androidx.compose.foundation.shape.RoundedCornerShapeKt.RoundedCornerShape(percent));
    }

    /** The circle shape: an oval filling the size. */
    public static final app.sntp.BrushStyle DEFAULT_SHAPE = new app.sntp.BrushStyle() {
        @Override
        public app.sntp.Painter createOutline(long size, units.DensityHolder layoutDirection, units.Dimensions density) {
            app.sntp.ShapePath outline = app.sntp.PathFactory.create();
            outline.path.addOval(new RectF(0f, 0f, geometry.PainterCacheKey.width(size),
                    geometry.PainterCacheKey.height(size)), android.graphics.Path.Direction.CCW);
            return new app.sntp.GenericOutline(outline);
        }
    };
}
