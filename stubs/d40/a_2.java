// Stand-in for Kotlin reflection's Java class member index (obfuscated name d40.a_2) (kotlin-reflect's internals, not on the class path here): b the filter members
// pass.
package d40;

import kotlin.jvm.functions.Function1;

public class a_2 {
    public final Function1<Object, Object> b;

    public a_2(Function1<Object, Object> filter) {
        this.b = filter;
    }
}
