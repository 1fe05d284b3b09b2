// Stand-in for AndroidX Navigation Compose's NavHost effects by kind (obfuscated name tz.f_2, AAR-only): kind 6 marks
// an entry as shown while its content is in the composition (added to the list, taken out again on dispose).
package tz;

import androidx.compose.runtime.DisposableEffectResult;

import kotlin.jvm.functions.Function1;

public final class f_2 implements Function1 {
    private final y1.p_2<Object> shown;
    private final y9.h_2 entry;
    private final int kind;

    @SuppressWarnings("unchecked")
    public f_2(Object shown, Object entry, Object navigator, int kind) {
        this.shown = (y1.p_2<Object>) shown;
        this.entry = (y9.h_2) entry;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        if (kind != 6) {
            throw new IllegalStateException("Unknown effect kind " + kind);
        }
        shown.add(entry);
        return (DisposableEffectResult) () -> shown.remove(entry);
    }
}
