// Stand-in for Compose UI's DrawScope under the name drawing.Canvas2 (AAR-only): records what is drawn, one entry per
// call, instead of rendering it.
package drawing;

import java.util.ArrayList;
import java.util.List;

public class Canvas2 {
    public final List<String> drawn = new ArrayList<>();

    /** Fills a rectangle with a colour; 0 offset and size fill the whole area. */
    public static void fillColor(Canvas2 canvas, long color, long topLeft, long size, float alpha, int defaults) {
        canvas.drawn.add("rect color=" + Long.toHexString(color) + " topLeft=" + topLeft + " size=" + size);
    }

    /** The size of the area drawn on (width and height floats packed, width high). */
    public long size;

    public long getSize() {
        return size;
    }

    /** Draws a circle of a colour (radius 0: half the smaller side; center 0: the middle). */
    public static void drawShape(Canvas2 canvas, long color, float radius, long center, int style, int defaults) {
        canvas.drawn.add("circle color=" + Long.toHexString(color) + " radius=" + radius + " center=" + center);
    }

    /** Draws a circle of a colour at a centre (defaults: the original call's default mask). */
    public static void drawCircleColor(Canvas2 canvas, long color, float radius, long center) {
        drawShape(canvas, color, radius, center, 0, 0);
    }

    public static void drawCircleColor(Canvas2 canvas, long color, float radius, long center, int defaults) {
        drawShape(canvas, color, radius, center, 0, defaults);
    }

    /** Draws a circle filled with a brush, sized by the given radius or colour holder. */
    public static void drawCircleBrush(Canvas2 canvas, Object brush, Object radius) {
        canvas.drawn.add("circle brush=" + brush + " radius=" + radius);
    }

    /** Draws a line in a colour between two packed points. */
    public static void drawLine(Canvas2 canvas, long color, long start, long end, float strokeWidth) {
        canvas.drawn.add("line color=" + Long.toHexString(color) + " start=" + start + " end=" + end);
    }
}
