// Stand-in for AndroidX Core's JobIntentService job work item (obfuscated name gx.l_2, AAR-only): the engine's
// dequeued work item; a completes it with the job.
package gx;

public class l_2 extends k_2 {
    public final m_2 engine;
    public final android.app.job.JobWorkItem item;

    public l_2(m_2 engine, android.app.job.JobWorkItem item) {
        super(item.getIntent());
        this.engine = engine;
        this.item = item;
    }

    @Override
    public void a() {
        super.a();
        synchronized (engine.b) {
            if (engine.c != null) {
                engine.c.completeWork(item);
            }
        }
    }
}
