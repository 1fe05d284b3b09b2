/*
 * Stores a modifier, a title resource id, a divider flag and two ints. When invoked with a
 * composer and an Integer, it calls DataUtils.INSTANCE.ProvideThemedContent with the first three.
 * The first argument must be a k1.g0_2 and the second a non-null Integer, or the casts throw.
 */
package app.compose2;

import app.util5.DataUtils;

import k1.g0_2;

public final class SectionTitleContent implements kotlin.jvm.functions.Function2 {
    public final a2.q titleState;
    public final int titleResId;
    public final boolean showDivider;
    public final int startPadding;
    public final int endPadding;

    public SectionTitleContent(a2.q modifier, int titleResId, boolean showDivider, int startPadding, int endPadding) {
        this.titleState = modifier;
        this.titleResId = titleResId;
        this.showDivider = showDivider;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        g0_2 composer = (g0_2) p1;
        ((Integer) p2).getClass();
        int changed = k1.p_2.F(this.startPadding | 1);
        DataUtils.INSTANCE.ProvideThemedContent(this.titleState, this.titleResId, this.showDivider);
        return kotlin.Unit.INSTANCE;
    }
}
