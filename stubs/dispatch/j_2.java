// Stand-in for ML Kit's cleaner entry (obfuscated name dispatch.j_2, AAR-only): a phantom reference to a watched
// object; once it is collected, clean() drops the entry from the waiting set and runs its action, once.
package dispatch;

import java.lang.ref.PhantomReference;
import java.lang.ref.ReferenceQueue;
import java.util.Set;

public final class j_2 extends PhantomReference<Object> {
    private final Set<Object> references;
    private final Runnable action;

    public j_2(Object watched, ReferenceQueue<Object> queue, Set<Object> references, Runnable action) {
        super(watched, queue);
        this.references = references;
        this.action = action;
    }

    public void clean() {
        if (references.remove(this)) {
            action.run();
        }
    }
}
