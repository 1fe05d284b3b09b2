// Stand-in for the purchases SDK's fetch completions by kind (obfuscated name s20.f_2, AAR-only): kind 6 caches the
// fetched virtual currencies for the user and hands them to the callback. b what the instance holds for the code that
// reads it; y the shared instance (b: the Flutter loader, its bundle in "flutter_assets").
package s20;

import kotlin.jvm.functions.Function1;

public class f_2 implements Function1 {
    private final app.utils.C helper;
    private final String appUserId;
    private final ln.c_2 callback;
    private final int kind;
    public Object b;
    private static final f_2 shared = new f_2(null, null, null, -1);

    static {
        shared.b = new aw.c_2(new yb.m_2("flutter_assets"));
    }

    public static f_2 y() {
        return shared;
    }

    public f_2(app.utils.C helper, String appUserId, ln.c_2 callback, int kind) {
        this.helper = helper;
        this.appUserId = appUserId;
        this.callback = callback;
        this.kind = kind;
    }

    /** A completion of the given kind, for subclasses (app.util5.TextStyleSpec); nothing reads the flag. */
    public f_2(int kind, boolean flag) {
        this(null, null, null, kind);
    }

    @Override
    public Object invoke(Object currencies) {
        if (kind != 6) {
            throw new IllegalStateException("Unknown completion " + kind);
        }
        helper.cache(appUserId, (su.c_2) currencies);
        callback.b.invoke(currencies);
        return kotlin.Unit.INSTANCE;
    }
}
