/*
 * Checks face cropping and overlay on bitmaps. A crop box is clamped to the frame before scaling,
 * a crop leaves an immutable source unrecycled, and a recycled overlay gives back the frame
 * unchanged.
 */
package avatar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.example.liteavatar.api.FaceBoundingBox;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BitmapUtilsTest {

    @Test
    public void faceCropIsKeptInsideTheFrameThenScaledToTheTarget() {
        Bitmap frame = Bitmap.createBitmap(100, 80, Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.RED);
        // The box runs past the right and bottom edges; the crop stops at them.
        Bitmap face = BitmapUtils.cropAndScaleFace(frame, new FaceBoundingBox(60, 50, 160, 150), 32);
        // Clamped to the 100 by 80 frame, the box covers x 60 to 100 and y 50 to 80, a 40 by 30
        // red area stretched to 32 by 32. The far corner is still red, so nothing outside the
        // frame was padded in.
        assertEquals(32, face.getWidth());
        assertEquals(32, face.getHeight());
        assertEquals(Color.RED, face.getPixel(31, 31));
    }

    @Test
    public void aFaceBoxCoveringAnImmutableFrameLeavesTheFrameUsable() {
        Bitmap frame = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.RED);
        Bitmap immutable = frame.copy(Bitmap.Config.ARGB_8888, false);
        Bitmap face = BitmapUtils.cropAndScaleFace(immutable, new FaceBoundingBox(0, 0, 40, 40), 32);
        assertEquals(32, face.getWidth());
        // The source is checked after the call: a full-frame box must not get the input recycled.
        assertFalse(immutable.isRecycled());
    }

    @Test
    public void overlayOnARecycledFrameGivesTheFrameBack() {
        Bitmap frame = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        Bitmap overlay = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        overlay.recycle();
        assertSame(frame, BitmapUtils.overlayFace(frame, overlay, new FaceBoundingBox(0, 0, 4, 4)));
    }
}
