// Stand-in for a Material 3 component's colours value (obfuscated name g1.s5, AAR-only): the project's code only hands
// it on to g1.s_2.b.
package g1;

public final class s5 {
}
