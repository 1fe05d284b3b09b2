/*
 * When invoked, builds a mutable state holding the attribute's value parsed as a strict boolean,
 * or null when parsing is not done or fails.
 */
package app.attribute.ui;

import app.chat.state.FeedbackState;
import functions.Function0;
import runtime.ComposerKt;
import kotlin.text.StringsKt;

public final class ParsedBooleanProvider implements Function0 {
    public final boolean enabled;
    public final boolean required;
    public final FeedbackState attribute;

    public ParsedBooleanProvider(boolean enabled, boolean required, FeedbackState attribute) {
        this.enabled = enabled;
        this.required = required;
        this.attribute = attribute;
    }

    @Override
    public final Object invoke() {
        boolean isEnabled = this.enabled;
        Boolean result = null;
        // Either flag turns parsing on; with both false the value is never read and the state
        // holds null.
        if (isEnabled || this.required) {
            String value = this.attribute.attribute.getValue();
            if (value != null) {
                // Strict parsing accepts only "true" and "false" exactly, so "TRUE" or "yes" gives
                // null.
                result = StringsKt.toBooleanStrictOrNull(value);
            }
        }
        return ComposerKt.mutableStateOf(result);
    }
}
