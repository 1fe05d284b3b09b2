// Stand-in for the purchases SDK's pending result marks (obfuscated name app.util5.r5_2, AAR-only): j marks the subject
// of a result no listener took with the given flag.
package app.util5;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class r5_2 {
    public static final Map<Object, Boolean> a = new ConcurrentHashMap<>();

    private r5_2() {
    }

    public static void j(Object subject, Boolean flag) {
        if (subject != null) {
            a.put(subject, flag);
        }
    }
}
