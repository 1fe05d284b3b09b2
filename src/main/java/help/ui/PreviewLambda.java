/*
 * Composable body that skips when the low two bits of the changed flags equal 2 and the composer
 * is skipping. Otherwise it calls renderDefault with 0, 1 and null.
 */
package help.ui;

import app.util5.MapTypeFactory;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import runtime.UiComposer;

public final class PreviewLambda implements Function2 {
    /**
     * Single shared instance; the class keeps no state.
     */
    public static final PreviewLambda INSTANCE = new PreviewLambda();

    @Override
    public final Object invoke(Object noName_0, Object argument) {
        UiComposer composer = (UiComposer) noName_0;
        int index = ((Number) argument).intValue();
        if ((index & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            MapTypeFactory.renderDefault(0, 1, null, composer);
        }
        return Unit.INSTANCE;
    }
}
