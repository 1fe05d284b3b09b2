// Stand-in for Compose UI's modifier materializing (obfuscated name a2.a_2, AAR-only): plain, the modifier as given.
package a2;

public final class a_2 {
    private a_2() {
    }

    public static q c(androidx.compose.ui.Modifier modifier, k1.g0_2 composer) {
        return c.a(modifier, n_2.a);
    }
}
