// Stand-in for Compose foundation's Row measure policy under the name arrange.RowPolicy (AAR-only): holds j0.z1_2's
// policy (a); a node setter receives this holder.
package arrange;

public final class RowPolicy {
    public final j0.b2_2 a;

    public RowPolicy(j0.b2_2 policy) {
        this.a = policy;
    }
}
