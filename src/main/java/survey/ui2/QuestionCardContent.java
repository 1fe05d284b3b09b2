package survey.ui2;

import ai.ixtalia.android.R;

import android.content.Context;

import androidx.compose.foundation.b_2;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.answer.DatePickerUtils;
import app.answers.TextAnswer;
import app.attachments.AttachmentItem;
import app.attachments.AttachmentList;
import app.events.FileSelectionLambda;
import app.layout.Modifier2;
import app.picker.EventRecord;
import app.picker.PhotoPickerUtils;
import app.picker.PickerMediaType;
import app.survey2.SummaryRenderer;
import app.survey2.TicketContent;
import app.util5.k5_2;

import g1.w9_2;

import io.intercom.android.sdk.survey.model.SurveyData;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import o3.d0_2;

import u1.ComposableLambda;

/**
 * The inside of a question's card (SurveyComposables.render): the question's header, then its input by type. Short
 * and long text take a text field whose keyboard action runs onKeyboardAction; single choice, drop-down and rating
 * draw one clickable option each (a TextAnswer of the option), multiple choice one clickable option each that adds
 * or removes it from the list of options picked. A date question takes its date through the platform's date picker
 * (DatePickerUtils); a file question lists the files picked by name and, while it takes more, offers the system's
 * file picker (PhotoPickerUtils.PickerContent) whose files go in (FileSelectionLambda 20). Each input hands its answer
 * to onAnswer. colors, onClick, fontWeight and fontSize are the card's as given (the header is drawn with the last
 * two).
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
        } else if (model instanceof SurveyData.Step.Question.DatePickerQuestionModel) {
            DatePickerUtils.renderDatePicker(modifier, model, question.answer.getValue(), onAnswer, null, composer, 0, 0);
        } else if (model instanceof SurveyData.Step.Question.UploadFileQuestionModel) {
            files((SurveyData.Step.Question.UploadFileQuestionModel) model, composer);
        }
        boolean multiple = model instanceof SurveyData.Step.Question.MultipleChoiceQuestionModel;
        for (String option : options) {
            Function0 pick = () -> onAnswer.invoke(multiple ? toggled(option) : new TextAnswer(option));
            w9_2.d(option, b_2.d(inputModifier, true, null, pick, 0), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                    composer, 0, 0, 0);
        }
        return Unit.INSTANCE;
    }

    /** The file question's input: the files picked so far by name, then the picker while it takes more. */
    private void files(SurveyData.Step.Question.UploadFileQuestionModel model, k1.g0_2 composer) {
        Object answer = question.answer.getValue();
        List<AttachmentItem> picked = answer instanceof AttachmentList ? ((AttachmentList) answer).items : new ArrayList<>();
        for (AttachmentItem item : picked) {
            w9_2.d(item.getAttachment().getFileName(), null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 0);
        }
        if (picked.size() < model.getMaxSelection()) {
            String label = k5_2.u(model.getMaxSelection() == 1 ? R.string.intercom_tickets_add_file : R.string.intercom_tickets_add_files,
                    composer);
            Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.b);
            Function2 button = (c, changed) -> {
                w9_2.d(label, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, (k1.g0_2) c, 0, 0, 0);
                return Unit.INSTANCE;
            };
            PhotoPickerUtils.PickerContent(model.getMaxSelection() - picked.size(), null, PickerMediaType.All,
                    new LinkedHashSet<>(model.getSupportedFileType()), new FileSelectionLambda(question.getContent(), onAnswer, context, 20),
                    new EventRecord(label), false, null, u1.d_2.d(-1512395023, button, composer), composer, 0, 194);
        }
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
