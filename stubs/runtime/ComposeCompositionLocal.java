// Stand-in for the type the code gives Compose runtime's empty-slot marker under the name
// runtime.ComposeCompositionLocal (AAR-only); k1.c_2 is it.
package runtime;

public interface ComposeCompositionLocal {
}
