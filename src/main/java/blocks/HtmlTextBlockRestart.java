/*
 * Holds the modifier, survey answers, colour and flags of one HtmlTextBlock call and, when invoked
 * with a composer, makes that same call again.
 */
package blocks;

import kotlin.jvm.functions.Function2;

/**
 * The block SdkHelpers2.HtmlTextBlock leaves to run itself again with the arguments it had (kind 2). It waits in
 * pending with SdkHelpers2.
 */
public final class HtmlTextBlockRestart implements Function2<Object, Object, Object> {
    public final app.layout.Modifier2 modifier;
    public final survey.SurveyAnswers surveyAnswers;
    public final long color;
    public final int changed;
    public final int kind;

    public HtmlTextBlockRestart(app.layout.Modifier2 modifier, survey.SurveyAnswers surveyAnswers, long color,
            int changed, int kind) {
        this.modifier = modifier;
        this.surveyAnswers = surveyAnswers;
        this.color = color;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        ((Number) flags).intValue();
        if (kind != 2) {
            throw new IllegalStateException("Unknown restart kind " + kind);
        }
        // The saved changed flags, with bit 0 set, go through k1.p_2.F before they are passed on.
        app.util5.SdkHelpers2.HtmlTextBlock(modifier, surveyAnswers, color, (runtime.Composer) composer,
                k1.p_2.F(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
