// Stand-in for Kotlin reflection's Java resolver components (obfuscated name c40.a_2) (kotlin-reflect's internals, not on the class path here).
package c40;

public class a_2 {
}
