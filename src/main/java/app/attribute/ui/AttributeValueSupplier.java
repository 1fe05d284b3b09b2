/*
 * When invoked, creates a new mutable state holding the wrapped attribute's current value, so each
 * call gives its own state; every kind value takes the same path.
 */
package app.attribute.ui;

import app.chat.state.FeedbackState;
import kotlin.jvm.functions.Function0;
import runtime.ComposerKt;

public final class AttributeValueSupplier implements Function0 {
    public final int kind;
    public final FeedbackState attribute;

    public AttributeValueSupplier(FeedbackState attribute, int kind) {
        this.kind = kind;
        this.attribute = attribute;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
            default: {
                String value = this.attribute.attribute.getValue();
                // A null value becomes the empty string, so the state never holds null.
                return ComposerKt.mutableStateOf(value == null ? "" : value);
            }
            case 1: {
                String value = this.attribute.attribute.getValue();
                return ComposerKt.mutableStateOf(value == null ? "" : value);
            }
        }
    }
}
