package app.graphics;

import static org.junit.Assert.assertEquals;

import android.graphics.RectF;

import app.sntp.GenericOutline;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import units.DensityHolder;
import units.Dimensions;

@RunWith(RobolectricTestRunner.class)
public class CircleShapeTest {
    private static final Dimensions DENSITY = new Dimensions() {
        @Override
        public float getDensity() {
            return 2f;
        }

        @Override
        public float getFontScale() {
            return 1f;
        }
    };

    private static long size(float width, float height) {
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL);
    }

    @Test
    public void scaledOvalIsCentredHorizontallyAndBottomAligned() {
        GenericOutline outline = (GenericOutline) new CircleShape(1.2f)
                .createOutline(size(100f, 50f), DensityHolder.Ltr, DENSITY);
        RectF bounds = new RectF();
        outline.path.path.computeBounds(bounds, true);
        assertEquals(-10f, bounds.left, 0.01f);
        assertEquals(-10f, bounds.top, 0.01f);
        assertEquals(110f, bounds.right, 0.01f);
        assertEquals(50f, bounds.bottom, 0.01f);
    }
}
