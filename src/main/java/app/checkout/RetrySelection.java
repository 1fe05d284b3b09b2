/*
 * Shared stateless ProductSelection singleton; getDescription keeps the interface default.
 */
package app.checkout;

public final class RetrySelection implements ProductSelection {
    public final static RetrySelection INSTANCE = new RetrySelection();
}
