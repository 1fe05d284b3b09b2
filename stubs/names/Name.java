// Stand-in for Kotlin reflection's internal Name (kotlin-reflect internals under the name the code calls): an
// identifier, equal by its text.
package names;

public final class Name {
    public final String identifier;

    public Name(String identifier) {
        this.identifier = identifier;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Name && ((Name) o).identifier.equals(identifier);
    }

    @Override
    public int hashCode() {
        return identifier.hashCode();
    }

    @Override
    public String toString() {
        return identifier;
    }
}
