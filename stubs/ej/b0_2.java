// Stand-in for the messenger's realtime subscriptions (obfuscated name ej.b0_2, AAR-only): y subscribes a listener to a
// conversation's events, kept here by conversation id.
package ej;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class b0_2 {
    public static final Map<String, List<lz.j_2>> listeners = new HashMap<>();

    private b0_2() {
    }

    public static synchronized void y(String conversationId, lz.j_2 listener) {
        listeners.computeIfAbsent(conversationId, key -> new ArrayList<>()).add(listener);
    }
}
