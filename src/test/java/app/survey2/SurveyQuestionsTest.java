package app.survey2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ai.ixtalia.android.R;
import app.answers.TextAnswer;
import app.survey.InvalidAnswer;
import app.survey.ValidAnswer;
import io.intercom.android.sdk.survey.model.SurveyCustomization;
import io.intercom.android.sdk.survey.model.SurveyData.Step.Question.QuestionValidation.ValidationType;
import io.intercom.android.sdk.survey.model.SurveyData.Step.Question.ShortTextQuestionModel;
import util.SummaryMapper;

@RunWith(RobolectricTestRunner.class)
public class SurveyQuestionsTest {
    private static TicketContent question(boolean required, ValidationType type) {
        ShortTextQuestionModel model = new ShortTextQuestionModel("q1", Collections.emptyList(), required, null, type, null, false, null, null);
        return new TicketContent(model, SummaryMapper.toSummary(new SurveyCustomization()));
    }

    @Test
    public void validateAcceptsAnAnsweredQuestionAndRejectsAMissingRequiredAnswer() {
        TicketContent required = question(true, ValidationType.TEXT);
        assertSame(IdleState.instance, required.validationResult());
        required.setAnswer(new TextAnswer("  "));
        required.validate();
        assertEquals(R.string.intercom_surveys_required_response, ((InvalidAnswer) required.validationResult()).messageRes);
        required.setAnswer(new TextAnswer("fine"));
        required.validate();
        assertSame(ValidAnswer.INSTANCE, required.validationResult());

        TicketContent optional = question(false, ValidationType.TEXT);
        optional.validate();
        assertSame(ValidAnswer.INSTANCE, optional.validationResult());
    }

    @Test
    public void validateRejectsAnEmailAnswerThatIsNoAddress() {
        TicketContent email = question(false, ValidationType.EMAIL);
        email.setAnswer(new TextAnswer("not-an-address"));
        email.validate();
        assertEquals(R.string.intercom_that_email_address_doesnt_look_quite_right, ((InvalidAnswer) email.validationResult()).messageRes);
        email.setAnswer(new TextAnswer("a@b.io"));
        email.validate();
        assertSame(ValidAnswer.INSTANCE, email.validationResult());
    }

    @Test
    public void headerColoursFollowTheSurveyBackground() {
        SummaryRenderer dark = SummaryMapper.toSummary(new SurveyCustomization("#202020", null));
        assertEquals(0xFF202020L, dark.background);
        assertEquals(0xFFFFFFFFL, dark.onBackground);
        SummaryRenderer fallback = SummaryMapper.toSummary(new SurveyCustomization("oops", null));
        assertEquals(0xFFFFFFFFL, fallback.background);
        assertEquals(0xFF000000L, fallback.onBackground);
    }
}
