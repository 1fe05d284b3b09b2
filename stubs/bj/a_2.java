// Stand-in for the app-events SDK's failure guard (obfuscated name bj.a_2, AAR-only): a holds the classes turned off
// after a failure; a(class, error) turns one off.
package bj;

import android.util.Log;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class a_2 {
    public static final Set<Class<?>> a = Collections.synchronizedSet(new HashSet<>());

    private a_2() {
    }

    public static void a(Class<?> owner, Throwable error) {
        a.add(owner);
        Log.w("FailureGuard", "Turned off after a failure: " + owner.getName(), error);
    }
}
