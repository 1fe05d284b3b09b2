// Stand-in for Compose runtime's snapshot state observer of a snapshot flow (obfuscated name k1.z1_2, AAR-only): an
// am.t1_2 manager.
package k1;

public class z1_2 extends am.t1_2 {
}
