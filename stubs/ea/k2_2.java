// Stand-in for AndroidX Paging's TransformablePage (obfuscated name ea.k2_2, AAR-only): b its items.
package ea;

import java.util.List;

public class k2_2 {
    public final List<Object> b;

    public k2_2(List<Object> items) {
        this.b = items;
    }
}
