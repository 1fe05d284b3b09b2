/*
 * Holds eight text colours as longs, from default through notice, and compares, hashes and prints
 * them field by field. ThemeDefaults fills one set for dark and one for light. Only the success
 * entry differs from the matching icon set in light, while dark also differs in the default entry.
 */
package app.intercom.theme;

import com.google.android.gms.internal.firebase_auth_api.d3_2;

import app.avatar2.j_2;

import app.sntp.v;

public final class TextColors {

    public final long defaultColor;
    public final long muted;
    public final long mutedExtra;
    public final long disabled;
    public final long onInversed;
    public final long error;
    public final long success;
    public final long notice;

    public TextColors(final long defaultColor, final long muted, final long mutedExtra, final long disabled, final long onInversed, final long error, final long success, final long notice) {
        this.defaultColor = defaultColor;
        this.muted = muted;
        this.mutedExtra = mutedExtra;
        this.disabled = disabled;
        this.onInversed = onInversed;
        this.error = error;
        this.success = success;
        this.notice = notice;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof TextColors == false) {
            return false;
        }
        final TextColors textColors = (TextColors) other;
        if (v.c(this.defaultColor, textColors.defaultColor) == false) {
            return false;
        }
        if (v.c(this.muted, textColors.muted) == false) {
            return false;
        }
        if (v.c(this.mutedExtra, textColors.mutedExtra) == false) {
            return false;
        }
        if (v.c(this.disabled, textColors.disabled) == false) {
            return false;
        }
        if (v.c(this.onInversed, textColors.onInversed) == false) {
            return false;
        }
        if (v.c(this.error, textColors.error) == false) {
            return false;
        }
        if (v.c(this.success, textColors.success) == false) {
            return false;
        }
        if (v.c(this.notice, textColors.notice) == false) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = Long.hashCode(this.defaultColor) * 31;
        hash = j_2.d(this.muted, hash, 31);
        hash = j_2.d(this.mutedExtra, hash, 31);
        hash = j_2.d(this.disabled, hash, 31);
        hash = j_2.d(this.onInversed, hash, 31);
        hash = j_2.d(this.error, hash, 31);
        hash = j_2.d(this.success, hash, 31);
        return Long.hashCode(this.notice) + hash;
    }

    @Override
    public final String toString() {
        final StringBuilder builder = new StringBuilder("IntercomTextColors(default=");
        d3_2.y(this.defaultColor, ", muted=", builder);
        d3_2.y(this.muted, ", mutedExtra=", builder);
        d3_2.y(this.mutedExtra, ", disabled=", builder);
        d3_2.y(this.disabled, ", onInversed=", builder);
        d3_2.y(this.onInversed, ", error=", builder);
        d3_2.y(this.error, ", success=", builder);
        d3_2.y(this.success, ", notice=", builder);
        return builder.append(v.i(this.notice)).append(')').toString();
    }
}
