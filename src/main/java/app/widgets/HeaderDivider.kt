package app.widgets

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The thin line under a section header. */
@Composable
fun HeaderDivider(modifier: Modifier = Modifier) {
    HorizontalDivider(modifier)
}
