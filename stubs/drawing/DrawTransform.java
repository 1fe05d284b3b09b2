// Stand-in for Compose UI's draw transform (drawing.DrawContext's transform, AAR-only): each call is applied in the
// current local coordinates, into one matrix; the last clip rectangle is kept with its clip op.
package drawing;

import android.graphics.Matrix;
import android.graphics.RectF;

public final class DrawTransform {
    public final Matrix matrix = new Matrix();
    public RectF clip;
    public int clipOp;

    public void translate(float left, float top) {
        matrix.preTranslate(left, top);
    }

    public void rotate(float degrees) {
        matrix.preRotate(degrees);
    }

    public void scale(float scaleX, float scaleY) {
        matrix.preScale(scaleX, scaleY);
    }

    public void clipRect(float left, float top, float right, float bottom, int clipOp) {
        this.clip = new RectF(left, top, right, bottom);
        this.clipOp = clipOp;
    }
}
