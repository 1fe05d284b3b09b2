/*
 * Fills a named placeholder: apply looks up key in the map and writes that value over the
 * placeholder text at offset(). length reports the inserted value's length, so it needs apply to
 * have run first.
 */
package app.core2;

import android.text.SpannableStringBuilder;

import java.util.HashMap;

import spans.SpanBase;

public final class NamedPlaceholderSpan extends SpanBase {
    public CharSequence value;
    public final String key;

    public NamedPlaceholderSpan(SpanBase next, String key) {
        super(next);
        this.key = key;
    }

    @Override
    public final void apply(SpannableStringBuilder builder, HashMap values) {
        this.value = (CharSequence) values.get(this.key);
        int offset = offset();
        // the key is replaced together with its two delimiters
        builder.replace(offset, this.key.length() + offset + 2, this.value);
    }

    @Override
    public final int length() {
        return this.value.length();
    }
}
