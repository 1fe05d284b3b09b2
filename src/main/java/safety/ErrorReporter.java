package safety;

import android.util.Log;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Crash shield: code guarded by it checks disabledTargets first and does nothing for a target
 * that has thrown before; handleThrowable marks the target and logs the throwable.
 */
public final class ErrorReporter {
    public static final Set<Object> disabledTargets = Collections.synchronizedSet(new HashSet<>());

    public static void handleThrowable(Object target, Throwable throwable) {
        disabledTargets.add(target);
        Log.w("ErrorReporter", "Disabled after a throwable: " + target, throwable);
    }
}
