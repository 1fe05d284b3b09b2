// Stand-in for Compose foundation's shape factories under the name shapes.ShapeFactory (AAR-only).
package shapes;

import android.graphics.RectF;

public final class ShapeFactory {
    private ShapeFactory() {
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
