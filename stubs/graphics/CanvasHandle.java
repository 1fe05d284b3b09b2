// Stand-in for Compose UI graphics' Canvas over an image bitmap (graphics.CanvasHandle, AAR-only): an Android Canvas
// on the bitmap; begin/end bracket one draw, and the operations drawn are recorded.
package graphics;

import java.util.ArrayList;
import java.util.List;

public final class CanvasHandle implements CanvasTarget {
    public final android.graphics.Canvas canvas;
    public final List<String> operations = new ArrayList<>();
    public boolean drawing;

    public CanvasHandle(CachedBitmap target) {
        this.canvas = new android.graphics.Canvas(target.bitmap);
    }

    public void begin() {
        drawing = true;
    }

    public void end() {
        drawing = false;
    }

    @Override
    public void record(String operation) {
        operations.add(operation);
    }
}
