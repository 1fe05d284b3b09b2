/*
 * One composable body type shared by four screens. Each constructor sets kind and packs its
 * arguments into the generic fields, and invoke casts them back. Kind 0 renders an empty state,
 * kind 1 calls p7_2.e with a callback and content, kind 2 renders a text pair row, and any other
 * kind renders ticket rating content. In every kind the second invoke argument is only
 * null-checked.
 */
package app.conversation.ui;

import app.util5.IntercomComposables;
import app.util5.TextPairRow;
import app.ui4.p7_2;
import io.intercom.android.sdk.models.EmptyState;
import k1.g0_2;
import kotlin.Unit;
import ticket.ui.TicketRatingContent;
import ticket.ui.TicketRatingState;

public final class ScreenContentRenderer implements kotlin.jvm.functions.Function2 {
    public final int kind;
    /**
     * Every constructor stores its modifier here, so each kind passes first as the modifier.
     */
    public final a2.q first;
    public final boolean second;
    /**
     * Holds an EmptyState, a Function1, a String or a TicketRatingState depending on kind, so the
     * casts in invoke rely on the constructor having set the matching kind.
     */
    public final Object third;
    public final Object fourth;

    /**
     * Sets kind 0, with the empty state in third and the click callback in fourth.
     */
    public ScreenContentRenderer(EmptyState emptyState, boolean isLoading, kotlin.jvm.functions.Function0 onClick, a2.q modifier, int flags) {
        this.kind = 0;
        this.first = modifier;
        this.second = isLoading;
        this.third = emptyState;
        this.fourth =onClick;
    }

    /**
     * Sets kind 2 with position in third and title in fourth. invoke reads these back as label and
     * position, so TextPairRow.render receives the two strings in this constructor's order:
     * position first, title second.
     */
    public ScreenContentRenderer(String position, String title, boolean show, a2.q modifier, int flags) {
        this.kind = 2;
        this.first = modifier;
        this.second = show;
        this.third = position;
        this.fourth = title;
    }

    /**
     * Sets kind 1, with the Function1 callback in third and the content wrapper in fourth.
     */
    public ScreenContentRenderer(boolean enabled, kotlin.jvm.functions.Function1 onClick, a2.q modifier, u1.c_2 content, int flags) {
        this.kind = 1;
        this.first = modifier;
        this.second = enabled;
        this.third = onClick;
        this.fourth = content;
    }

    /**
     * Sets kind 3, which invoke handles in its default branch.
     */
    public ScreenContentRenderer(a2.q modifier, TicketRatingState uiState, kotlin.jvm.functions.Function1 onRateClick, boolean isSubmitting, int flags) {
        this.kind = 3;
        this.first = modifier;
        this.second = isSubmitting;
        this.third = uiState;
        this.fourth = onRateClick;
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        switch(kind) {
        case 0:
            g0_2 $composer3 = (g0_2)param1;
            ((Integer)param2).getClass();
            int $changed = k1.p_2.F(1);
            IntercomComposables.renderEmptyState((EmptyState)third, this.second, (kotlin.jvm.functions.Function0)this.fourth, first, $composer3, $changed);
            return Unit.INSTANCE;
        case 1:
            kotlin.jvm.functions.Function1 onClick = (kotlin.jvm.functions.Function1)third;
            u1.c_2 content = (u1.c_2)fourth;
            g0_2 $composer2 = (g0_2) param1;
            ((Integer)param2).getClass();
            // Unlike the other kinds, which pass k1.p_2.F(1), kind 1 passes k1.p_2.F(3121).
            int $changed1 = k1.p_2.F(3121);
            p7_2.e(this.second, onClick, first, content, $composer2, $changed1);
            return Unit.INSTANCE;
        case 2:
            String label = (String)third;
            String position = (String)fourth;
            g0_2 $composer = (g0_2) param1;
            ((Integer)param2).getClass();
            int $changed2 = k1.p_2.F(1);
            TextPairRow.render(label, position, this.second, first, $composer, $changed2);
            return Unit.INSTANCE;
        default:
            TicketRatingState uiState = (TicketRatingState)third;
            kotlin.jvm.functions.Function1 onRateClick = (kotlin.jvm.functions.Function1)fourth;
            g0_2 $composer1 = (g0_2) param1;
            ((Integer)param2).getClass();
            int $changed3 = k1.p_2.F(1);
            TicketRatingContent.render(first, uiState, onRateClick, this.second, $composer1, $changed3);
            return Unit.INSTANCE;
        }
    }
}
