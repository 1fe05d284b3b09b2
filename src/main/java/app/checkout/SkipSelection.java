/*
 * Shared stateless ProductSelection singleton; getDescription keeps the interface default.
 */
package app.checkout;

public final class SkipSelection implements ProductSelection {
    public final static SkipSelection INSTANCE = new SkipSelection();
}
