/*
 * Builds outlines that merge a shape's path with shifted extra paths, in one of two modes fixed by
 * the constructor used. In mode 0 the source outline is combined with copies of an enlarged source
 * outline, one per (start, end) Dp pair in the list held in second. In mode 1 the second shape's
 * outline is shifted horizontally by the offset minus the width and combined with the first. Both
 * modes merge with combine operation 0 and mirror horizontal shifts when the direction ordinal is
 * 1. Other ordinals report an error and return null.
 */
package app.geometry;

import app.sntp.PathFactory;
import app.sntp.BrushStyle;
import app.sntp.ColorFactory;
import app.sntp.ShapePath;
import app.sntp.GenericOutline;
import app.sntp.Painter;

import app.result2.Attribute2;
import kotlin.Unit;

import sizing.IterableSizing;

import app.errors.ErrorReporter;

import units.DensityHolder;
import units.Dimensions;
import units.Dp;

import java.util.ArrayList;
import java.util.List;

public final class PathOffsetShape implements BrushStyle {
    // 0: source shape with a list of offset pairs, 1: two shapes
    public final int type;
    public final BrushStyle source;
    /**
     * In mode 0 this is the enlargement added to width and height; in mode 1 it is the shift
     * measured against the width. Both pass through density.toPx.
     */
    public final float offset;
    /**
     * Holds the pair list in mode 0 and the second shape in mode 1; createOutline casts it
     * according to type.
     */
    public final Object second;


    public PathOffsetShape(BrushStyle brushStyle, float f, List objectFactory) {
        this.type = 0;
        this.source = brushStyle;
        brushStyle.getClass();
        this.offset = f;
        this.second = objectFactory;
    }

    /**
     * Mode 1 constructor; unlike mode 0 it does no null check, and both shapes are used as
     * BrushStyle in createOutline.
     */
    public PathOffsetShape(shapes.Shape coroutineProperty, shapes.Shape breadcrumbError, float f) {
        this.type = 1;
        this.source = coroutineProperty;
        this.second = breadcrumbError;
        this.offset = f;
    }

    @Override
    public final Painter createOutline(long size, DensityHolder direction, Dimensions density) {
        switch (this.type) {
            case 0:
                Object pairs = this.second;
                float offsetPx = density.toPx(this.offset);
                ShapePath basePath = PathFactory.create();
                BrushStyle brushStyle = this.source;
                ColorFactory.addOutline(basePath, brushStyle.createOutline(size, direction, density));
                ShapePath enlargedPath = PathFactory.create();
                // Example: size 100 by 50 with offsetPx 8 gives an enlarged outline 108 by 58.
                float width = Float.intBitsToFloat((int) (size >> 32)) + offsetPx;
                float height = Float.intBitsToFloat((int) (size & 0xffffffffL)) + offsetPx;
                ColorFactory.addOutline(enlargedPath, brushStyle.createOutline(((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xffffffffL), direction, density));
                ShapePath translatedPath = PathFactory.create();
                // The list must hold Attribute2 values whose first and second are Dp, or the casts
                // below throw ClassCastException.
                Iterable<Attribute2> iterable = (List) pairs;
                ArrayList arrayList = new ArrayList(IterableSizing.sizeOrDefault(iterable, 10));
                for (Attribute2 attribute2 : iterable) {
                    float startDp = ((Dp) attribute2.first).value;
                    float endDp = ((Dp) attribute2.second).value;
                    float startPx = density.toPx(startDp);
                    float endPx = density.toPx(endDp);
                    // Shifting by half the enlargement centres each enlarged copy on the pair's
                    // position, so it reaches that half beyond the shape on every side.
                    float halfOffset = offsetPx / 2;
                    long xBits;
                    int yBits;
                    int ordinal = direction.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            ErrorReporter.reportError();
                            return null;
                        }
                        // Ordinal 1 negates the start: start 10 with half offset 4 gives x -14
                        // instead of 6. y is the same in both directions.
                        xBits = (long) Float.floatToRawIntBits(-startPx - halfOffset) << 32;
                        yBits = Float.floatToRawIntBits(endPx - halfOffset);
                    } else {
                        xBits = (long) Float.floatToRawIntBits(startPx - halfOffset) << 32;
                        yBits = Float.floatToRawIntBits(endPx - halfOffset);
                    }
                    // Each pair adds another translated copy into the same path, so an empty list
                    // adds no copies.
                    translatedPath.addPath(enlargedPath, xBits | (yBits & 0xffffffffL));
                    arrayList.add(Unit.INSTANCE);
                }
                ShapePath resultPath = PathFactory.create();
                resultPath.combine(basePath, translatedPath, 0);
                return new GenericOutline(resultPath);
            default:
                Object firstShape = this.source;
                Object secondShape = this.second;
                float shiftPx = density.toPx(this.offset);
                ShapePath firstPath = PathFactory.create();
                BrushStyle brushStyle2 = (shapes.Shape) firstShape;
                ColorFactory.addOutline(firstPath, brushStyle2.createOutline(size, direction, density));
                ShapePath secondPath = PathFactory.create();
                BrushStyle brushStyle3 = (shapes.Shape) secondShape;
                ColorFactory.addOutline(secondPath, brushStyle3.createOutline(size, direction, density));
                ShapePath shiftedPath = PathFactory.create();
                // Example: an offset of 8 px and a width of 100 give -92. The second shape moves
                // 92 px left for ordinal 0 and 92 px right for ordinal 1.
                float other = shiftPx - Float.intBitsToFloat((int) (size >> 32));
                long shiftXBits;
                int shiftYBits;
                int ordinal2 = direction.ordinal();
                if (ordinal2 != 0) {
                    if (ordinal2 != 1) {
                        ErrorReporter.reportError();
                        return null;
                    }
                    shiftXBits = (long) Float.floatToRawIntBits(-other) << 32;
                    shiftYBits = Float.floatToRawIntBits(0.0f);
                } else {
                    shiftXBits = (long) Float.floatToRawIntBits(other) << 32;
                    shiftYBits = Float.floatToRawIntBits(0.0f);
                }
                shiftedPath.addPath(secondPath, shiftXBits | (shiftYBits & 0xffffffffL));
                ShapePath combinedPath = PathFactory.create();
                combinedPath.combine(firstPath, shiftedPath, 0);
                return new GenericOutline(combinedPath);
        }
    }
}
