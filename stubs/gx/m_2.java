// Stand-in for AndroidX Core's JobIntentService job engine (obfuscated name gx.m_2, AAR-only): a its service, b the
// lock, c the running job's parameters (null when none).
package gx;

public class m_2 {
    public final android.app.Service a;
    public final Object b = new Object();
    public android.app.job.JobParameters c;

    public m_2(android.app.Service service) {
        this.a = service;
    }
}
