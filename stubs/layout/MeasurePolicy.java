// Stand-in for Compose UI's MeasurePolicy under the name layout.MeasurePolicy (AAR-only): the x2.r0_2 policy.
package layout;

public interface MeasurePolicy extends x2.r0_2 {
}
