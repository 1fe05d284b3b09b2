/*
 * Describes a shimmer from a highlight color and an animation spec, and builds its gradient brush.
 * The progress for peak alpha is fixed at 0.6, which toString prints and which equals and hashCode
 * include as a constant.
 */
package shimmer;

import app.dispatch2.ShimmerAnimationSpec;
import lists.ListUtils;
import painter.PainterCacheKey;
import app.sntp.Brush;
import app.sntp.Color2;
import util.OffsetUtils;

import com.google.android.gms.internal.firebase_auth_api.d3_2;

import java.util.List;

public final class Shimmer {
    public final ShimmerAnimationSpec animationSpec;
    public final long highlightColor;

    public Shimmer(long j, ShimmerAnimationSpec shimmerAnimationSpec) {
        this.highlightColor = j;
        this.animationSpec = shimmerAnimationSpec;
    }

    /**
     * The brush has three stops: transparent highlight, full highlight, then transparent highlight
     * again, starting at offset (0,0). Its size is the larger of the width and height taken from
     * j, times f, times 2, with a floor of 0.01. For example, 100 by 40 with f 0.5 gives 100.
     */
    public final Brush createBrush(float f, long j) {
        float max = Math.max(PainterCacheKey.widthOf(j), PainterCacheKey.heightOf(j)) * f * 2;
        return new Brush(ListUtils.asList(new Color2[]{new Color2(Color2.withAlpha(0.0f, this.highlightColor)), new Color2(this.highlightColor), new Color2(Color2.withAlpha(0.0f, this.highlightColor))}), OffsetUtils.create(0.0f, 0.0f), max < 0.01f ? 0.01f : max);
    }

    @Override
    public final boolean equals(Object other) {
        boolean z = false;
        if (this == other) {
            return true;
        }
        if (!(other instanceof Shimmer)) {
            return false;
        }
        Shimmer shimmer = (Shimmer) other;
        if (!Color2.same(this.highlightColor, shimmer.highlightColor) || !this.animationSpec.equals(shimmer.animationSpec)) {
            return false;
        }
        // Both sides are the constant 0.6, so this check always passes once color and spec match.
        if (Float.compare(0.6f, 0.6f) == 0) {
            z = true;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        int i = Color2.hashSeed;
        return Float.hashCode(0.6f) + ((this.animationSpec.hashCode() + (Long.hashCode(this.highlightColor) * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Shimmer(highlightColor=");
        d3_2.y(this.highlightColor, ", animationSpec=", sb);
        sb.append(this.animationSpec);
        sb.append(", progressForMaxAlpha=");
        sb.append(0.6f);
        sb.append(')');
        return sb.toString();
    }
}
