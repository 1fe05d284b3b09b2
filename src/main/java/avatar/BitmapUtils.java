/*
 * Holds two helpers that share FaceBoundingBox pixel coordinates. One draws a face image over a
 * frame at the box, and the other cuts the box out of a frame as a square bitmap of a given side.
 */
package avatar;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import kotlin.ranges.RangesKt;

import com.example.liteavatar.api.FaceBoundingBox;

public abstract class BitmapUtils {
    public static final Paint overlayPaint = new Paint(3);

    public static Bitmap overlayFace(Bitmap bitmap, Bitmap overlay, FaceBoundingBox faceBox) {
        // A recycled bitmap cannot be drawn, so the caller gets its own frame back and no new
        // bitmap is made.
        if (overlay.isRecycled() || bitmap.isRecycled()) {
            return bitmap;
        }
        Bitmap resultBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(resultBitmap);
        canvas.drawBitmap(bitmap, 0.0f, 0.0f, (Paint) null);
        // The overlay is stretched on each axis to fill the box. For example, a 256x256 overlay
        // placed in a 128x64 box scales by 0.5 and 0.25, and the translate then moves it to the
        // box's top-left corner.
        float scaleX = (float) faceBox.getWidth() / overlay.getWidth();
        float scaleY = (float) faceBox.getHeight() / overlay.getHeight();
        Matrix overlayMatrix = new Matrix();
        overlayMatrix.postScale(scaleX, scaleY);
        overlayMatrix.postTranslate(faceBox.getXmin(), faceBox.getYmin());
        canvas.drawBitmap(overlay, overlayMatrix, overlayPaint);
        return resultBitmap;
    }

    public static Bitmap cropAndScaleFace(Bitmap bitmap, FaceBoundingBox faceBox, int targetSize) {
        // The box is clamped to the frame. Left and top stay inside it, and width and height are
        // kept between 1 and the space left to the edge, so the crop never reaches past the
        // bitmap.
        int left = RangesKt.coerceIn(faceBox.getXmin(), 0, bitmap.getWidth() - 1);
        int top = RangesKt.coerceIn(faceBox.getYmin(), 0, bitmap.getHeight() - 1);
        int width = RangesKt.coerceIn(faceBox.getWidth(), 1, bitmap.getWidth() - left);
        int height = RangesKt.coerceIn(faceBox.getHeight(), 1, bitmap.getHeight() - top);
        Bitmap cropped = Bitmap.createBitmap(bitmap, left, top, width, height);
        if (cropped.getWidth() == targetSize && cropped.getHeight() == targetSize) {
            return cropped;
        }
        Bitmap scaled = Bitmap.createScaledBitmap(cropped, targetSize, targetSize, true);
        // The crop is recycled only when it is a separate object from the caller's frame, because
        // createBitmap may return its source.
        if (cropped != bitmap) {
            cropped.recycle();
        }
        return scaled;
    }
}
