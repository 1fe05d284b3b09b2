/*
 * A zero-argument function that calls the Function1 held in a TaggedHolder's payload with a fixed
 * instance, ResultCallbackC for kind 0 and ResultCallbackD for any other kind, then returns Unit.
 */
package audio;

import app.bridge3.TaggedHolder;
import app.result2.Unit;
import functions.Function0;
import functions.Function1;

public final class ResultCallback implements Function0 {
    public final int kind;
    public final TaggedHolder holder;

    public ResultCallback(TaggedHolder holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                ((Function1) holder.payload).invoke(ResultCallbackC.INSTANCE);
                break;
            default:
                ((Function1) holder.payload).invoke(ResultCallbackD.INSTANCE);
                break;
        }
        return Unit.INSTANCE;
    }
}
