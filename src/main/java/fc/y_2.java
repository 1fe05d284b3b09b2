/*
 * Holds the arguments of one PageNavigationHost call and, when invoked with a composer, makes that
 * call again with them. The second invoke argument is ignored. The stored changed flags get their
 * lowest bit set and then pass through k1.p_2.F, while defaults passes on as it is. Any kind other
 * than 4 throws IllegalStateException, so an instance only ever runs this one call.
 */
package fc;

import app.util5.ComposeUtilKtKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Runs a composable again with the same arguments when its scope recomposes; kind 4 is the page viewer host. */
public final class y_2 implements Function2 {
    private final a2.q modifier;
    private final k00.f_2 details;
    private final o00.c_2 viewModel;
    private final Function1 onPageSelected;
    private final Function1 updatePageIndex;
    private final Function1 onCustomNavigationSelected;
    /**
     * Flags of the first call; invoke ORs in 1 before handing them on, so 6 becomes 7 and 7 stays
     * 7.
     */
    private final int changed;
    private final int defaults;
    private final int kind;

    public y_2(a2.q modifier, k00.f_2 details, o00.c_2 viewModel, Function1 onPageSelected, Function1 updatePageIndex,
            Function1 onCustomNavigationSelected, int changed, int defaults, int kind) {
        this.modifier = modifier;
        this.details = details;
        this.viewModel = viewModel;
        this.onPageSelected = onPageSelected;
        this.updatePageIndex = updatePageIndex;
        this.onCustomNavigationSelected = onCustomNavigationSelected;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object unused) {
        if (kind != 4) {
            throw new IllegalStateException("Unknown composable kind " + kind);
        }
        // composer must be a k1.g0_2; any other object fails here with ClassCastException.
        ComposeUtilKtKt.PageNavigationHost(modifier, details, viewModel, onPageSelected, updatePageIndex,
                onCustomNavigationSelected, (k1.g0_2) composer, k1.p_2.F(changed | 1), defaults);
        return kotlin.Unit.INSTANCE;
    }
}
