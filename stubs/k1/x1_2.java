// Stand-in for Compose runtime's reusable remembered-value marker (obfuscated name k1.x1_2, AAR-only).
package k1;

public class x1_2 {
}
