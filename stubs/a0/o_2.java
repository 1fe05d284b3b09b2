// Stand-in for Compose animation's AnimatedContent helpers (obfuscated name a0.o_2, AAR-only): b is AnimatedContent,
// c pairs an enter with an exit.
package a0;

import androidx.compose.animation.ContentTransform;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;

public final class o_2 {
    private o_2() {
    }

    /**
     * AnimatedContent: no transition runs, so the content is shown for targetState at once (its scope is null); the
     * transition spec is not called. defaults is the default mask of the original call.
     */
    public static void b(Object targetState, androidx.compose.ui.Modifier modifier,
            kotlin.jvm.functions.Function1 transitionSpec, Object contentAlignment, String label, Object contentKey,
            kotlin.jvm.functions.Function4 content, k1.g0_2 composer, int changed, int defaults) {
        content.invoke(null, targetState, composer, 0);
    }

    public static ContentTransform c(EnterTransition enter, ExitTransition exit) {
        return new ContentTransform(enter, exit);
    }
}
