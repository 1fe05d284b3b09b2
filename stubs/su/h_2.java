// Stand-in for the purchases SDK's log messages by kind (obfuscated name su.h_2, AAR-only): kind 0 says virtual
// currencies are being fetched.
package su;

import kotlin.jvm.functions.Function0;

public final class h_2 implements Function0 {
    private final Object intent;
    private final int kind;

    public h_2(Object intent, int kind) {
        this.intent = intent;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 0) {
            return "Fetching virtual currencies";
        }
        throw new IllegalStateException("Unknown message " + kind);
    }
}
