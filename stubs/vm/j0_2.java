// Stand-in for Play Billing's request time-out tasks by kind (obfuscated name vm.j0_2, AAR-only): kind 3 tells the billing
// config listener the time-out result; kind 27 is ML Kit's cleaner thread: it waits for collected references and
// cleans each until none is left.
package vm;

import core.BillingConnection;

public class j0_2 implements Runnable {
    private final int kind;
    private final BillingConnection client;
    private final a10.d_2 listener;
    private java.lang.ref.ReferenceQueue<Object> queue;
    private java.util.Set<Object> references;
    /** Read as the measurement service's connection step: c its connection (am.m3_2). */
    public Object c;

    public j0_2(int kind, BillingConnection client, a10.d_2 listener) {
        this.kind = kind;
        this.client = client;
        this.listener = listener;
    }

    public j0_2(int kind, java.lang.ref.ReferenceQueue<Object> queue, java.util.Set<Object> references) {
        this(kind, (BillingConnection) null, (a10.d_2) null);
        this.queue = queue;
        this.references = references;
    }

    @Override
    public void run() {
        if (kind == 27) {
            while (!references.isEmpty()) {
                try {
                    ((dispatch.j_2) queue.remove()).clean();
                } catch (InterruptedException e) {
                    return;
                }
            }
            return;
        }
        if (kind != 3) {
            throw new IllegalStateException("Unknown time-out kind " + kind);
        }
        listener.c(client.timeoutResult(), null);
    }
}
