/*
 * Stores the arguments of one render call so it can run later as a two-argument composable lambda.
 * It forwards them with the composer and derived flags to the session-store renderer and returns
 * Unit.
 */
package app.ui4;

import a30.Function2;
import a30.q;

import app.layout.Modifier2;
import app.result2.Unit;

import k1.Composer;
import k1.ComposerKt;

public final class RenderLambda implements Function2 {
    public final Modifier2 modifier;
    public final long startMillis;
    public final long endMillis;
    public final q renderer;
    public final int rowIndex;
    public final int columnIndex;

    public RenderLambda(Modifier2 modifier, long startMillis, long endMillis, q renderer, int rowIndex, int columnIndex) {
        this.modifier = modifier;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.renderer = renderer;
        this.rowIndex = rowIndex;
        this.columnIndex = columnIndex;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // rowIndex with its low bit forced on becomes the flags input: 2 becomes 3, and 3 stays 3.
        int flags = ComposerKt.F(this.rowIndex | 1);
        SessionStore.render(this.modifier, this.startMillis, this.endMillis, this.renderer, composer, flags, this.columnIndex);
        return Unit.a;
    }
}
