/*
 * Draws one mark per sample across the drawing area: a dot for levels below 0.05 and a vertically
 * centred bar otherwise. The area's packed size gives width in its high 32 bits and height in its
 * low 32; the width is also passed to drawScope.i before any drawing. DrawingConstants offsets are
 * scaled by scope.a(), and direction picks whether x is used as given or mirrored from the right
 * edge.
 */
package app.intercom.report;

import java.util.List;

import k1.d1_2;

public final class DrawPoints implements kotlin.jvm.functions.Function1 {
    public final List points;
    public final long length;
    public final DrawingConstants offsets;
    public final x3.m_2 direction;
    public final d1_2 drawScope;

    public DrawPoints(List points, long length, DrawingConstants offsets, x3.m_2 direction, d1_2 drawScope) {
        this.points = points;
        this.length = length;
        this.offsets = offsets;
        this.direction = direction;
        this.drawScope = drawScope;
    }

    @Override
    public final Object invoke(Object p1) {
        j2.d_2 scope = (j2.d_2) p1;
        scope.getClass();
        float intBitsToFloat = Float.intBitsToFloat((int) (scope.d() >> 32));
        drawScope.i(intBitsToFloat);
        float intBitsToFloat2 = Float.intBitsToFloat((int) (scope.d() >> 32));
        float intBitsToFloat3 = Float.intBitsToFloat((int) (scope.d() & 0xffffffffL));
        List points = this.points;
        if (!points.isEmpty()) {
            float density = scope.a();
            DrawingConstants offsets = this.offsets;
            float v1 = offsets.barWidth * density;
            float v3_1 = offsets.dotRadius * density;
            float v5 = offsets.minBarHeight * density;
            float v7 = intBitsToFloat3 * 0.5F;
            float v5_1 = v1 * 0.5F;
            // Packs half the bar width into both halves of one long, passed as the fourth argument
            // of each bar draw.
            long v6 = (long) Float.floatToRawIntBits(v5_1) << 32 | Float.floatToRawIntBits(v5_1) & 0xffffffffL;
            for (BarSample next : (List<BarSample>) points) {
                // Ordinal 0 mirrors the sample across the width, so x 10 on a 300-wide area is
                // drawn at 290; ordinal 1 uses x as given.
                int v9_1 = direction.ordinal();
                float v10;
                if (v9_1 != 0) {
                    if (v9_1 != 1) {
                        uc.h_2.d();
                        return null;
                    }
                    v10 = next.x;
                } else {
                    v10 = intBitsToFloat2 - next.x;
                }
                // Samples more than one bar width beyond either edge are skipped: with width 300
                // and bar width 4, positions from -4 to 304 are drawn.
                if (!(v10 < -v1) && !(v10 > intBitsToFloat2 + v1)) {
                    float v8_1 = next.level;
                    long color = this.length;
                    // Levels below 0.05 draw a dot of the scaled dot radius at mid-height instead
                    // of a bar.
                    if (v8_1 < 0.05F) {
                        j2.d_2.x(scope, color, v3_1,
                                (long) Float.floatToRawIntBits(v10) << 32 | Float.floatToRawIntBits(v7) & 0xffffffffL, 0,
                                120);
                    } else {
                        // Bar height is level times height, kept between the minimum bar height
                        // and the full height: with height 100 and level 0.5 the bar runs from y
                        // 25 to 75.
                        float intBitsToFloat4 = Math.max(v5, Math.min(intBitsToFloat3, v8_1 * intBitsToFloat3));
                        scope.D(color, (long) Float.floatToRawIntBits(v10 - v5_1) << 32
                                | Float.floatToRawIntBits(v7 - intBitsToFloat4 * 0.5F) & 0xffffffffL,
                                (long) Float.floatToRawIntBits(v1) << 32 | Float.floatToRawIntBits(intBitsToFloat4) & 0xffffffffL, v6,
                                j2.g_2.a);
                    }
                }
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
