// Stand-in for Material 3's calendar model (obfuscated name i1.z_2, AAR-only): only passed along.
package i1;

public class z_2 {
}
