package app.answer

import ai.ixtalia.android.R
import app.answers.TextAnswer
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

/**
 * A date question's input (a survey's date_picker, a ticket's datetime field): a clickable showing the date picked (the
 * answer, a TextAnswer of its midnight UTC in seconds since the epoch, as a ticket's date field holds it) or, before
 * one is, "Please select…". Its click opens the platform's date picker dialog on the composition's activity; the date
 * set goes to onAnswer.
 */
object DatePickerUtils {
    @JvmStatic
    fun renderDatePicker(
        modifier: app.layout.Modifier2, question: Any?, answer: Any?, onAnswer: Function1<*, *>?, content: Function2<*, *, *>?,
        composer: k1.Composer, changed: Int, defaults: Int,
    ) {
        val c = composer as k1.g0_2
        val context = c.j(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b) as android.content.Context
        val picked = (answer as? TextAnswer)?.text?.toLongOrNull()?.let { Instant.ofEpochSecond(it).atOffset(ZoneOffset.UTC).toLocalDate() }
        val label = picked?.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)) ?: app.util5.k5_2.u(R.string.intercom_please_select, c)
        val open = {
            val shown = picked ?: LocalDate.now()
            android.app.DatePickerDialog(context, { _, year, month, day ->
                val seconds = LocalDate.of(year, month + 1, day).atStartOfDay(ZoneOffset.UTC).toEpochSecond()
                @Suppress("UNCHECKED_CAST")
                (onAnswer as Function1<Any?, Any?>?)?.invoke(TextAnswer(seconds.toString()))
            }, shown.year, shown.monthValue - 1, shown.dayOfMonth).show()
        }
        g1.w9_2.d(label, androidx.compose.foundation.b_2.d(modifier, true, null, open, 6), 0L, 0L, null, 0L, null, 0L, 0, true,
            1, 1, null, null, c, 0, 0, 0)
    }
}
