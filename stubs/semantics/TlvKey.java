// Stand-in for Compose UI's semantics delegated-property table under the name semantics.TlvKey (AAR-only): the
// property references the semantics setters were declared with; nothing here reads them.
package semantics;

import kotlin.reflect.KProperty;

public final class TlvKey {
    public static final KProperty[] properties = new KProperty[8];

    private TlvKey() {
    }
}
