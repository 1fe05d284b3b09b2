/*
 * Restart callback for SurveyComposables.render. It holds every argument of one render call,
 * already resolved to its defaults. When the composer invokes it, it calls render again with those
 * same arguments, so just that one card can be re-run.
 */
package survey.ui2;

import app.layout.Modifier2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import k1.Composer;
import k1.ComposerKt;

import kotlin.Unit;

import o3.d0_2;

import app.survey2.SummaryRenderer;
import app.survey2.TicketContent;

public final class QuestionLambda implements Function2 {
    public final int changed;
    public final int defaultFlags;
    public final Modifier2 contentModifier;
    public final float density;
    public final d0_2 elevation;
    public final Modifier2 modifier;
    public final Function1 onAction;
    public final Function1 onClick;
    public final long color;
    public final long lineColor;
    public final SummaryRenderer step;
    public final TicketContent state;

    public QuestionLambda(Modifier2 modifier, Modifier2 contentModifier, TicketContent state, SummaryRenderer step, Function1 onAction, long color, float density, d0_2 elevation, long lineColor, Function1 onClick, int changed, int defaultFlags) {
        this.modifier = modifier;
        this.contentModifier = contentModifier;
        this.state = state;
        this.step = step;
        this.onAction = onAction;
        this.color = color;
        this.density = density;
        this.elevation = elevation;
        this.lineColor = lineColor;
        this.onClick = onClick;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).getClass();
        // Setting bit 0 forces this re-run. Render then reuses the stored defaults instead of
        // computing them again, unless the composer reports defaults as invalid.
        int updatedFlags = ComposerKt.updateChangedFlags(this.changed | 1);
        SurveyComposables.render(this.modifier, this.contentModifier, this.state, this.step, this.onAction, this.color, this.density, this.elevation, this.lineColor, this.onClick, composer, updatedFlags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
