// Stand-in for the purchases SDK's identity steps by kind (obfuscated name a3.h3_2, AAR-only): what runs once a cached
// user id is dealt with (the orchestrator, the app user id, the callback). Plain: there is no store or server behind
// the SDK here, so running it changes nothing.
package a3;

import kotlin.jvm.functions.Function0;

public class h3_2 implements Function0<Object> {
    public final Object orchestrator;
    public final Object appUserId;
    public final Object callback;
    public final int kind;

    public h3_2(Object orchestrator, Object appUserId, Object callback, int kind) {
        this.orchestrator = orchestrator;
        this.appUserId = appUserId;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return kotlin.Unit.INSTANCE;
    }
}
