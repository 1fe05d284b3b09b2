/*
 * A span that leaves the text unchanged when applied and always reports the fixed width it was
 * built with as its length.
 */
package app.core2;

import android.text.SpannableStringBuilder;

import java.util.HashMap;

import spans.SpanBase;

public final class FixedWidthSpan extends SpanBase {
    public final int width;

    public FixedWidthSpan(SpanBase next, int width) {
        super(next);
        this.width = width;
    }

    @Override
    public final void apply(SpannableStringBuilder builder, HashMap values) {
    }

    @Override
    public final int length() {
        return this.width;
    }
}
