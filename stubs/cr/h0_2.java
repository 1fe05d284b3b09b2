// Stand-in for the purchases SDK's log message maker (obfuscated name cr.h0_2, AAR-only): invoke gives the line to log
// for an intent and an error (kind 4: the intent's name and the error).
package cr;

import kotlin.jvm.functions.Function0;

public final class h0_2 implements Function0<Object> {
    public final f0_2 intent;
    public final Object error;
    public final int kind;

    public h0_2(f0_2 intent, Object error, int kind) {
        this.intent = intent;
        this.error = error;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return intent.name() + ": " + error;
    }
}
