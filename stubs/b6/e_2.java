// Stand-in for AndroidX DataStore's Preferences.Key (obfuscated name b6.e_2, AAR-only): a preference's key, equal by
// name.
package b6;

public class e_2 {
    public final String name;

    public e_2(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof e_2 && name.equals(((e_2) other).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
