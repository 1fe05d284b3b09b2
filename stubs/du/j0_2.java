// Stand-in for the purchases SDK's callback coroutine (obfuscated name du.j0_2, AAR-only): runs the request and hands
// its result to the callback.
package du;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class j0_2 implements Function2 {
    private final Function1 callback;
    private final rq.a1_2 request;

    public j0_2(Function1 callback, rq.a1_2 request, Object continuation) {
        this.callback = callback;
        this.request = request;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        callback.invoke(request.a());
        return kotlin.Unit.INSTANCE;
    }
}
