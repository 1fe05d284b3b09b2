// Stand-in for a buffered flow's replay cache (obfuscated name a8.p_2, AAR-only): D the values kept so far, oldest first.
package a8;

import java.util.ArrayList;
import java.util.List;

public class p_2 {
    public final List<Object> values = new ArrayList<>();

    public synchronized List<Object> D() {
        return new ArrayList<>(values);
    }
}
