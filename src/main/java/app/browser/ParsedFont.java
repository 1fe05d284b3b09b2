/*
 * Immutable value holding a font resource id, weight and style, with equality, hashing and text
 * output all based on those three ints.
 */
package app.browser;

import com.google.android.gms.internal.firebase_auth_api.d3_2;

import text.ColorHolder;

public final class ParsedFont {

    public final int resId;
    public final int weight;
    public final int style;

    public ParsedFont(int resId, int weight, int style) {
        this.resId = resId;
        this.weight = weight;
        this.style = style;
    }

    @Override
    public boolean equals(Object other) {
        // Two fonts are equal only when resId, weight and style all match; null or any other type
        // is unequal.
        if (this == other) {
            return true;
        }
        if (!(other instanceof ParsedFont)) {
            return false;
        }
        ParsedFont that = (ParsedFont) other;
        if (this.resId != that.resId) {
            return false;
        }
        if (this.weight != that.weight) {
            return false;
        }
        return this.style == that.style;
    }

    @Override
    public int hashCode() {
        // resId seeds the hash and is multiplied by 31 before d3_2.F mixes in weight.
        int result = Integer.hashCode(this.resId) * 31;
        result = d3_2.F(this.weight, result, 31);
        return Integer.hashCode(this.style) + result;
    }

    @Override
    public String toString() {
        // style is printed through ColorHolder.styleName instead of as its raw int.
        return "ParsedFont(resId=" + this.resId + ", weight=" + this.weight + ", style=" + ColorHolder.styleName(this.style) + ")";
    }
}
