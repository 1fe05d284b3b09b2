/*
 * Captures the arguments of a DialogComposables.TopBar call so the same bar can be composed again
 * later with another composer. The stored changed value has its lowest bit set and is passed
 * through k1.p_2.F, while defaults is passed on unchanged.
 */
package app.picker;

import app.ui.DialogComposables;

public final class ContentWrapper implements a30.p_2 {

    public final a2.q modifier;
    public final boolean firstVisible;
    /**
     * Holds the second visibility flag, which TopBar receives as its third argument.
     */
    public final boolean content;
    public final boolean thirdVisible;
    public final a30.a_2 onFirstClick;
    public final a30.a_2 onSecondClick;
    public final a30.a_2 onSelect;
    public final a30.a_2 onRetry;
    public final int changed;
    public final int onConfirm;

    public ContentWrapper(a2.q modifier, boolean firstVisible, boolean secondVisible, boolean thirdVisible, a30.a_2 onFirstClick, a30.a_2 onSecondClick, a30.a_2 onThirdClick, a30.a_2 onMainClick, int changed, int defaults) {
        this.modifier = modifier;
        this.firstVisible = firstVisible;
        this.content = secondVisible;
        this.thirdVisible = thirdVisible;
        this.onFirstClick = onFirstClick;
        this.onSecondClick = onSecondClick;
        this.onSelect = onThirdClick;
        // The main click handler is stored here and is the last handler passed to TopBar.
        this.onRetry = onMainClick;
        this.changed = changed;
        this.onConfirm = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        k1.g0_2 composer = (k1.g0_2) composerArg;
        ((Integer) changedArg).getClass();
        // changed | 1: a stored 6 becomes 7 before k1.p_2.F, and a stored 7 stays 7.
        DialogComposables.TopBar(this.modifier, this.firstVisible, this.content, this.thirdVisible, this.onFirstClick, this.onSecondClick, this.onSelect, this.onRetry, composer, k1.p_2.F(this.changed | 1), this.onConfirm);
        return m20.a0_2.a;
    }
}
