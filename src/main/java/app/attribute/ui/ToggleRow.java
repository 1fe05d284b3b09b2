/*
 * Forwards three flags, a shape and a toggle callback to AttributeUtils.AttributeStatusIcon when
 * invoked with a g0_2 composer and an Integer, then returns Unit.INSTANCE.
 */
package app.attribute.ui;

import s0.f_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

import app.util5.AttributeUtils;

import k1.g0_2;

public final class ToggleRow implements Function2 {

    public boolean isSelected;

    public boolean isChecked;

    public f_2 shape;

    public boolean isEnabled;

    public Function0 onToggle;

    public final Object invoke(Object obj, Object obj2) {

        int flags = 1;

        // The Integer cast on the second argument throws for null or non-Integer values, and its
        // value is never read.
        g0_2 composer = (g0_2) obj;
        ((Integer) obj2).getClass();

        // The flags come from F(1), whatever the constructor received; AttributeStatusIcon takes neither them nor the composer.
        int updatedFlags = k1.p_2.F(flags);
        // The argument order is isChecked, isEnabled, isSelected, shape, onToggle.
        AttributeUtils.AttributeStatusIcon(isChecked, isEnabled, isSelected, shape, onToggle);
        return Unit.INSTANCE;
    }

    public ToggleRow(boolean isChecked, boolean isEnabled, boolean isSelected, f_2 shape, Function0 onToggle, int flags) {

        this.isChecked = isChecked;
        this.isEnabled = isEnabled;
        this.isSelected = isSelected;
        this.shape = shape;
        this.onToggle = onToggle;
    }
}
