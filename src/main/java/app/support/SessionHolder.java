/*
 * Holds one supplier in the public final field wrapped, which ListenerRegistry reads when seeding
 * its map.
 */
package app.support;

public final class SessionHolder {
    public final io.Supplier wrapped;

    public SessionHolder(io.Supplier wrapped) {
        this.wrapped = wrapped;
    }
}
