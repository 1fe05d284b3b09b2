package survey.ui2;

import androidx.compose.foundation.b_2;

import app.answers.TextAnswer;
import app.layout.Modifier2;
import app.survey2.SummaryRenderer;
import app.survey2.TicketContent;

import g1.w9_2;

import io.intercom.android.sdk.survey.model.SurveyData;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import o3.d0_2;

import u1.ComposableLambda;

/**
 * The inside of a question's card (SurveyComposables.render): the question's header, then its input by type. Short
 * and long text take a text field whose keyboard action runs onKeyboardAction; single choice, drop-down and rating
 * draw one clickable option each (a TextAnswer of the option), multiple choice one clickable option each that adds
 * or removes it from the list of options picked. Each input hands its answer to onAnswer. Date and file-upload
 * questions draw their header only. colors, onClick, fontWeight and fontSize are the card's as given (the header
 * is drawn with the last two).
 */
public final class QuestionCardContent implements Function3 {
    public final TicketContent question;
    public final Modifier2 modifier;
    public final Function1 onAnswer;
    public final SummaryRenderer colors;
    public final ComposableLambda header;
    public final Function1 onKeyboardAction;
    public final Function1 onClick;
    public final d0_2 fontWeight;
    public final long fontSize;

    public QuestionCardContent(TicketContent question, Modifier2 modifier, Function1 onAnswer, SummaryRenderer colors,
            ComposableLambda header, Function1 onKeyboardAction, Function1 onClick, d0_2 fontWeight, long fontSize) {
        this.question = question;
        this.modifier = modifier;
        this.onAnswer = onAnswer;
        this.colors = colors;
        this.header = header;
        this.onKeyboardAction = onKeyboardAction;
        this.onClick = onClick;
        this.fontWeight = fontWeight;
        this.fontSize = fontSize;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        k1.g0_2 composer = (k1.g0_2) composerArg;
        header.invoke(composer, 0);
        a2.q inputModifier = modifier instanceof a2.q ? (a2.q) modifier : a2.n_2.a;
        SurveyData.Step.Question.QuestionModel model = question.questionModel;
        List<String> options = new ArrayList<>();
        if (model instanceof SurveyData.Step.Question.ShortTextQuestionModel
                || model instanceof SurveyData.Step.Question.LongTextQuestionModel) {
            Object answer = question.answer.getValue();
            String text = answer instanceof TextAnswer ? ((TextAnswer) answer).getText() : "";
            boolean singleLine = model instanceof SurveyData.Step.Question.ShortTextQuestionModel
                    && !((SurveyData.Step.Question.ShortTextQuestionModel) model).isMultiline();
            Function1 onValueChange = value -> onAnswer.invoke(new TextAnswer(String.valueOf(value)));
            g1.p9_2.a(text, onValueChange, inputModifier, false, null, null, null, null, null, null,
                    new t0.n0_2(null, null, onKeyboardAction, 0), singleLine, singleLine ? 1 : Integer.MAX_VALUE, 1, null, null,
                    composer, 0, 0, 0);
        } else if (model instanceof SurveyData.Step.Question.SingleChoiceQuestionModel) {
            options.addAll(((SurveyData.Step.Question.SingleChoiceQuestionModel) model).getOptions());
        } else if (model instanceof SurveyData.Step.Question.DropDownQuestionModel) {
            options.addAll(((SurveyData.Step.Question.DropDownQuestionModel) model).getOptions());
        } else if (model instanceof SurveyData.Step.Question.NumericRatingQuestionModel) {
            for (SurveyData.Step.Question.NumericRatingQuestionModel.RatingOption rating
                    : ((SurveyData.Step.Question.NumericRatingQuestionModel) model).getRatingOptions()) {
                options.add(String.valueOf(rating.getValue()));
            }
        } else if (model instanceof SurveyData.Step.Question.MultipleChoiceQuestionModel) {
            options.addAll(((SurveyData.Step.Question.MultipleChoiceQuestionModel) model).getOptions());
        }
        boolean multiple = model instanceof SurveyData.Step.Question.MultipleChoiceQuestionModel;
        for (String option : options) {
            Function0 pick = () -> onAnswer.invoke(multiple ? toggled(option) : new TextAnswer(option));
            w9_2.d(option, b_2.d(inputModifier, true, null, pick, 0), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                    composer, 0, 0, 0);
        }
        return Unit.INSTANCE;
    }

    /** The options picked so far, with option added, or taken out if it was picked. */
    private List<Object> toggled(String option) {
        Object answer = question.answer.getValue();
        List<Object> picked = answer instanceof List ? new ArrayList<>((List<?>) answer) : new ArrayList<>();
        if (!picked.remove(option)) {
            picked.add(option);
        }
        return picked;
    }
}
