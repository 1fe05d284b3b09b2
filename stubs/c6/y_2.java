// Stand-in for AndroidX Emoji2's spannable wrapper (AAR-only) under the name the code calls: spannable text that
// emoji spans are set on.
package c6;

import android.text.SpannableStringBuilder;

public final class y_2 extends SpannableStringBuilder {
    public y_2(CharSequence text) {
        super(text);
    }
}
