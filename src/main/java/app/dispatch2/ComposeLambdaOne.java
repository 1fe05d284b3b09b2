/*
 * Feeds one incoming value into a two-argument action, with kind choosing how.
 */
package app.dispatch2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeLambdaOne implements Function1 {
    public final int kind;
    public final Function2 action;

    public ComposeLambdaOne(int kind, Function2 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                TwoWayConverter twoWayConverter = AnimationSpecFactory.converter;
                // Kind 0 passes the runner's current value and its velocity. The velocity is
                // converted from currentSpec with AnimationSpecFactory.converter, not with the
                // runner's own converter.
                AnimationRunner runner = (AnimationRunner) obj;
                Object value = runner.currentValue.getValue();
                Object velocity = twoWayConverter.convertFromVector.invoke(runner.currentSpec);
                this.action.invoke(value, velocity);
                return Unit.INSTANCE;
            default:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                Function2 function2 = this.action;
                // The first argument is always TRUE and only the second follows the incoming flag,
                // so true gives (TRUE, TRUE) and false gives (TRUE, FALSE).
                if (booleanValue) {
                    function2.invoke(Boolean.TRUE, Boolean.TRUE);
                } else {
                    function2.invoke(Boolean.TRUE, Boolean.FALSE);
                }
                return Unit.INSTANCE;
        }
    }
}
