/*
 * The callback a composable takes when its caller gives none: every kind (8, a survey question's click) does nothing.
 */
package app.dispatch2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DefaultActionLambda implements Function1 {
    public final int kind;

    public DefaultActionLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        return Unit.INSTANCE;
    }
}
