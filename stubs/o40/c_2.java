// Stand-in for Kotlin reflection's Name (obfuscated name o40.c_2) (kotlin-reflect's internals, not on the class path here): b its text.
package o40;

public final class c_2 {
    private final String value;

    public c_2(String value) {
        this.value = value;
    }

    public String b() {
        return value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof c_2 && ((c_2) other).value.equals(value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return value;
    }
}
