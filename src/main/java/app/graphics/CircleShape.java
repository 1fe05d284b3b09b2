/*
 * Builds the Painter outline for a packed size in one of two forms, chosen by which constructor
 * ran. With an explicit radius, an oval that fills the size is scaled by that radius and then
 * shifted so it stays horizontally centered with its bottom edge in place. With the no-argument
 * constructor, the full rectangle is combined with a ShapeFactory.DEFAULT_SHAPE outline sized
 * radius by radius in pixels. That shape sits at the top edge, flush right or left depending on
 * the density argument's ordinal.
 */
package app.graphics;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

import app.sntp.BrushStyle;
import app.sntp.ColorFactory;
import app.sntp.GenericOutline;
import app.sntp.Painter;
import app.sntp.PathDirection;
import app.sntp.PathFactory;
import app.sntp.RectOutline;
import app.sntp.ShapePath;

import app.util5.EventMapper;

import geometry.FloatRect;
import geometry.PainterCacheKey;

import shapes.ShapeFactory;

import errors.ErrorReporter;

import units.DensityHolder;
import units.Dimensions;

public final class CircleShape implements BrushStyle {

    public final float radius;

    public final int mode;

    /**
     * Selects mode 0, where radius acts as a scale factor on the matrix, not as a length.
     */
    public CircleShape(float radius) {
        mode = 0;
        this.radius = radius;
    }

    /**
     * Selects mode 1 with radius 8, which createOutline later converts through layoutDir.toPx.
     */
    public CircleShape() {
        mode = 1;
        radius = 8.0f;
    }

    @Override
    public final Painter createOutline(long size, DensityHolder density,
                                       Dimensions layoutDir) {
        int type = mode;
        // Both arguments are null-checked through getClass, so a null throws NullPointerException
        // even in the radius branch, which never uses them.
        density.getClass();
        layoutDir.getClass();
        switch (type) {
            case 0: {
                float scale = radius;
                Matrix matrix = new Matrix();
                matrix.preScale(scale, scale);
                float sizeX = PainterCacheKey.width(size);
                float sizeY = PainterCacheKey.width(size);
                float sizeZ = PainterCacheKey.height(size);
                float sizeW = PainterCacheKey.height(size);
                // Scaling alone grows the oval away from the origin, and this translation pulls it
                // back. For width 100, height 50 and radius 2 the scaled oval spans 200 by 100, so
                // x shifts by -50 and y by -50. The oval ends up centered over 0..100 and still
                // ends at y 50.
                matrix.postTranslate(
                        ((sizeX * scale) - sizeY) / 2.0f * -1.0f,
                        ((sizeZ * scale) - sizeW) * -1.0f);

                ShapePath outline = PathFactory.create();
                Path path = outline.path;
                // Gives a rectangle from the origin to the packed size.
                FloatRect paintOptions = EventMapper.unpackRect(0L, size);

                // bounds is created only when it is still null, then filled and reused as the
                // oval's box.
                if (outline.bounds == null)
                    outline.bounds = new RectF();
                RectF rect = outline.bounds;
                rect.getClass();
                rect.set(paintOptions.left, paintOptions.top, paintOptions.right, paintOptions.bottom);

                RectF oval = outline.bounds;
                oval.getClass();
                // The oval is added before the transform below, so the matrix applies to it.
                path.addOval(oval, PathFactory.toPathDirection(PathDirection.CounterClockwise));

                path.transform(matrix);
                return new GenericOutline(outline);
            }
            default: {
                // Converts radius (8 here) to pixels, which become both sides of the corner shape.
                float radiusPx = layoutDir.toPx(radius);

                ShapePath fitted = PathFactory.create();
                ColorFactory.addOutline(
                        fitted, new RectOutline(EventMapper.unpackRect(0L, size)));

                ShapePath centered = PathFactory.create();
                // packs two floats into one long: the first in the high 32 bits, the second in the low 32 bits
                long diameter = (long) Float.floatToRawIntBits(radiusPx) << 32
                        | Float.floatToRawIntBits(radiusPx) & 4294967295L;
                // Requests the shape at radiusPx by radiusPx, e.g. 24 by 24, whatever the full
                // size is.
                ColorFactory.addOutline(
                        centered, ShapeFactory.DEFAULT_SHAPE.createOutline(diameter, density, layoutDir));

                ShapePath offset = PathFactory.create();
                // Reads the width from the high 32 bits, matching the packing used above.
                float width = Float.intBitsToFloat((int) (size >> 32));
                int direction = density.ordinal();

                long offsetLong;
                int offsetY;
                // Ordinal 0 puts the shape flush with the right edge and ordinal 1 at the left,
                // with y at 0 in both. With width 100 and radiusPx 24, ordinal 0 gives x 76.
                switch (direction) {
                    case 0: {
                        offsetLong = Float.floatToRawIntBits(width - radiusPx);
                        offsetY = Float.floatToRawIntBits(0.0f);
                        break;
                    }
                    case 1: {
                        offsetLong = Float.floatToRawIntBits(0.0f);
                        offsetY = Float.floatToRawIntBits(0.0f);
                        break;
                    }
                    // Any other ordinal is reported and yields null instead of an outline.
                    default: {
                        ErrorReporter.noBranchMatched();
                        return null;
                    }
                }
                offset.addPath(centered,
                        offsetLong << 32
                                | offsetY & 4294967295L);

                ShapePath combined = PathFactory.create();
                // fitted and offset already share the size's coordinates, so no further transform
                // is applied before combining.
                combined.combine(fitted, offset, 0);
                return new GenericOutline(combined);
            }
        }
    }
}
