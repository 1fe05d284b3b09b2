/*
 * Wraps themed content in a composable that, when the composer's check passes, looks up two
 * typography styles and supplies the first through a local style value. It then composes an inner
 * lambda that receives the content, theme, footer, second style and both time values.
 */
package app.ui4;

import a30.Function2;

import app.result2.Unit;

import u1.ComposableLambda;
import u1.ComposableLambdaFactory;

import k1.Composer;
import k1.ComposerKt;

public final class ComposeContentLambda implements Function2 {
    public final Function2 content;
    public final ComposableLambda theme;
    public final Function2 footer;
    public final long startMillis;
    public final long endMillis;

    public ComposeContentLambda(Function2 content, ComposableLambda theme, Function2 footer, long startMillis, long endMillis) {
        this.content = content;
        this.theme = theme;
        this.footer = footer;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        // Bit math on changed: 6 gives a low bit of 0 and 6 & 3 == 2, so false is passed, while 5
        // gives 1 and true.
        if (composer.S(changed & 1, (changed & 3) != 2)) {
            k3.q0_2 providedStyle = TypographyStyles.styleFor(j1.e0_2.h, composer);
            // This second style is not provided to the subtree; it travels into the inner lambda
            // as an argument.
            k3.q0_2 innerStyle = TypographyStyles.styleFor(j1.e0_2.b, composer);
            fw.k_2 providedValue = Surface2.localStyle.a(providedStyle);
            Function2 content = this.content;
            ComposableLambda theme = this.theme;
            Function2 footer = this.footer;
            // Provides the first style to everything the inner lambda draws.
            ComposerKt.a(providedValue, ComposableLambdaFactory.d(969655473, new InnerContentLambda(content, theme, footer, innerStyle, this.startMillis, this.endMillis), composer), composer, 56);
        } else {
            composer.V();
        }
        return Unit.a;
    }
}
