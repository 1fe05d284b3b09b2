/*
 * Serves as the restart block that CardsLoader.showContent stores in its ScopeUpdate. When invoked
 * with a Composer and a change value, it calls showContent again on the same loader with the same
 * content.
 */
package app.config;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import runtime.Composer;
import runtime.ComposerKt;

import kotlin.Unit;

public final class CompositionLambda implements Function2 {
    public final int kind;
    public final CardsLoader owner;
    public final Function0 action;

    public CompositionLambda(CardsLoader cardsLoader, Function0 function0, int flags, int kind) {
        this.kind = kind;
        this.owner = cardsLoader;
        this.action = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (this.kind) {
            case 0:
                this.owner.showContent(this.action, composer, ComposerKt.updateFlags(7));
                break;
            default:
                this.owner.showContent(this.action, composer, ComposerKt.updateFlags(7));
                break;
        }
        return Unit.INSTANCE;
    }
}
