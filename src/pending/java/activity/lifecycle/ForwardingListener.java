/*
 * Relays every u_2 callback to holder.listener, reading that field anew on each call so a listener
 * set or cleared on the host applies from the next callback. With no listener most calls are
 * dropped; t is the exception and calls notificationInfo.a(true) itself instead.
 */
package activity.lifecycle;

import app.billing3.n0_2;

import app.result2.a0_2;

import app.logging.model.f1_2;
import app.logging.model.g2_2;
import app.logging.model.t_2;

import ws.u_2;

// Passes each callback on to the host's current listener, if there is one.
public final class ForwardingListener implements u_2 {
    public final ListenerHost holder;

    public ForwardingListener(ListenerHost holder) {
        this.holder = holder;
    }

    @Override
    public final void A(g2_2 sessionData) {
        // getClass throws NullPointerException for a null argument before the listener is read. A,
        // e, h, i, k and x check their arguments this way, and h checks errorInfo before
        // eventInfo.
        sessionData.getClass();
        u_2 delegate = holder.listener;
        if (delegate != null) {
            delegate.A(sessionData);
        }
    }

    @Override
    public final void c() {
        u_2 delegate = holder.listener;
        if (delegate != null) {
            delegate.c();
        }
    }

    @Override
    public final void e(t_2 errorInfo) {
        errorInfo.getClass();
        u_2 delegate = holder.listener;
        if (delegate != null) {
            delegate.e(errorInfo);
        }
    }

    @Override
    public final void h(n0_2 eventInfo, t_2 errorInfo) {
        errorInfo.getClass();
        eventInfo.getClass();
        u_2 delegate = holder.listener;
        if (delegate != null) {
            delegate.h(eventInfo, errorInfo);
        }
    }

    @Override
    public final void i(g2_2 sessionData) {
        sessionData.getClass();
        u_2 delegate = holder.listener;
        if (delegate != null) {
            delegate.i(sessionData);
        }
    }

    @Override
    public final void k(String token) {
        token.getClass();
        u_2 delegate = holder.listener;
        if (delegate != null) {
            delegate.k(token);
        }
    }

    @Override
    public final void o(ws.t_2 listener) {
        // Unlike x, this method does no argument check, so a null listener is passed through as
        // is.
        u_2 delegate = holder.listener;
        if (delegate != null) {
            delegate.o(listener);
        }
    }

    @Override
    public final void t(ar.c_2 notificationInfo) {
        a0_2 forwardResult;
        u_2 delegate = holder.listener;
        if (delegate != null) {
            delegate.t(notificationInfo);
            forwardResult = a0_2.a;
        } else forwardResult = null;
        // forwardResult only records whether a delegate took the call; when it stays null,
        // notificationInfo.a(true) runs here instead.
        if (forwardResult == null) {
            notificationInfo.a(true);
        }
    }

    @Override
    public final void u() {
        u_2 delegate = holder.listener;
        if (delegate != null) {
            delegate.u();
        }
    }

    @Override
    public final void x(f1_2 listener) {
        listener.getClass();
        u_2 delegate = holder.listener;
        if (delegate != null) {
            delegate.x(listener);
        }
    }

    @Override
    public final void z() {
        u_2 delegate = holder.listener;
        if (delegate != null) {
            delegate.z();
        }
    }
}
