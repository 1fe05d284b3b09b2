// Stand-in for kotlinx.coroutines' thread context helpers (obfuscated name x50.b_2; internal in the library, so not
// callable from here): m counts the thread context elements of a context.
package x50;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.ThreadContextElement;

public final class b_2 {
    private b_2() {
    }

    public static Object m(CoroutineContext context) {
        int[] count = {0};
        context.fold(null, (acc, element) -> {
            if (element instanceof ThreadContextElement) {
                count[0]++;
            }
            return null;
        });
        return count[0];
    }
}
