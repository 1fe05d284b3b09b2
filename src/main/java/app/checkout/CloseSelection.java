/*
 * Shared stateless ProductSelection singleton; getDescription keeps the interface default.
 */
package app.checkout;

public final class CloseSelection implements ProductSelection {
    public final static CloseSelection INSTANCE = new CloseSelection();
}
