/*
 * Immutable pair of an int color and an int alpha, with value equality and a combined hash.
 */
package app.streak.model;

import com.google.android.gms.internal.firebase_auth_api.d3_2;

public final class IconTint {
    public final int color;
    public final int alpha;

    /**
     * Neither value is range-checked; any int is kept as given.
     */
    public IconTint(int color, int alpha) {
        this.color = color;
        this.alpha = alpha;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof IconTint) {
                IconTint other = (IconTint) o;
                // Both ints must match; there are no nullable fields.
                if (this.color == other.color && this.alpha == other.alpha) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hash is 31 times color plus alpha: color 1 and alpha 255 give 286.
        int hashColor = Integer.hashCode(this.color) * 31;
        return Integer.hashCode(this.alpha) + hashColor;
    }

    @Override
    public final String toString() {
        return d3_2.v("IconTint(color=", this.color, ", alpha=", this.alpha, ")");
    }
}
