// Stand-in for Compose runtime's snapshot mutable state under the name runtime.ScrollPosition (AAR-only): a k1.h1_2 made
// with a value and a mutation policy (null: structural equality).
package runtime;

public class ScrollPosition extends k1.h1_2 {
    public ScrollPosition(Object value, androidx.compose.runtime.SnapshotMutationPolicy<?> policy) {
        super(value, policy);
    }
}
