// Stand-in for Kotlin reflection's package fragment (obfuscated name q30.c0_2) (kotlin-reflect's internals, not on the class path here).
package q30;

public interface c0_2 {
}
