// Stand-in for the protobuf-lite message builder Glance app-widget bundles (androidx.glance.appwidget.protobuf.u_2,
// AAR-only): b is the message being built, d() makes it the builder's own copy before a change, a() builds.
package androidx.glance.appwidget.protobuf;

public abstract class u_2<M> {
    public M b;
    private boolean copied;

    protected u_2(M message) {
        this.b = message;
    }

    protected abstract M copy(M message);

    public final void d() {
        if (!copied) {
            b = copy(b);
            copied = true;
        }
    }

    /** Builds the message: a copy of the one built so far. */
    public Object a() {
        return copy(b);
    }
}
