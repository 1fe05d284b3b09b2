/*
 * Wraps a view model and its callbacks so they can be called later as a two-argument function.
 * invoke casts its first argument to the composer, computes one changed mask, and passes every
 * stored value through to one of two AppInfo section calls.
 */
package app.conversation.ui;

import app.paywall.PaywallViewModel;
import app.util5.AppInfo;
import k1.g0_2;
import kotlin.Unit;

/**
 * Kind 0 renders the full section and any other kind the compact one. Both get the same stored
 * callbacks and flags.
 */
public final class SectionContentRenderer implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final PaywallViewModel viewModel;
    public final kotlin.jvm.functions.Function0 first;
    public final kotlin.jvm.functions.Function0 second;
    public final kotlin.jvm.functions.Function0 third;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final int flags;

    /**
     * The int before kind is not stored, and kind is kept as given, so a negative kind also takes
     * the compact branch.
     */
    public SectionContentRenderer(PaywallViewModel viewModel, kotlin.jvm.functions.Function0 first, kotlin.jvm.functions.Function0 second, kotlin.jvm.functions.Function0 third, kotlin.jvm.functions.Function1 onSelect, int flags, int unusedExtra, int kind) {
        this.kind = kind;
        this.viewModel=viewModel;
        this.first = first;
        this.second = second;
        this.third = third;
        this.onSelect = onSelect;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        g0_2 composer1 = (g0_2) composer;
        ((Integer) force).getClass();
        // The mask comes from the constant 1, not from flags, so both branches receive the same
        // changed value.
        int changed = k1.p_2.F(1);
        switch (kind) {
            case 0 :
                AppInfo.sectionContent(viewModel, first, second, third, onSelect, flags, composer1, changed);
                break;
            default:
                AppInfo.compactSectionContent(viewModel, first, second, third, onSelect, flags, composer1, changed);
                break;
        }
        return Unit.INSTANCE;
    }
}
