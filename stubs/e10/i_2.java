// Stand-in for a UI library's form item status (obfuscated name e10.i_2, AAR-only): a status kind the code tests for.
package e10;

public final class i_2 {
    private i_2() {
    }
}
