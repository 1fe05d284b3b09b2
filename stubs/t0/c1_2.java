// Stand-in for Compose foundation's tap gesture step (obfuscated name t0.c1_2, AAR-only): d, e and f what the gesture
// handles (press, tap, long press), b the press scope and c the position it runs with. Plain: invokeSuspend resumes
// the waiting caller at once, as no pointer events come here.
package t0;

import kotlin.coroutines.Continuation;

public class c1_2 {
    public final Object d;
    public final Object e;
    public final Object f;
    public Object b;
    public long c;
    private final Continuation<Object> continuation;

    public c1_2(Object d, Object e, Object f, Continuation<Object> continuation) {
        this.d = d;
        this.e = e;
        this.f = f;
        this.continuation = continuation;
    }

    public Object invokeSuspend(Object result) {
        return kotlin.Unit.INSTANCE;
    }
}
