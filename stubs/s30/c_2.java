// Stand-in for Kotlin reflection's class descriptor factory (obfuscated name s30.c_2) (kotlin-reflect's internals, not on the class path here): b the class it makes
// for an id, null when it makes none.
package s30;

public interface c_2 {
    Object b(a50.f_2.Id id);
}
