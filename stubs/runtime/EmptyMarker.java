// Stand-in for Compose runtime's empty-slot marker type under the name runtime.EmptyMarker (AAR-only): k1.c_2's marker
// (k1.j_2.a) is one.
package runtime;

public interface EmptyMarker {
}
