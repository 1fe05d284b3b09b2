// Stand-in for Compose runtime's SnapshotStateList (obfuscated name y1.p_2, AAR-only): a plain list here, there are no
// snapshots to observe it.
package y1;

import java.util.ArrayList;

public class p_2<T> extends ArrayList<T> {
}
