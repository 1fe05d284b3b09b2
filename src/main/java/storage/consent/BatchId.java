/*
 * Wraps a string identifier as a value object: two BatchIds are equal when their strings are
 * equal, and the hash is the string's hash.
 */
package storage.consent;

import app.avatar2.StringHelpers;

public final class BatchId {
    /**
     * equals and hashCode call methods on this string, so a null value makes them throw
     * NullPointerException.
     */
    public final String value;

    public BatchId(String str) {
        this.value = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof BatchId) && this.value.equals(((BatchId) obj).value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return StringHelpers.concat3("BatchId(id=", this.value, ")");
    }
}
