// Stand-in for Material 3's date picker formatter (obfuscated name g1.z1_2, AAR-only): only passed along.
package g1;

public class z1_2 {
}
