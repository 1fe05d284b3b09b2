/*
 * Composable content lambda that draws a named item with a modifier and click handler in one of
 * two styles, chosen by which constructor built it.
 */
package app.lazy;

import a30.Function0;
import a30.Function2;
import app.layout.Modifier2;
import app.result2.Unit;
import app.util5.ComposeHelpers;
import app.util5.ViewHelpers2;
import k1.Composer;
import k1.ScopeRegistry;

public final class DeliveryAction implements Function2 {
    public final int kind;
    public final String name;
    public final Modifier2 modifier;
    public final Function0 onClick;

    /**
     * Passing the modifier before the click handler selects kind 1, the HTML rendering path in
     * invoke.
     */
    public DeliveryAction(String str, Modifier2 modifier2, Function0 function0, int i) {
        this.kind = 1;
        this.name = str;
        this.modifier = modifier2;
        this.onClick = function0;
    }

    /**
     * Passing the click handler before the modifier selects kind 0, the labeled text path.
     */
    public DeliveryAction(String str, Function0 function0, Modifier2 modifier2, int i) {
        this.kind = 0;
        this.name = str;
        this.onClick = function0;
        this.modifier = modifier2;
    }

    @Override // a30.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        // obj must be a Composer and obj2 a non-null Integer; the casts and the getClass call fail
        // before anything is drawn otherwise.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Kind 0 renders labeled text under group key 1; any other kind falls through to HTML
        // content under group key 49, so the two styles occupy distinct groups.
        switch (i) {
            case 0:
                ComposeHelpers.renderLabeledText(ScopeRegistry.groupKey(1), this.modifier, this.onClick, this.name, composer);
                break;
            default:
                ViewHelpers2.renderHtmlContent(ScopeRegistry.groupKey(49), this.modifier, this.onClick, this.name, composer);
                break;
        }
        return Unit.INSTANCE;
    }
}
