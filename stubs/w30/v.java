// Stand-in for Kotlin reflection's Java method (obfuscated name w30.v) (kotlin-reflect's internals, not on the class path here): m the reflected member, n its name,
// r its value parameters (w30.b0_2).
package w30;

import java.util.List;

public interface v {
    java.lang.reflect.Member m();

    o40.c_2 n();

    List<b0_2> r();
}
