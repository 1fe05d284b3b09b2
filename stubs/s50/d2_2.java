// Stand-in for kotlinx.coroutines' interruptible call state (internal ThreadState, short name s50.d2_2): the state of
// the thread running a blocking block (0 working, 1 done, 2 interrupting, 3 interrupted); a cancellation of the job
// while working interrupts the thread; k ends the call; l reports an illegal state.
package s50;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.DisposableHandle;

public class d2_2 implements Function1<Throwable, Unit> {
    public static final AtomicIntegerFieldUpdater<d2_2> g = AtomicIntegerFieldUpdater.newUpdater(d2_2.class, "state");

    public volatile int state;
    public DisposableHandle f;
    private final Thread thread = Thread.currentThread();

    @Override
    public Unit invoke(Throwable cause) {
        if (g.compareAndSet(this, 0, 2)) {
            thread.interrupt();
            g.set(this, 3);
        }
        return Unit.INSTANCE;
    }

    public void k() {
        while (true) {
            int current = g.get(this);
            if (current == 0) {
                if (g.compareAndSet(this, 0, 1)) {
                    break;
                }
            } else if (current == 3) {
                Thread.interrupted();
                break;
            } else if (current != 2) {
                l(current);
            }
        }
        if (f != null) {
            f.dispose();
        }
    }

    public static void l(int state) {
        throw new IllegalStateException("Illegal state " + state);
    }
}
