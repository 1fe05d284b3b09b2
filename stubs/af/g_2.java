// Stand-in for ML Kit's cleanup actions by kind (obfuscated name af.g_2, AAR-only); kind 3, the cleaner's own entry,
// has nothing to release.
package af;

public final class g_2 implements Runnable {
    public final int kind;

    public g_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
