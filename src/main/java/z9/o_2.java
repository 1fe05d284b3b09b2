/*
 * Holds the eight page viewer arguments and the caller's change flags from construction. invoke
 * casts its first argument to the composer, ignores the second, and calls PageNavigationContent
 * with the stored arguments in the same order. The flags go through k1.p_2.F with bit 0 set. It
 * returns Unit.
 */
package z9;

import app.util5.ComposeUtilKtKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Runs the page viewer's content again with the same arguments when its scope recomposes. */
public final class o_2 implements Function2 {
    private final a2.q modifier;
    private final l00.a_2 uiState;
    private final String documentName;
    private final Function1 onPageSelected;
    private final Function1 updatePageIndex;
    private final Function1 onCustomNavigationSelected;
    private final Function0 onSave;
    private final Function1 onPageNavigated;
    /**
     * The caller's change flags, kept so that each rerun passes them on again.
     */
    private final int changed;

    public o_2(a2.q modifier, l00.a_2 uiState, String documentName, Function1 onPageSelected, Function1 updatePageIndex,
            Function1 onCustomNavigationSelected, Function0 onSave, Function1 onPageNavigated, int changed) {
        this.modifier = modifier;
        this.uiState = uiState;
        this.documentName = documentName;
        this.onPageSelected = onPageSelected;
        this.updatePageIndex = updatePageIndex;
        this.onCustomNavigationSelected = onCustomNavigationSelected;
        this.onSave = onSave;
        this.onPageNavigated = onPageNavigated;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object unused) {
        // changed | 1 forces bit 0 on before k1.p_2.F. For example, a stored 16 is passed as
        // F(17), and a stored 17 stays 17.
        ComposeUtilKtKt.PageNavigationContent(modifier, uiState, documentName, onPageSelected, updatePageIndex,
                onCustomNavigationSelected, onSave, onPageNavigated, (k1.g0_2) composer, k1.p_2.F(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
