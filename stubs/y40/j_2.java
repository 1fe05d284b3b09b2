// Stand-in for the Kotlin reflection library's scope adapter (obfuscated name y40.j_2): h gives the scope it stands
// for; its declarations are that scope's.
package y40;

import java.util.Collection;

import kotlin.jvm.functions.Function1;

public abstract class j_2 implements n_2 {
    public abstract n_2 h();

    @Override
    public Collection<?> e(f_2 kindFilter, Function1<Object, Boolean> nameFilter) {
        return h().e(kindFilter, nameFilter);
    }
}
