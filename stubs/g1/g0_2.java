// Stand-in for Material 3's ButtonColors (obfuscated name g1.g0_2, AAR-only): only handed on to the button.
package g1;

public class g0_2 {
}
