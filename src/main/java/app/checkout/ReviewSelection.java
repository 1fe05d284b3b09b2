/*
 * Shared stateless ProductSelection singleton; getDescription keeps the interface default.
 */
package app.checkout;

public final class ReviewSelection implements ProductSelection {
    public final static ReviewSelection INSTANCE = new ReviewSelection();
}
