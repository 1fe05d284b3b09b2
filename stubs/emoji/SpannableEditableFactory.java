// Stand-in for AndroidX Emoji2's editable factory (AAR-only): plain spannable editables, one shared instance.
package emoji;

import android.text.Editable;
import android.text.SpannableStringBuilder;

public final class SpannableEditableFactory extends Editable.Factory {
    public static final Object LOCK = new Object();
    public static volatile SpannableEditableFactory instance;
    public static volatile Class<?> watcherClass;

    @Override
    public Editable newEditable(CharSequence source) {
        return new SpannableStringBuilder(source);
    }
}
