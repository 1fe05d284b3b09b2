/*
 * Composable content lambda that draws a survey question's header. It reads the title,
 * description, required flag and input from the ticket's question model and passes them to
 * SurveyBlocks.renderBlocks. A title string resource is added only for short-text questions.
 */
package survey.ui2;

import kotlin.jvm.functions.Function2;

import io.intercom.android.sdk.blocks.lib.models.Block;
import io.intercom.android.sdk.survey.model.SurveyData;

import java.util.List;

import k1.g0_2;

import kotlin.Unit;

import o3.d0_2;

import s10.d_2;

import app.survey2.SurveyInput;
import app.survey2.TicketContent;

public final class SurveyQuestionLambda implements Function2 {
    public final long color;
    public final TicketContent state;
    public final d0_2 modifier;

    public SurveyQuestionLambda(TicketContent state, d0_2 modifier, long color) {
        this.state = state;
        this.modifier = modifier;
        this.color = color;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        List<Block.Builder> list;
        d_2 desc;
        boolean required;
        SurveyInput surveyInput;
        SurveyData.Step.Question.ShortTextQuestionModel shortTextModel;
        Integer titleStringRes;
        g0_2 composer = (g0_2) composerArg;
        // When the low two flag bits equal 2, there is no force and the parent is unchanged. Only
        // then, and only if the composer is skipping, is the group skipped.
        if ((((Number) flagsArg).intValue() & 3) != 2 || !composer.getSkipping()) {
            TicketContent ticketContent = this.state;
            SurveyData.Step.Question.QuestionModel title = ticketContent.questionModel;
            SurveyData.Step.Question.QuestionModel step = ticketContent.questionModel;
            list = title.getTitle();
            desc = step.getDescription();
            required = step.isRequired();
            surveyInput = ticketContent.getInput();
            shortTextModel = step instanceof SurveyData.Step.Question.ShortTextQuestionModel ? (SurveyData.Step.Question.ShortTextQuestionModel) step : null;
            // Other question types get a null title string resource.
            titleStringRes = shortTextModel != null ? shortTextModel.getTitleStringRes() : null;
            // A changed value of 0 lets renderBlocks compare every argument itself. defaultFlags
            // 64 (bit 6) marks its onAction parameter as defaulted, which matches the null passed.
            SurveyBlocks.renderBlocks(list, desc, required, surveyInput, this.modifier, this.color, null, titleStringRes, composer, 0, 64);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
