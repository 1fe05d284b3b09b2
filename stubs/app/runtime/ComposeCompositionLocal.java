// Stand-in for the type the code gives Compose runtime's empty-slot marker and mutation policies under the name
// app.runtime.ComposeCompositionLocal (AAR-only); k1.c_2 is it. POLICY is structural equality.
package app.runtime;

public interface ComposeCompositionLocal {
    k1.c_2 POLICY = k1.c_2.e;
}
