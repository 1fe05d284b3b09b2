// Stand-in for the app-events SDK's failure guard (obfuscated name bj.a_2, AAR-only): a holds the classes turned off
// (or the objects) turned off after a failure; a(owner, error) turns one off.
package bj;

import android.util.Log;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class a_2 {
    public static final Set<Object> a = Collections.synchronizedSet(new HashSet<>());

    private a_2() {
    }

    public static void a(Object owner, Throwable error) {
        a.add(owner);
        Log.w("FailureGuard", "Turned off after a failure: " + (owner instanceof Class ? ((Class<?>) owner).getName() : owner), error);
    }
}
