// Stand-in for Compose UI's MeasurePolicy (obfuscated name x2.r0_2, AAR-only): how a layout places its children; the
// plain stand-in measures nothing.
package x2;

public interface r0_2 {
    /** Measures the children in the constraints (x3.a_2 packing). */
    default Object e(p1_2 scope, java.util.List<Object> measurables, long constraints) {
        return null;
    }
}
