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
}
