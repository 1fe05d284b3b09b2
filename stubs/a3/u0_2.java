// Stand-in for Compose UI's platform text input host (obfuscated name a3.u0_2, AAR-only): a its view; a(session,
// continuation) runs the session until it is cancelled (here it waits for that at once).
package a3;

import kotlin.coroutines.Continuation;

public class u0_2 {
    public final android.view.View a;

    public u0_2(android.view.View view) {
        this.a = view;
    }

    public Object a(Object session, Object continuation) {
        return kotlinx.coroutines.DelayKt.awaitCancellation((Continuation) continuation);
    }
}
