/*
 * Shared stateless EventRecord singleton with no fields; equality is identity.
 */
package app.checkout;

public final class EmptyProductState implements EventRecord {
    public final static EmptyProductState INSTANCE = new EmptyProductState();
}
