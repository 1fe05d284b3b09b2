/*
 * Holds one call's five arguments, its change flags and a kind. On invoke it makes that call again
 * on the composer it is given, casting the untyped fields back to the parameter types of the
 * composable the kind picks.
 */
package survey.ui2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The block SurveyComposables2's composables leave to run themselves again with the arguments they had: kind 0
 * renderScaffold (state, onSubmit, onClose, onAnswer, onCtaClick), kind 1 renderBody (content, onSubmit, onAnswer,
 * onQuestionClick, modifier).
 */
public final class SurveyComposablesRestart implements Function2<Object, Object, Object> {
    private final Object a;
    private final Object b;
    private final Object c;
    private final Object d;
    private final Object e;
    private final int changed;
    private final int kind;

    public SurveyComposablesRestart(Object a, Object b, Object c, Object d, Object e, int changed, int kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        ((Number) flags).intValue();
        // Bit 0 is set in the stored flags before they go through F, so a stored changed of 6
        // becomes 7.
        int changed1 = k1.p_2.F(changed | 1);
        // Any kind other than 0 takes the renderBody branch, not only 1.
        if (kind == 0) {
            // These casts hold only if the constructor got the arguments in this composable's
            // parameter order. Otherwise ClassCastException is thrown here, at invoke, not at
            // construction.
            SurveyComposables2.renderScaffold((app.survey2.r_2) a, (Function1) b, (Function0) c, (Function1) d,
                    (Function1) e, (k1.g0_2) composer, changed1);
        } else {
            SurveyComposables2.renderBody((app.survey2.AttributesSerializer) a, (Function1) b, (Function1) c, (Function1) d, (a2.q) e,
                    (k1.g0_2) composer, changed1);
        }
        return kotlin.Unit.INSTANCE;
    }
}
