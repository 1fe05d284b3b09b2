/*
 * Provides five shared, stateless Function2 singletons, each drawing one fixed preview row chosen
 * by the index given at construction. invoke receives the composer and a changed-flags number.
 * When the two low bits of that number equal 2 and composer.E() is true, it calls composer.V() and
 * draws nothing. Otherwise it calls CommonUtils2.LabeledTextBlock with a fixed icon, a label and,
 * in some branches, a trailing slot. Every branch returns kotlin.Unit.
 */
package app.compose2;

import ai.ixtalia.android.R;

import app.messenger.DefaultRowSlot;
import app.messenger.RowSlot;

import app.util5.CommonUtils2;

import k1.g0_2;

public final class ComposableSingletons implements kotlin.jvm.functions.Function2 {
    public static final ComposableSingletons lambdaHomeCardsPreview = new ComposableSingletons(0);
    public static final ComposableSingletons lambdaMessagesPreview = new ComposableSingletons(1);
    public static final ComposableSingletons lambdaTicketsPreview = new ComposableSingletons(2);
    public static final ComposableSingletons lambdaEmptyPreview = new ComposableSingletons(3);
    public static final ComposableSingletons lambdaFallbackPreview = new ComposableSingletons(4);
    /**
     * Selects the branch in invoke. The shared instances use 0 to 4, and any value above 3 goes to
     * the default branch.
     */
    public final int index;

    public ComposableSingletons(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int i = this.index;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (i) {
            case 0: {
                g0_2 composer = (g0_2) p1;
                // Example: flags of 6 give 6 & 3 == 2, so if composer.E() is also true,
                // composer.V() is called. Flags of 7 give 3 and never take that path. Index 0
                // draws nothing either way.
                if ((((Number) p2).intValue() & 3) == 2 && composer.E()) {
                    composer.V();
                }
                return unit;
            }
            case 1: {
                g0_2 composer = (g0_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.E()) {
                    composer.V();
                } else {
                    // The label comes from a string resource and the secondary text is a literal.
                    // The two trailing ints are handed to LabeledTextBlock as they stand.
                    CommonUtils2.LabeledTextBlock(null, R.drawable.intercom_ic_send_message,
                            null, null, R.string.intercom_send_us_a_message, null,
                            "Usual reply time is a few minutes",
                            null, null, composer, 1572864, 429);
                }
                return unit;
            }
            case 2: {
                g0_2 composer = (g0_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.E()) {
                    composer.V();
                } else {
                    // The label is a literal here, and a RowSlot built with 3 fills the slot
                    // position.
                    CommonUtils2.LabeledTextBlock(null, R.drawable.intercom_ic_messages, null, null,
                            null, "Messages", null, new RowSlot(3), null,
                            composer, 196608, 349);
                }
                return unit;
            }
            case 3: {
                g0_2 composer = (g0_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.E()) {
                    composer.V();
                } else {
                    // Uses DefaultRowSlot.INSTANCE in the slot position, together with a different
                    // first int than the other branches.
                    CommonUtils2.LabeledTextBlock(null, R.drawable.intercom_ic_tickets, null, null,
                            null, "Tickets", null,
                            DefaultRowSlot.INSTANCE, null, composer, 12779520, 349);
                }
                return unit;
            }
            // Index 4, used by lambdaFallbackPreview, and any other value draw the same Tickets
            // row as index 3.
            default: {
                g0_2 composer = (g0_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.E()) {
                    composer.V();
                } else {
                    CommonUtils2.LabeledTextBlock(null, R.drawable.intercom_ic_tickets, null, null,
                            null, "Tickets", null,
                            DefaultRowSlot.INSTANCE, null, composer, 12779520, 349);
                }
                return unit;
            }
        }
    }
}
