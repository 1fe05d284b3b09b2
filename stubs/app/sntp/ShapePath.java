// Stand-in for Compose UI's AndroidPath under the name app.sntp.ShapePath (AAR-only): an android.graphics.Path and the
// RectF it reuses for ovals and rectangles. a adds a rectangle (a g2.c_2) moved by an offset; i a copy moved by an
// offset.
package app.sntp;

import android.graphics.Path;
import android.graphics.RectF;

public final class ShapePath {
    public final Path path = new Path();
    public RectF bounds;

    /** Adds other's path moved by offset (x's bits high, y's low). */
    public void addPath(ShapePath other, long offset) {
        path.addPath(other.path, Float.intBitsToFloat((int) (offset >> 32)),
                Float.intBitsToFloat((int) (offset & 0xFFFFFFFFL)));
    }

    /** Sets this path to first op second; op 0 difference, 1 intersect, 2 union, 3 xor, 4 reverse difference. */
    public boolean combine(ShapePath first, ShapePath second, int op) {
        Path.Op pathOp;
        switch (op) {
            case 0: pathOp = Path.Op.DIFFERENCE; break;
            case 1: pathOp = Path.Op.INTERSECT; break;
            case 2: pathOp = Path.Op.UNION; break;
            case 3: pathOp = Path.Op.XOR; break;
            default: pathOp = Path.Op.REVERSE_DIFFERENCE; break;
        }
        return path.op(first.path, second.path, pathOp);
    }

    /** Adds rect moved by offset (x's bits high, y's low). */
    public void a(g2.c_2 rect, long offset) {
        float dx = Float.intBitsToFloat((int) (offset >> 32));
        float dy = Float.intBitsToFloat((int) (offset & 0xFFFFFFFFL));
        path.addRect(rect.a + dx, rect.b + dy, rect.c + dx, rect.d + dy, Path.Direction.CCW);
    }

    /** A copy of this path moved by offset. */
    public ShapePath i(long offset) {
        ShapePath moved = new ShapePath();
        moved.addPath(this, offset);
        return moved;
    }
}
