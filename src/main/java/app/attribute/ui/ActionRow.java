/*
 * Bundles a modifier, a FeedbackState, an active flag and two Function1 callbacks, and when
 * invoked with a g0_2 composer and an Integer it forwards them to
 * AttributeUtils.AttributeInputField and returns Unit.INSTANCE.
 */
package app.attribute.ui;

import app.chat.state.FeedbackState;

import app.util5.AttributeUtils;

import k1.g0_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

public final class ActionRow implements Function2 {

    public a2.q modifier;

    public boolean isActive;

    public FeedbackState state;

    public Function1 onSecondary;

    public Function1 onPrimary;

    public final Object invoke(Object obj, Object obj2) {

        int flags = 7;

        // Both arguments are cast. The Integer cast on obj2 throws ClassCastException for a
        // non-Integer and NullPointerException for null, but its value is never read.
        g0_2 composer = (g0_2) obj;
        ((Integer) obj2).getClass();

        int updatedFlags = k1.p_2.F(flags);
        // The arguments go in the order modifier, state, isActive, onPrimary, onSecondary, which
        // differs from the field order. The flags come from k1.p_2.F(7).
        AttributeUtils.AttributeInputField(modifier, state, isActive, onPrimary, onSecondary, composer, updatedFlags);
        return Unit.INSTANCE;
    }

    public ActionRow(a2.q modifier, FeedbackState state, boolean isActive, Function1 onPrimary, Function1 onSecondary, int flags) {

        this.modifier = modifier;
        this.state = state;
        this.isActive = isActive;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
    }
}
