// Stand-in for the purchases SDK's core (obfuscated name app.logging.model.i3_2, AAR-only): G its result dispatcher,
// whose O takes the latest result. L0 the last app user id handed in; v its state holder (a() the state, q sets
// it); e its identity (h() the app user id); X the offerings cache, h the customer info fetcher (h() whether the app
// is in the background), r the purchase listener, H the backup manager; j, i and f the error path's steps. Plain:
// each piece records what it is given.
package app.logging.model;

public class i3_2 {
    /** The result dispatcher: a the latest result handed to O. */
    public static class Dispatcher {
        public volatile t_2 a;

        public void O(t_2 result) {
            a = result;
        }
    }

    public final Dispatcher G = new Dispatcher();

    public volatile String L0;

    /** The state holder. */
    public static class StateHolder {
        public volatile k3_2 state = new k3_2(null, java.util.Collections.emptyMap(), null, false, null);

        public k3_2 a() {
            return state;
        }
    }

    /** The identity: h() the app user id. */
    public static class Identity {
        public volatile String appUserId = "";

        public String h() {
            return appUserId;
        }
    }

    /** Records each call it gets, as its arguments. */
    public static class Recorder {
        public final java.util.List<Object[]> calls = new java.util.ArrayList<>();

        public void i(Object info, String appUserId, mr.u_2 reason, boolean force) {
            calls.add(new Object[] {info, appUserId, reason, force});
        }

        public void e(String appUserId, rq.i_2 policy, Object info, boolean background, boolean force,
                k8.c_2 callback) {
            calls.add(new Object[] {appUserId, policy, info, background, force, callback});
        }

        public void d(String appUserId, Object info, Object first, Object second) {
            calls.add(new Object[] {appUserId, info, first, second});
        }

        public void dataChanged() {
            calls.add(new Object[0]);
        }
    }

    public final StateHolder v = new StateHolder();
    public final Identity e = new Identity();
    public final Recorder X = new Recorder();
    public final Recorder h = new Recorder();
    public final Recorder r = new Recorder();
    public final Recorder H = new Recorder();
    public volatile boolean background;
    public final java.util.List<Object> errors = new java.util.ArrayList<>();

    public void q(k3_2 state) {
        v.state = state;
    }

    public boolean h() {
        return background;
    }

    public void j() {
    }

    public void i() {
    }

    public void f(hs.a_2 callback, g2_2 error) {
        errors.add(error);
        if (callback != null) {
            callback.a(error);
        }
    }
}
