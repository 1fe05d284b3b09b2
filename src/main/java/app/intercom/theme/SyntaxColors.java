/*
 * Holds seven colours for code highlighting, one per token kind, with equality, hashing and a
 * labelled string over all seven fields in declared order. In both stock themes built by
 * ThemeDefaults, comment and operator share a single value, and that value is also the muted text
 * shade.
 */
package app.intercom.theme;

import com.google.android.gms.internal.firebase_auth_api.d3_2;

import app.avatar2.j_2;

import app.sntp.v;

public final class SyntaxColors {

    public final long keyword;
    public final long string;
    public final long number;
    public final long comment;
    public final long function;
    public final long tag;
    public final long operator;

    public SyntaxColors(final long keyword, final long string, final long number, final long comment, final long function, final long tag, final long operator) {
        this.keyword = keyword;
        this.string = string;
        this.number = number;
        this.comment = comment;
        this.function = function;
        this.tag = tag;
        this.operator = operator;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof SyntaxColors == false) {
            return false;
        }
        final SyntaxColors syntaxColors = (SyntaxColors) other;
        if (v.c(this.keyword, syntaxColors.keyword) == false) {
            return false;
        }
        if (v.c(this.string, syntaxColors.string) == false) {
            return false;
        }
        if (v.c(this.number, syntaxColors.number) == false) {
            return false;
        }
        if (v.c(this.comment, syntaxColors.comment) == false) {
            return false;
        }
        if (v.c(this.function, syntaxColors.function) == false) {
            return false;
        }
        if (v.c(this.tag, syntaxColors.tag) == false) {
            return false;
        }
        if (v.c(this.operator, syntaxColors.operator) == false) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = Long.hashCode(this.keyword) * 31;
        hash = j_2.d(this.string, hash, 31);
        hash = j_2.d(this.number, hash, 31);
        hash = j_2.d(this.comment, hash, 31);
        hash = j_2.d(this.function, hash, 31);
        hash = j_2.d(this.tag, hash, 31);
        return Long.hashCode(this.operator) + hash;
    }

    @Override
    public final String toString() {
        final StringBuilder builder = new StringBuilder("IntercomSyntaxColors(keyword=");
        d3_2.y(this.keyword, ", string=", builder);
        d3_2.y(this.string, ", number=", builder);
        d3_2.y(this.number, ", comment=", builder);
        d3_2.y(this.comment, ", function=", builder);
        d3_2.y(this.function, ", tag=", builder);
        d3_2.y(this.tag, ", operator=", builder);
        return builder.append(v.i(this.operator)).append(')').toString();
    }
}
