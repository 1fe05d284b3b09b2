package guard;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Keeps the objects whose calls have failed: report records one, and its owner then does nothing more with it
 * (CallbackRegistry checks reported before each call).
 */
public final class CrashGuard {
    /** The objects that have failed, held weakly (a dropped object leaves the set). */
    public static final Set<Object> reported = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));

    private CrashGuard() {
    }

    /** Records that a call on obj failed with error. */
    public static void report(Object obj, Throwable error) {
        reported.add(obj);
    }
}
