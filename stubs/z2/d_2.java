// Stand-in for Compose UI's node update with no value (obfuscated name z2.d_2, AAR-only): nothing to do on a plain node.
package z2;

import kotlin.jvm.functions.Function2;

public final class d_2 implements Function2<Object, Object, kotlin.Unit> {
    @Override
    public kotlin.Unit invoke(Object node, Object value) {
        return kotlin.Unit.INSTANCE;
    }
}
