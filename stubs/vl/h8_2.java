// Stand-in for Kotlin reflection's Java classifier (obfuscated name vl.h8_2) (kotlin-reflect's internals, not on the class path here).
package vl;

public interface h8_2 {
}
