package app.result;

public final class Expired extends EventRecord {
    public final String obfuscatedEmail;

    public Expired(final String obfuscatedEmail) {
        this.obfuscatedEmail = obfuscatedEmail;
    }

    @Override
    public final boolean equals(final Object o) {
        // The string field must be non-null, since equals and hashCode call it directly.
        return this == o || (o instanceof Expired && this.obfuscatedEmail.equals(((Expired)o).obfuscatedEmail));
    }

    @Override
    public final int hashCode() {
        return this.obfuscatedEmail.hashCode();
    }

    @Override
    public final String toString() {
        final StringBuilder m = new StringBuilder("Expired(obfuscatedEmail=");
        m.append(this.obfuscatedEmail);
        m.append(')');
        return m.toString();
    }
}
