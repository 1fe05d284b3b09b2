/*
 * Captures the arguments of CardListUtils.renderCardList and replays the call when invoked with a
 * composer and a non-null Integer. paddingValue, with bit 0 set, goes through k1.p_2.F into the
 * changed position; for example, 6 becomes 7 before that call. maxLines is passed as the last
 * argument as it stands, and invoke returns m20.a0_2.a.
 */
package app.compose2;

import app.util5.CardListUtils;

import java.util.List;

import k1.g0_2;

public final class ListCardContent implements a30.p_2 {
    public final List cards;
    public final a2.q modifierState;
    public final float cornerRadius;
    public final long animationDuration;
    public final int paddingValue;
    public final int maxLines;

    public ListCardContent(List list, a2.q modifierState, float cornerRadius, long animationDuration, int paddingValue, int maxLines) {
        this.cards = list;
        this.modifierState = modifierState;
        this.cornerRadius = cornerRadius;
        this.animationDuration = animationDuration;
        this.paddingValue = paddingValue;
        this.maxLines = maxLines;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        g0_2 composer = (g0_2) p1;
        ((Integer) p2).getClass();
        int changed = k1.p_2.F(this.paddingValue | 1);
        CardListUtils.renderCardList(this.cards, this.modifierState, this.cornerRadius, this.animationDuration, composer, changed, this.maxLines);
        return m20.a0_2.a;
    }
}
