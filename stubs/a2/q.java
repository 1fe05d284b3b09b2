// Stand-in for Compose UI's Modifier (obfuscated name a2.q, AAR-only): an ordered chain of modifier elements.
package a2;

public interface q {
    /** This modifier followed by other. */
    default q h(q other) {
        if (other == n_2.a) {
            return this;
        }
        if (this == n_2.a) {
            return other;
        }
        return new c(this, other);
    }
}
