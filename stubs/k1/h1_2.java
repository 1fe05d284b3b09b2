// Stand-in for Compose runtime's snapshot mutable state (obfuscated name k1.h1_2, AAR-only): a value holder whose
// policy decides whether a write is a change; the writes counted are what a recomposition would react to.
package k1;

import androidx.compose.runtime.SnapshotMutationPolicy;

public class h1_2 implements y0_2<Object>, k1.MutableState<Object>, app.runtime.MutableState<Object>, runtime.StateHolder, runtime.ObservableValue<Object> {
    private Object value;
    public final SnapshotMutationPolicy<Object> policy;
    /** Number of writes that changed the value. */
    public int changes;

    @SuppressWarnings("unchecked")
    public h1_2(Object value, SnapshotMutationPolicy<?> policy) {
        this.value = value;
        this.policy = (SnapshotMutationPolicy<Object>) (policy == null ? c_2.e : policy);
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public void setValue(Object newValue) {
        if (!policy.equivalent(value, newValue)) {
            value = newValue;
            changes++;
        }
    }

    @Override
    public String toString() {
        return "MutableState(value=" + value + ")";
    }
}
