package names;

/**
 * A dot-separated fully qualified name; two names are equal when their text is.
 */
public final class FqName {
    public final String fqName;

    public FqName(String fqName) {
        this.fqName = fqName;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FqName && this.fqName.equals(((FqName) other).fqName);
    }

    @Override
    public int hashCode() {
        return this.fqName.hashCode();
    }

    @Override
    public String toString() {
        return this.fqName;
    }
}
