// Stand-in for AndroidX Paging's single-runner (obfuscated name ea.c0_2, AAR-only): V lets a job run when no other
// one does, H ends its turn.
package ea;

import kotlinx.coroutines.Job;

public class c0_2 {
    /**
     * Read as JobIntentService's command processor: b the main thread handler, c the service. Read as the purchases
     * SDK's offline entitlements manager: c its listener (a gr.i_2, null when none).
     */
    public Object b;
    public Object c;

    private Job running;

    public synchronized boolean V(Job job) {
        if (running != null && running.isActive() && running != job) {
            return false;
        }
        running = job;
        return true;
    }

    public synchronized void H(Job job) {
        if (running == job) {
            running = null;
        }
    }
}
