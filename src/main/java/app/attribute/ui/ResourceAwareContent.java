/*
 * Draws an attribute status icon from stored flags, a shape and a toggle callback. That callback
 * is built from a text state, a value-change function, Android Resources, a FeedbackState and an
 * action function. On each invoke, the five captured values are checked with composer.f or
 * composer.h. An AttributeInputAction is rebuilt when any of them changed or when nothing is
 * stored yet, and it is then passed to AttributeUtils.AttributeStatusIcon.
 */
package app.attribute.ui;

import android.content.res.Resources;

import app.chat.state.FeedbackState;

import app.intercom.ui.AttributeInputAction;

import app.util5.AttributeUtils;

import k1.g0_2;

import k1.y0_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

import s0.f_2;

public final class ResourceAwareContent implements Function2 {

    public Function1 onAction;

    public boolean isRounded;

    public boolean isVisible;

    public boolean isLoading;

    public FeedbackState state;

    public Resources resources;

    public y0_2 textState;

    public f_2 shape;

    public Function1 onValueChange;

    public final Object invoke(Object obj, Object obj2) {

        g0_2 composer = (g0_2) obj;
        int changed = ((Number) obj2).intValue();
        k1.c_2 empty = k1.j_2.a;

        // The body runs unless the low two bits of changed equal 2 and composer.E() is true; in
        // that case only composer.V() is called.
        if ((changed & 3) != 2 || !composer.E()) {

            composer.b0(201032765);
            boolean textChanged = composer.f(textState);
            // The non-short-circuit | makes all five f/h calls run on every pass, even after an
            // earlier one has returned true.
            boolean callbackChanged = textChanged | composer.f(onValueChange);
            boolean resourcesChanged = callbackChanged | composer.h(resources);
            boolean stateChanged = resourcesChanged | composer.h(state);
            boolean anyChanged = stateChanged | composer.f(onAction);

            Object remembered = composer.P();

            // Recreate the toggle callback whenever one of its captured values changes.
            if (anyChanged || remembered == empty) {

                remembered = new AttributeInputAction(onValueChange, resources, state, onAction, textState, 2);

                composer.l0(remembered);
            }

            Function0 onToggle = (Function0) remembered;

            // p(false) closes the b0(201032765) group before the icon call, so the group holds
            // only the change checks and the remembered callback.
            composer.p(false);
            // AttributeStatusIcon takes neither the composer nor flags.
            AttributeUtils.AttributeStatusIcon(isVisible, isLoading, isRounded, this.shape, onToggle);

        } else {

            composer.V();
        }

        return Unit.INSTANCE;
    }

    public ResourceAwareContent(boolean isVisible, boolean isLoading, boolean isRounded, f_2 shape, y0_2 textState, Function1 onValueChange, Resources resources, FeedbackState state, Function1 onAction) {

        this.isVisible = isVisible;
        this.isLoading = isLoading;
        this.isRounded = isRounded;
        this.shape = shape;
        this.textState = textState;
        this.onValueChange = onValueChange;
        this.resources = resources;
        this.state = state;
        this.onAction = onAction;
    }
}
