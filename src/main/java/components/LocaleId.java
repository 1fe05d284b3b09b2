package components;

/** A locale's id as the paywall data names it ("en", "es_ES"...): a map key, equal by its value. */
public final class LocaleId {
    public final String value;

    public LocaleId(String value) {
        value.getClass();
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof LocaleId && value.equals(((LocaleId) other).value));
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return "LocaleId(value=" + value + ')';
    }
}
