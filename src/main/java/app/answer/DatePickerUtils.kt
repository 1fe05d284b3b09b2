package app.answer

import app.compose.ComposeNodes

/** A survey's date question: shows the question and its attachments; onAnswer gets the picked date. */
object DatePickerUtils {
    @JvmStatic
    fun renderDatePicker(
        modifier: app.layout.Modifier2, question: Any?, attachments: app.attachments.AttachmentsContent?,
        onAnswer: Function1<*, *>?, content: Function2<*, *, *>?, composer: k1.Composer, changed: Int, defaults: Int,
    ) {
        ComposeNodes.leaf(composer, 1116, modifier, "datePicker", arrayOf(question, attachments, onAnswer)) {
            renderDatePicker(modifier, question, attachments, onAnswer, content, it, changed or 1, defaults)
        }
    }
}
