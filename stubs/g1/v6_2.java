// Stand-in for a Kotlin property reference to a state's value (obfuscated name g1.v6_2, AAR-only): reading it reads the
// state.
package g1;

import kotlin.jvm.internal.PropertyReference0;

public final class v6_2 extends PropertyReference0 {
    public v6_2(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(receiver, owner, name, signature, 0);
    }

    @Override
    public Object get() {
        return ((androidx.compose.runtime.State) getBoundReceiver()).getValue();
    }
}
