// Stand-in for AndroidX Navigation Compose's ComposeNavigator.Destination (obfuscated name z9.l_2, AAR-only): g the
// destination's content, run with its back stack entry (y9.h_2), the composer and the changed flags.
package z9;

import kotlin.jvm.functions.Function3;

public class l_2 {
    public final Function3 g;

    public l_2(Function3 content) {
        this.g = content;
    }
}
