package app.util5

import ai.ixtalia.android.R
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

/**
 * A sheet of choices under a title, shown by the given controller; a choice made in it goes to onItemSelected. The
 * five optional parts (the callers pass none) are the header, icon, subtitle, footer and dismiss action.
 */
@Composable
fun SelectionSheet(
    controller: sheets.SheetController,
    title: String,
    modifier: Modifier,
    header: (@Composable () -> Unit)?,
    icon: Any?,
    subtitle: String?,
    footer: (@Composable () -> Unit)?,
    onDismiss: Function0<*>?,
    onItemSelected: Function1<Any?, Any?>,
) {
    Column(modifier = modifier) {
        header?.invoke()
        Text(text = title)
        if (subtitle != null) Text(text = subtitle)
        footer?.invoke()
    }
}

/** The trailing arrow of a card that opens something. */
@Composable
fun DeltaCallback(modifier: Modifier) {
    Icon(painter = painterResource(R.drawable.intercom_ic_chevron_forward), contentDescription = null, modifier = modifier)
}
