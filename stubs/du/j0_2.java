// Stand-in for the purchases SDK's callback coroutine (obfuscated name du.j0_2, AAR-only): runs the request and hands
// its result to the callback; kind 21 receives the next element of a channel.
package du;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class j0_2 implements Function2 {
    private final Function1 callback;
    private final rq.a1_2 request;
    private final int kind;
    private final Object source;

    public j0_2(Function1 callback, rq.a1_2 request, Object continuation) {
        this.callback = callback;
        this.request = request;
        this.kind = 0;
        this.source = null;
    }

    /** Kind 21: receives the next element of the channel source. */
    public j0_2(int kind, Object source, Object continuation) {
        this.callback = null;
        this.request = null;
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (kind == 21) {
            return ((kotlinx.coroutines.channels.ReceiveChannel) source).receive((kotlin.coroutines.Continuation) continuation);
        }
        callback.invoke(request.a());
        return kotlin.Unit.INSTANCE;
    }
}
