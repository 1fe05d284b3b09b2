/*
 * Result variant carrying the RequestError behind a failed request, with equality, hashing and
 * text all taken from that error.
 */
package app.messaging;

public final class Failure extends Result {
    public final RequestError error;

    public Failure(RequestError requestError) {
        this.error = requestError;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Failure)) {
            return false;
        }
        Failure failure = (Failure) obj;
        // Equality follows the error's own equals, e.g. a Failure wrapping ServerError(500) equals
        // another Failure wrapping a separate ServerError(500).
        return this.error.equals(failure.error);
    }

    @Override
    public final int hashCode() {
        return this.error.hashCode();
    }

    @Override
    public final String toString() {
        return "Failure(error=" + this.error + ")";
    }
}
