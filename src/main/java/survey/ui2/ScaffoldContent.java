package survey.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The survey scaffold's content by kind (0, the only one): given the scaffold's padding, a survey step (the view model's AttributesSerializer) is
 * drawn by SurveyComposables2.renderBody inside that padding, an error (ScreenState: its title, and Retry where it can
 * retry) by ChatViews.MessageStatus; a state with nothing to show draws nothing.
 */
public final class ScaffoldContent implements Function3<Object, Object, Object, Object> {
    public final app.survey2.r_2 state;
    public final Function1 onSubmit;
    public final Function1 onAnswer;
    public final Function1 onCtaClick;
    public final int kind;

    public ScaffoldContent(app.survey2.r_2 state, Function1 onSubmit, Function1 onAnswer, Function1 onCtaClick, int kind) {
        this.state = state;
        this.onSubmit = onSubmit;
        this.onAnswer = onAnswer;
        this.onCtaClick = onCtaClick;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object paddingValues, Object composer, Object changed) {
        j0.q1_2 padding = (j0.q1_2) paddingValues;
        a2.q padded = j0.c_2.D(a2.n_2.a, padding.a(null), padding.b(), padding.c(null), padding.d(), 0);
        if (state instanceof app.survey2.AttributesSerializer) {
            SurveyComposables2.renderBody((app.survey2.AttributesSerializer) state, onSubmit, onAnswer, onCtaClick, padded, (k1.g0_2) composer, 0);
        } else if (state instanceof app.survey2.ScreenState) {
            app.util5.ChatViews.MessageStatus((app.survey2.ScreenState) state, padded, (k1.g0_2) composer, 0);
        }
        return Unit.INSTANCE;
    }
}
