// Stand-in for Compose runtime's empty-slot marker and its mutation policies (obfuscated name k1.c_2, AAR-only); a(info)
// removes a recomposer from the running ones.
package k1;

import androidx.compose.runtime.SnapshotMutationPolicy;

import java.util.Objects;

public final class c_2 implements SnapshotMutationPolicy<Object>, app.runtime.ComposeCompositionLocal, runtime.EmptyMarker {
    /** Never equal: every write is a change. */
    public static final c_2 d = new c_2(1);
    /** Structural equality: a write of an equal value is no change. */
    public static final c_2 e = new c_2(2);
    /** Referential equality. */
    public static final c_2 f = new c_2(3);

    /** 0 = the empty-slot marker, 1 = never equal, 2 = structural, 3 = referential. */
    public final int kind;

    /** a: removes a recomposer's info from the running ones (k1.t1_2.A). */
    public static void a(Object info) {
        while (true) {
            s1.b_2 current = t1_2.A.getValue();
            if (t1_2.A.j(current, current.remove(info))) {
                return;
            }
        }
    }

    c_2(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean equivalent(Object a, Object b) {
        switch (kind) {
            case 1:
                return false;
            case 3:
                return a == b;
            default:
                return Objects.equals(a, b);
        }
    }

    @Override
    public String toString() {
        return kind == 0 ? "Empty" : "Policy" + kind;
    }
}
