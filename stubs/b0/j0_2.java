// Stand-in for Compose animation's InfiniteTransition (obfuscated name b0.j0_2, AAR-only): a label only; nothing runs.
package b0;

public final class j0_2 {
    public final String a;

    public j0_2(String label) {
        this.a = label;
    }
}
