// Stand-in for Compose runtime's Snapshot (obfuscated name y1.f_2, AAR-only): a state snapshot with its read observer.
package y1;

import kotlin.jvm.functions.Function1;

public class f_2 {
    public final Function1 a;

    public f_2(Function1 readObserver) {
        this.a = readObserver;
    }

    /** The read observer. */
    public Function1 e() {
        return a;
    }
}
