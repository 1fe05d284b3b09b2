// Stand-in for the Kotlin reflection library's member scope (obfuscated name y40.n_2): e lists the declarations whose
// kind passes the filter and whose name passes the name filter.
package y40;

import java.util.Collection;

import kotlin.jvm.functions.Function1;

public interface n_2 {
    Collection<?> e(f_2 kindFilter, Function1<Object, Boolean> nameFilter);
}
