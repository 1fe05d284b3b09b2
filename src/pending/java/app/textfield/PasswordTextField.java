/*
 * A TlvKey that forwards every constructor argument to its superclass and, when semantics are
 * applied, marks the node as a password according to isPassword.
 */
package app.textfield;

import app.functions.Function0;

import app.coroutine2.IndicationStyle;
import app.coroutine2.TlvKey;

import app.interaction.IndicationInstance;

import app.semantics.LayoutScope;
import app.semantics.SemanticsConfig;
import app.semantics.SemanticsExtensions;

public final class PasswordTextField extends TlvKey {
    /**
     * The constructor does not set this, so it stays false until assigned.
     */
    public boolean isPassword;

    @Override
    public final void applySemantics(LayoutScope semantics) {
        SemanticsExtensions.setPassword(semantics, isPassword);
    }

    public PasswordTextField(IndicationInstance interactionSource, IndicationStyle colors, boolean enabled, boolean isError, String label, SemanticsConfig visualTransformation, Function0 content) {
        super(interactionSource, colors, enabled, isError, label, visualTransformation, content);
    }
}
