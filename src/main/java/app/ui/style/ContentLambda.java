/*
 * Composable content lambda that hands the stored content function and a TextContent label slot to
 * ButtonDefaults.textButton. It receives the composer and the changed flags as its two arguments
 * and always returns Unit.
 */
package app.ui.style;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import app.ui4.ButtonDefaults;
import app.ui4.TextContent;

import k1.Composer;

import u1.ComposableLambda;
import u1.ComposableLambdaFactory;

public final class ContentLambda implements Function2 {
    public final Function0 content;
    public final String label;
    public final int kind;

    public ContentLambda(Function0 content, String label, int kind) {
        this.kind = kind;
        this.content = content;
        this.label = label;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer;
        ComposableLambda textContent;
        // The two kinds differ only in the group key and in the second TextContent argument, which
        // is 3 for kind 0 and 4 for any other kind.
        switch (this.kind) {
            case 0:
                composer = (Composer) obj;
                // The body is skipped only when the flag bits report unchanged inputs and the
                // composer allows skipping; otherwise the text button is built again.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    textContent = ComposableLambdaFactory.composableLambda(2118877259, new TextContent(this.label, 3), composer);
                    ButtonDefaults.textButton(this.content, null, false, null, null, null, textContent, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    textContent = ComposableLambdaFactory.composableLambda(-1570315255, new TextContent(this.label, 4), composer);
                    ButtonDefaults.textButton(this.content, null, false, null, null, null, textContent, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
