// Stand-in for AndroidX Navigation Compose's navigator of composable destinations in a predictive back (obfuscated
// name z9.i_2, AAR-only): g marks a back stack entry (y9.h_2) as in transition, e pops back to before an entry.
// Plain: it records both.
package z9;

import java.util.ArrayList;
import java.util.List;

public class i_2 {
    public final List<Object> transitioning = new ArrayList<>();
    public final List<Object> popped = new ArrayList<>();

    public void g(y9.h_2 entry) {
        transitioning.add(entry);
    }

    public void e(y9.h_2 entry, boolean saveState) {
        transitioning.remove(entry);
        popped.add(entry);
    }
}
