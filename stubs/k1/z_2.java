// Stand-in for Compose runtime's DisposableEffectScope (obfuscated name k1.z_2, AAR-only).
package k1;

public class z_2 {
}
