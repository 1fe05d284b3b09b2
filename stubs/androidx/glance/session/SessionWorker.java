// Stand-in for Glance's SessionWorker (AAR-only): k the key of the session it runs.
package androidx.glance.session;

public class SessionWorker {
    public final String k;

    public SessionWorker(String k) {
        this.k = k;
    }
}
