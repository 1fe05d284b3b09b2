// Stand-in for Compose animation's SeekableTransitionState (obfuscated name b0.e1_2, AAR-only): b the target state, d
// the current state, g the state being animated to, h the running seek (d moves it on with a spec towards a state;
// null when none), k the lock state changes take, j the caller waiting for the change (null when none).
package b0;

public class e1_2 {
    public final k1.h1_2 b;
    public Object d;
    public Object g;
    public Seek h;
    public final kotlinx.coroutines.sync.Mutex k = kotlinx.coroutines.sync.MutexKt.Mutex(false);
    public kotlin.coroutines.Continuation<Object> j;

    public e1_2(Object initial) {
        this.b = new k1.h1_2(initial, null);
        this.d = initial;
        this.g = initial;
    }

    public interface Seek {
        void d(e1_2 state, Object spec, Object target);
    }
}
