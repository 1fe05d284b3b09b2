// Stand-in for Compose UI's Modifier companion (obfuscated name a2.n_2, AAR-only): the empty modifier.
package a2;

public final class n_2 implements q {
    public static final n_2 a = new n_2();

    private n_2() {
    }

    @Override
    public String toString() {
        return "Modifier";
    }
}
