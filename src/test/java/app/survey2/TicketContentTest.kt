package app.survey2

import app.attachments.AttachmentsContent
import io.intercom.android.sdk.survey.model.SurveyData
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TicketContentTest {
    @Test
    fun clearingTheAnswerKeepsTheAttachmentsAndResetsTheInput() {
        val question = SurveyData.Step.Question.ShortTextQuestionModel(
            "q1", emptyList(), true, null,
            SurveyData.Step.Question.QuestionValidation.ValidationType.TEXT, null, false, null, null,
        )
        val content = TicketContent(question, null)
        val files = AttachmentsContent()
        content.attach(files)
        content.answer.value = "typed"
        content.inputState.value = SuccessState.instance
        content.clearAnswer()
        assertNull(content.answer.value)
        assertSame(IdleState.instance, content.getInput())
        assertSame(files, content.getContent())
    }
}
