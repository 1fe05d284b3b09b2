/*
 * Shared stateless ProductSelection singleton; getDescription keeps the interface default.
 */
package app.checkout;

public final class NoneSelection implements ProductSelection {
    public final static NoneSelection INSTANCE = new NoneSelection();
}
