/*
 * Holds eight container colours as longs and gives them value semantics: equality, hashing and the
 * labelled string all walk the same eight fields in declared order. Instances never change after
 * construction. ThemeDefaults builds one for each stock theme, and the dark set reuses shades, for
 * instance alt equal to neutral.
 */
package app.intercom.theme;

import com.google.android.gms.internal.firebase_auth_api.d3_2;

import app.avatar2.j_2;

import app.sntp.v;

public final class ContainerColors {

    public final long neutral;
    public final long emphasis;
    public final long alt;
    public final long red;
    public final long blue;
    public final long green;
    public final long black;
    public final long codeBlock;

    public ContainerColors(final long neutral, final long emphasis, final long alt, final long red, final long blue, final long green, final long black, final long codeBlock) {
        this.neutral = neutral;
        this.emphasis = emphasis;
        this.alt = alt;
        this.red = red;
        this.blue = blue;
        this.green = green;
        this.black = black;
        this.codeBlock = codeBlock;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof ContainerColors == false) {
            return false;
        }
        final ContainerColors colors = (ContainerColors) other;
        if (v.c(this.neutral, colors.neutral) == false) {
            return false;
        }
        if (v.c(this.emphasis, colors.emphasis) == false) {
            return false;
        }
        if (v.c(this.alt, colors.alt) == false) {
            return false;
        }
        if (v.c(this.red, colors.red) == false) {
            return false;
        }
        if (v.c(this.blue, colors.blue) == false) {
            return false;
        }
        if (v.c(this.green, colors.green) == false) {
            return false;
        }
        if (v.c(this.black, colors.black) == false) {
            return false;
        }
        if (v.c(this.codeBlock, colors.codeBlock) == false) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = Long.hashCode(this.neutral) * 31;
        hash = j_2.d(this.emphasis, hash, 31);
        hash = j_2.d(this.alt, hash, 31);
        hash = j_2.d(this.red, hash, 31);
        hash = j_2.d(this.blue, hash, 31);
        hash = j_2.d(this.green, hash, 31);
        hash = j_2.d(this.black, hash, 31);
        return Long.hashCode(this.codeBlock) + hash;
    }

    @Override
    public final String toString() {
        final StringBuilder builder = new StringBuilder("IntercomContainerColors(neutral=");
        d3_2.y(this.neutral, ", emphasis=", builder);
        d3_2.y(this.emphasis, ", alt=", builder);
        d3_2.y(this.alt, ", red=", builder);
        d3_2.y(this.red, ", blue=", builder);
        d3_2.y(this.blue, ", green=", builder);
        d3_2.y(this.green, ", black=", builder);
        d3_2.y(this.black, ", codeBlock=", builder);
        return builder.append(v.i(this.codeBlock)).append(')').toString();
    }
}
