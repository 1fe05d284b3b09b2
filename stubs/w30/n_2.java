// Stand-in for Kotlin reflection's Java class (obfuscated name w30.n_2) (kotlin-reflect's internals, not on the class path here): n its fully qualified name.
package w30;

public interface n_2 extends vl.h8_2 {
    o40.c_2 n();
}
