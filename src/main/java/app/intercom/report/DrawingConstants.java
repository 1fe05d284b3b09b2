/*
 * Immutable holder for three drawing measurements: bar width, dot radius and minimum bar height.
 * Equality, hashing and the text form cover these three fields plus three fixed amplitude values
 * (0.05, 0.02 and 0.3). Those three values are written as literals and are not stored per
 * instance, so every instance carries the same ones.
 */
package app.intercom.report;

import com.google.android.gms.internal.firebase_auth_api.d3_2;

public final class DrawingConstants {
    public final float barWidth;
    public final float dotRadius;
    public final float minBarHeight;

    public DrawingConstants(float barWidth, float dotRadius, float minBarHeight) {
        this.barWidth = barWidth;
        this.dotRadius = dotRadius;
        this.minBarHeight = minBarHeight;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DrawingConstants)) {
            return false;
        }
        DrawingConstants drawingConstants = (DrawingConstants) obj;
        // Each Float.compare call compares a literal with itself, so it always yields 0. Only the
        // three field comparisons can make two instances unequal.
        return x3.f_2.b(this.barWidth, drawingConstants.barWidth) && x3.f_2.b(this.dotRadius, drawingConstants.dotRadius) && x3.f_2.b(this.minBarHeight, drawingConstants.minBarHeight) && Float.compare(0.05f, 0.05f) == 0 && Float.compare(0.02f, 0.02f) == 0 && Float.compare(0.3f, 0.3f) == 0;
    }

    @Override
    public final int hashCode() {
        // The hash starts from Float.hashCode(barWidth) * 31 and feeds dotRadius, minBarHeight,
        // 0.05 and 0.02 through nested ja.a_2.d calls, each also given 31. It then adds
        // Float.hashCode(0.3f).
        return Float.hashCode(0.3f) + ja.a_2.d(0.02f, ja.a_2.d(0.05f, ja.a_2.d(this.minBarHeight, ja.a_2.d(this.dotRadius, Float.hashCode(this.barWidth) * 31, 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("DrawingConstants(barWidth=");
        d3_2.x(this.barWidth, builder, ", dotRadius=");
        d3_2.x(this.dotRadius, builder, ", minBarHeight=");
        // The amplitude values appear again here as literal text, so changing one of them means
        // editing equals, hashCode and this string together.
        return builder.append((Object) x3.f_2.c(this.minBarHeight))
                .append(", amplitudeThreshold=0.05, amplitudeDeadZone=0.02, amplitudeSmoothingFactor=0.3)").toString();
    }
}
