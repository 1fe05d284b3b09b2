// Stand-in for AndroidX AppCompat's AppCompatDelegate (AAR-only): the static state the app reads.
package p;

import androidx.collection.ArraySet;

import java.lang.ref.WeakReference;

public abstract class o_2 {
    /** Live delegates, weakly held. */
    public static final ArraySet<WeakReference<o_2>> g = new ArraySet<>();
    /** Application locales requested before API 33, or null. */
    public static x4.c_2 c = null;
    /** Set once the stored locales have been synced to the framework. */
    public static boolean f = false;
}
