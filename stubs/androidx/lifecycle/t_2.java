// Stand-in for AndroidX Lifecycle's LifecycleController (obfuscated name androidx.lifecycle.t_2, AAR-only): a the
// lifecycle it watches, as the code calls it (b its current state, a adds an observer).
package androidx.lifecycle;

public class t_2 {
    public final Host a;

    public t_2(Lifecycle lifecycle) {
        this.a = new Host(lifecycle);
    }

    public static final class Host {
        public final Lifecycle lifecycle;

        public Host(Lifecycle lifecycle) {
            this.lifecycle = lifecycle;
        }

        public Lifecycle.State b() {
            return lifecycle.getCurrentState();
        }

        public void a(Object observer) {
            lifecycle.addObserver(observer);
        }
    }
}
