// Stand-in for Compose UI's FocusManager (obfuscated name f2.n_2, AAR-only): b clears the focus (force: even where a
// node holds on to it); a(manager) clears it with the default (not forced).
package f2;

public interface n_2 {
    void b(boolean force);

    static void a(n_2 manager) {
        manager.b(false);
    }
}
