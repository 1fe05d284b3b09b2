// Stand-in for the Kotlin reflection library's member-scope name filters (obfuscated name y40.k_2): b accepts every name.
package y40;

import kotlin.jvm.functions.Function1;

public final class k_2 {
    public static final Function1<Object, Boolean> b = name -> Boolean.TRUE;

    private k_2() {
    }
}
