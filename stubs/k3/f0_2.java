// Stand-in for Compose UI's text savers (obfuscated name k3.f0_2, AAR-only): b turns a saved value back into the
// object; a for an AnnotatedString (saved as its text), p for a TextRange (saved as its packed long). a(value, saver,
// scope) saves a value with a saver (null stays null).
package k3;

import kotlin.jvm.functions.Function1;

public final class f0_2 {
    public static final f0_2 a = new f0_2(value -> new g_2((String) value), value -> ((g_2) value).b);
    public static final f0_2 p = new f0_2(value -> new p0_2((Long) value), value -> ((p0_2) value).a);

    public final Function1<Object, Object> b;
    private final Function1<Object, Object> save;

    private f0_2(Function1<Object, Object> restore, Function1<Object, Object> save) {
        this.b = restore;
        this.save = save;
    }

    public static Object a(Object value, f0_2 saver, x1.a_2 scope) {
        return value == null ? null : saver.save.invoke(value);
    }
}
