// Stand-in for Compose Material3's linear indicator segment drawing under the name app.ui4.TelemetryFiles (AAR-only):
// drawSegment draws a bar across the scope from the start to the end fraction of its width, stroke thick and centred
// on its height, in the colour, on the scope's canvas when it has one; kind 0 gives square ends, any other round ends.
package app.ui4;

import android.graphics.Paint;

public final class TelemetryFiles {
    private TelemetryFiles() {
    }

    public static void drawSegment(j2.d_2 scope, float start, float end, long color, float stroke, int kind) {
        android.graphics.Canvas canvas = scope.m0().z();
        if (canvas == null) {
            return;
        }
        long size = scope.d();
        float width = Float.intBitsToFloat((int) (size >> 32));
        float y = Float.intBitsToFloat((int) (size & 4294967295L)) / 2f;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(app.sntp.ColorFactory.toArgb(color));
        paint.setStrokeWidth(stroke);
        paint.setStrokeCap(kind == 0 ? Paint.Cap.BUTT : Paint.Cap.ROUND);
        canvas.drawLine(start * width, y, end * width, y, paint);
    }
}
