// Stand-in for Compose runtime's DisposableEffect implementation (obfuscated name k1.x_2, AAR-only): as the Kotlin
// DisposableEffect stand-in, the effect runs at once; dispose runs what it returned.
package k1;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;

import kotlin.jvm.functions.Function1;

public final class x_2 {
    private final DisposableEffectResult result;

    public x_2(Function1 effect) {
        result = (DisposableEffectResult) effect.invoke(new DisposableEffectScope());
    }

    public void dispose() {
        result.dispose();
    }
}
