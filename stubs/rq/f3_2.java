// Stand-in for the purchases SDK's log messages by kind (obfuscated name rq.f3_2, AAR-only): kind 29 says cached
// virtual currencies are handed out.
package rq;

import kotlin.jvm.functions.Function0;

public final class f3_2 implements Function0 {
    private final Object intent;
    private final int kind;

    public f3_2(Object intent, int kind) {
        this.intent = intent;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 29) {
            return "Vending virtual currencies from cache";
        }
        throw new IllegalStateException("Unknown message " + kind);
    }
}
