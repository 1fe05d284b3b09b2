/*
 * Pairs a fixed Android Handler and Session with a mutable scheduled flag starting false.
 */
package app.buffer;

import android.os.Handler;

import session.Session;

public final class ReportContext {
    public final Handler handler;
    public boolean scheduled;
    public final Session session;

    public ReportContext(Handler handler, Session session) {
        this.handler = handler;
        this.session = session;
    }

}
