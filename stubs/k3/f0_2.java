// Stand-in for Compose UI's text savers (obfuscated name k3.f0_2, AAR-only): b turns a saved value back into the
// object; a for an AnnotatedString (saved as its text), p for a TextRange (saved as its packed long).
package k3;

import kotlin.jvm.functions.Function1;

public final class f0_2 {
    public static final f0_2 a = new f0_2(value -> new g_2((String) value));
    public static final f0_2 p = new f0_2(value -> new p0_2((Long) value));

    public final Function1<Object, Object> b;

    private f0_2(Function1<Object, Object> restore) {
        this.b = restore;
    }
}
