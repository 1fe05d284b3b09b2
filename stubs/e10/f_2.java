// Stand-in for a UI library's form item status (obfuscated name e10.f_2, AAR-only): a status kind the code tests for.
package e10;

public final class f_2 {
    private f_2() {
    }
}
