// Stand-in for Kotlin reflection's Java type parameter (obfuscated name w30.a0_2) (kotlin-reflect's internals, not on the class path here).
package w30;

public interface a0_2 {
}
