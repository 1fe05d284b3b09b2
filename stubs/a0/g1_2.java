// Stand-in for Compose animation's ExitTransition companion (obfuscated name a0.g1_2, AAR-only): a the exit that
// changes nothing (None).
package a0;

public final class g1_2 {
    public static final androidx.compose.animation.ExitTransition a = z0_2.c;

    private g1_2() {
    }
}
