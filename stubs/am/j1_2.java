// Stand-in for the measurement SDK's worker thread (obfuscated name am.j1_2, AAR-only): J0 runs a task on it (here at once).
package am;

public class j1_2 {
    public void J0(Runnable task) {
        task.run();
    }
}
