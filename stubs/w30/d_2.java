// Stand-in for Kotlin reflection's Java annotation owner (obfuscated name w30.d_2) (kotlin-reflect's internals, not on the class path here).
package w30;

public interface d_2 {
}
