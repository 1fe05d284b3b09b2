package app.conversation.ui;

import app.paywall.PaywallViewModel;
import app.util5.AppInfo;
import k1.g0_2;
import app.result2.a0_2;

/**
 * Kind 0 renders the full section and any other kind the compact one. Both get the same stored
 * callbacks and flags.
 */
public final class SectionContentRenderer implements a30.p_2 {
    public final int kind;
    public final PaywallViewModel viewModel;
    public final a30.a_2 first;
    public final a30.a_2 second;
    public final a30.a_2 third;
    public final a30.l_2 onSelect;
    public final int flags;

    public SectionContentRenderer(PaywallViewModel viewModel, a30.a_2 first, a30.a_2 second, a30.a_2 third, a30.l_2 onSelect, int flags, int unusedExtra, int kind) {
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
        int changed = k1.p_2.F(1);
        switch (kind) {
            case 0 :
                AppInfo.sectionContent(viewModel, first, second, third, onSelect, flags, composer1, changed);
                break;
            default:
                AppInfo.compactSectionContent(viewModel, first, second, third, onSelect, flags, composer1, changed);
                break;
        }
        return a0_2.a;
    }
}
