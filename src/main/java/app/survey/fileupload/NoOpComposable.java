/*
 * A composable body that draws nothing. It skips its group when the low two changed-flag bits
 * equal 2 and the composer may skip, and otherwise just returns Unit.
 */
package app.survey.fileupload;

import k1.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class NoOpComposable implements Function2 {
    public static final NoOpComposable INSTANCE = new NoOpComposable();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
