/*
 * Immutable record pairing a Shape loader, its owning MenuBuilder and an int position;
 * onHoverEnter in SharedCallback finds entries by owner.
 */
package app.popup;

import popup.Shape;

public final class RouteEntry {
    public final Shape loader;
    public final MenuBuilder owner;
    public final int position;

    public RouteEntry(Shape loader, MenuBuilder owner, int position) {
        this.loader = loader;
        this.owner = owner;
        this.position = position;
    }
}
