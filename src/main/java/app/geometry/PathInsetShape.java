/*
 * Cuts a corner notch into another shape's outline. The source outline and a DEFAULT_SHAPE outline
 * of square size cutoutSize become separate paths. The cutout is moved to a bottom corner chosen
 * by the direction's ordinal, and the two paths are merged with combine operation 0 into a
 * GenericOutline.
 */
package app.geometry;

import app.sntp.PathFactory;
import app.sntp.BrushStyle;
import app.sntp.ColorFactory;
import app.sntp.ShapePath;
import app.sntp.GenericOutline;
import app.sntp.Painter;

import shapes.ShapeFactory;

import app.errors.ErrorReporter;

import units.DensityHolder;
import units.Dimensions;

public final class PathInsetShape implements BrushStyle {
    public final BrushStyle source;
    public final float inset;

    public PathInsetShape(BrushStyle brushStyle, float f) {
        // getClass() makes a null brushStyle throw NullPointerException here rather than later,
        // when an outline is built.
        brushStyle.getClass();
        this.source = brushStyle;
        this.inset = f;
    }

    @Override
    public final Painter createOutline(long size, DensityHolder direction, Dimensions density) {
        direction.getClass();
        density.getClass();

        float px0 = density.toPx(2);
        float px1 = density.toPx(inset);

        BrushStyle shape = ShapeFactory.DEFAULT_SHAPE;
        // Twice the toPx(2) margin plus toPx(inset); e.g. results of 2 and 4 give an 8 by 8
        // cutout.
        float cutoutSize = px0 * 2 + px1;
        // Width goes in the high 32 bits and height in the low 32, the same layout used to unpack
        // size below.
        long size2 = ((long) Float.floatToRawIntBits(cutoutSize) << 32) | (Float.floatToRawIntBits(cutoutSize) & 0xffffffffL);

        ShapePath basePath = PathFactory.create();
        ColorFactory.addOutline(basePath, this.source.createOutline(size, direction, density));
        ShapePath cutoutPath = PathFactory.create();
        ColorFactory.addOutline(cutoutPath, shape.createOutline(size2, direction, density));
        ShapePath translatedPath = PathFactory.create();
        int directionInt = direction.ordinal();
        if (directionInt == 0){
            // Ordinal 0: for size 100 by 50, cutout 8 and margin 2, the cutout sits at (94, 44),
            // overhanging the bottom-right corner by 2.
            translatedPath.addPath(cutoutPath, (((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (size >> 32)) - cutoutSize + px0) << 32) | (Float.floatToRawIntBits(Float.intBitsToFloat((int) (size & 0xffffffffL)) - cutoutSize + px0) & 0xffffffffL)));
        } else if (directionInt == 1){
            // Ordinal 1 mirrors to the bottom-left corner: x is -px0, so the cutout overhangs the
            // left edge by the same margin.
            translatedPath.addPath(cutoutPath, (((long) Float.floatToRawIntBits(0f - px0) << 32) | (Float.floatToRawIntBits(Float.intBitsToFloat((int) (size & 0xffffffffL)) - cutoutSize + px0) & 0xffffffffL)));
        } else {
            // Any other ordinal reports an error and yields no outline.
            ErrorReporter.reportError();
            return null;
        }
        ShapePath resultPath = PathFactory.create();
        resultPath.combine(basePath, translatedPath, 0);
        return new GenericOutline(resultPath);
    }
}
