/*
 * Event record carrying one PurchaseError; equals and hashCode both delegate to that error, so
 * records with equal errors compare equal and hash alike. A null error makes both throw.
 */
package app.result;

import app.logging.model.PurchaseError;

public final class Error extends EventRecord {
    public final PurchaseError error;

    public Error(final PurchaseError error) {
        this.error = error;
    }

    @Override
    public final boolean equals(final Object o) {
        return this == o || (o instanceof Error && this.error.equals(((Error)o).error));
    }

    @Override
    public final int hashCode() {
        return this.error.hashCode();
    }

    @Override
    public final String toString() {
        final StringBuilder m = new StringBuilder("Error(error=");
        m.append(this.error);
        m.append(')');
        return m.toString();
    }
}
