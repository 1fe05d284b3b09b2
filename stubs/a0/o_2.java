// Stand-in for Compose animation's AnimatedContent helpers (obfuscated name a0.o_2, AAR-only): c pairs an enter with an
// exit.
package a0;

import androidx.compose.animation.ContentTransform;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;

public final class o_2 {
    private o_2() {
    }

    public static ContentTransform c(EnterTransition enter, ExitTransition exit) {
        return new ContentTransform(enter, exit);
    }
}
