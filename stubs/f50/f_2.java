// Stand-in for Kotlin reflection's storage key (obfuscated name f50.f_2) (kotlin-reflect's internals, not on the class path here).
package f50;

public class f_2 {
}
