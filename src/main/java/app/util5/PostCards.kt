package app.util5

import android.content.Context
import android.text.format.DateFormat
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.LayoutDirection
import java.util.Date

/** A date as a post card shows it. */
data class FormattedDate(val date: Date, val label: String)

/** The context a post card is laid out in. */
@Composable
fun rememberCardContext(): Context = LocalContext.current

/** The date in the device's medium date format, e.g. "Jan 5, 2026". */
@Composable
fun rememberFormattedDate(date: Date): FormattedDate {
    val context = LocalContext.current
    return remember(date) { FormattedDate(date, DateFormat.getMediumDateFormat(context).format(date)) }
}

/** The insets and the padding added side by side, start and end taken in the given direction. */
fun applyPadding(insets: PaddingValues, padding: PaddingValues, direction: LayoutDirection): PaddingValues =
    j0.u1_2(
        insets.a(direction) + padding.a(direction),
        insets.b() + padding.b(),
        insets.c(direction) + padding.c(direction),
        insets.d() + padding.d()
    )
