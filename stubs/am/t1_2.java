// Stand-in for Compose runtime's snapshot observer manager (obfuscated name am.t1_2, AAR-only): the change channels
// registered with it; w0 unregisters one, m0 disposes of it.
package am;

import java.util.LinkedHashSet;
import java.util.Set;

public class t1_2 {
    public final Set<Object> channels = new LinkedHashSet<>();
    public boolean disposed;

    public void register(Object channel) {
        channels.add(channel);
    }

    public void w0(Object channel) {
        channels.remove(channel);
    }

    public void m0() {
        channels.clear();
        disposed = true;
    }
}
