// Stand-in for Compose UI window's dialog content lambda (obfuscated name b4.d_2, AAR-only). Kind 0: runs the latest
// content held in the state; a Kotlin composable block (no composer here) is called plainly, a compiled one with the
// composer and flags.
package b4;

import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class d_2 implements Function2<Object, Object, Unit> {
    private final State<?> content;
    private final int kind;

    public d_2(State<?> content, int kind) {
        this.content = content;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object composer, Object changed) {
        Object block = content.getValue();
        if (block instanceof Function2) {
            ((Function2) block).invoke(composer, changed);
        } else {
            ((Function0) block).invoke();
        }
        return Unit.INSTANCE;
    }
}
