/*
 * Packs the arguments of one of two composable calls into shared untyped fields and replays the
 * chosen call when invoked with a composer. Kind 0 drives PickerContent.compose with a text
 * resource id, a text style, a range entry, input and attachment state, a palette and a spread
 * value. Kind 1 drives k10.c_2.a with a modifier, a long-text question model, attachments, survey
 * state and a survey action callback. Only function1 has a declared type, and it holds an a30.l_2
 * in both kinds.
 */
package app.ui4;

import io.intercom.android.sdk.survey.model.SurveyData;

public final class LongTextQuestionContent implements a30.p_2 {
    public final Object Function1_arg;
    public final Object SuspendFunction2_arg;
    public final Object config_arg;
    public final a30.l_2 function1;
    public final int kind;
    public final Object longTextQuestionModel_arg;
    public final Object question_arg;
    public final Object surveyState_arg;
    public final Object surveyUiColors_arg;

    /**
     * The changed argument is not stored; invoke passes fixed flag values instead.
     */
    public LongTextQuestionContent(a2.q modifier, SurveyData.Step.Question.LongTextQuestionModel longTextQuestionModel, e10.u_2 attachements, a30.l_2 function1, z00.s_2 surveyState, z00.h0_2 ribbet, a30.l_2 onSurveyAction, a30.p_2 content, int changed) {
        this.kind = 1;
        this.question_arg = modifier;
        this.config_arg = longTextQuestionModel;
        this.Function1_arg = attachements;
        this.function1 = function1;
        this.surveyState_arg = surveyState;
        this.longTextQuestionModel_arg = ribbet;
        this.surveyUiColors_arg = onSurveyAction;
        this.SuspendFunction2_arg = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                // question_arg holds the Long resource id here but the modifier in kind 1. Every
                // field's cast depends on kind, so any new slot must be assigned consistently in
                // both constructors.
                Long newTextResId = (Long) this.question_arg;
                i1.z_2 userTypography = (i1.z_2) this.config_arg;
                g30.f_2 userSubMetrics = (g30.f_2) this.Function1_arg;
                InputState surveyState = (InputState) this.surveyState_arg;
                AttachmentState surveyUiColors = (AttachmentState) this.longTextQuestionModel_arg;
                PickerStyle palette = (PickerStyle) this.surveyUiColors_arg;
                f2.v spread = (f2.v) this.SuspendFunction2_arg;
                k1.g0_2 composer = (k1.g0_2) composerArg;
                ((Integer) changedArg).getClass();
                // Kind 0 always passes k1.p_2.F(1) and kind 1 always passes k1.p_2.F(12582913);
                // neither depends on changedArg or on a captured changed value.
                int changed = k1.p_2.F(1);
                PickerContent.compose(newTextResId, this.function1, userTypography, userSubMetrics, surveyState, surveyUiColors, palette, spread, composer, changed);
                return m20.a0_2.a;
            default:
                a2.q modifier = (a2.q) this.question_arg;
                SurveyData.Step.Question.LongTextQuestionModel longTextQuestionModel = (SurveyData.Step.Question.LongTextQuestionModel) this.config_arg;
                e10.u_2 attachements = (e10.u_2) this.Function1_arg;
                z00.s_2 surveyState2 = (z00.s_2) this.surveyState_arg;
                z00.h0_2 ribbet = (z00.h0_2) this.longTextQuestionModel_arg;
                a30.l_2 onSurveyAction = (a30.l_2) this.surveyUiColors_arg;
                a30.p_2 content = (a30.p_2) this.SuspendFunction2_arg;
                k1.g0_2 composer2 = (k1.g0_2) composerArg;
                ((Integer) changedArg).getClass();
                int changed2 = k1.p_2.F(12582913);
                k10.c_2.a(modifier, longTextQuestionModel, attachements, this.function1, surveyState2, ribbet, onSurveyAction, content, composer2, changed2);
                return m20.a0_2.a;
        }
    }

    /**
     * Sets kind 0 even though it is declared after invoke. Its arguments fill the same fields in
     * the same order as kind 1, except that function1 comes second here.
     */
    public LongTextQuestionContent(Long newTextResId, a30.l_2 function1, i1.z_2 textStyle, g30.f_2 rangeEntry, InputState inputState, AttachmentState attachmentState, PickerStyle palette, f2.v spread, int changed) {
        this.kind = 0;
        this.question_arg = newTextResId;
        this.function1 = function1;
        this.config_arg = textStyle;
        this.Function1_arg = rangeEntry;
        this.surveyState_arg = inputState;
        this.longTextQuestionModel_arg = attachmentState;
        this.surveyUiColors_arg = palette;
        this.SuspendFunction2_arg = spread;
    }
}
