// Stand-in for Compose foundation's text context-menu builder scope (obfuscated name v0.a_2, AAR-only): keeps the
// labels of the items added to the menu, in order.
package v0;

import java.util.ArrayList;
import java.util.List;

public class a_2 {
    public final List<String> items = new ArrayList<>();

    public void add(String label) {
        items.add(label);
    }
}
