/*
 * Value object whose equals and hashCode combine key and value, each compared with its own equals.
 */
package app.bridge3;

/**
 * A preference key paired with a Long value.
 */
public final class Preference2
{
    public final String key;
    public final Long value;

    public Preference2(final String key, final Long value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final boolean equals(final Object o) {
        // The identity check returns true before any field is read. Otherwise a null key or value
        // makes equals throw NullPointerException.
        if (this != o) {
            if (!(o instanceof Preference2)) {
                return false;
            }
            final Preference2 preference = (Preference2)o;
            if (!this.key.equals(preference.key) || !this.value.equals(preference.value)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hash is 31 * key hash + value hash, the usual two-field combination.
        return this.value.hashCode() + this.key.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "Preference(key=" + this.key + ", value=" + this.value + ")";
    }
}
