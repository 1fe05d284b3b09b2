/*
 * Writes a single "{" over the two characters starting at offset() and so reports a length of 1.
 */
package app.core2;

import android.text.SpannableStringBuilder;

import java.util.HashMap;

import spans.SpanBase;

public final class OpenBraceSpan extends SpanBase {

    public OpenBraceSpan(SpanBase next) {
        super(next);
    }

    @Override
    public final void apply(SpannableStringBuilder builder, HashMap values) {
        int offset = offset();
        builder.replace(offset, offset + 2, "{");
    }

    @Override
    public final int length() {
        return 1;
    }
}
