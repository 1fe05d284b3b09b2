/*
 * Paywall package-list composables: a circular tick, a header placeholder circle, a row of package
 * buttons and a vertical gap. Colours are read from the PaywallColors passed in and sizes from
 * PackageDimens, so changing a dimension there resizes every use of it.
 */
package template

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.logging.model.PaywallState
import app.util5.ConversationUtils
import paywallmodel.PaywallColors
import paywallstate.PaywallViewModel

object PackageDimens {
    val checkmarkSize: Dp = 18.dp
    val checkmarkPadding: Dp = 8.dp
    val labelVerticalPadding: Dp = 4.dp
    val spacing: Dp = 8.dp
}

// A tick on the selected outline colour.
@Composable
fun CheckmarkIcon(colors: PaywallColors) {
    // The circle's fill is selectedOutline and the tick takes the background colour, so the mark
    // stands out against the fill.
    Box(Modifier.size(PackageDimens.checkmarkSize).background(colors.selectedOutline, CircleShape)) {
        Text("\u2713", color = colors.background)
    }
}

// The paywall's header image placeholder, in the text colour.
@Composable
fun HeaderIcon(colors: PaywallColors) {
    Box(Modifier.size(64.dp).background(colors.text1, CircleShape))
}

// The packages side by side, each taking an equal share of the row.
@Composable
fun PackagesRow(state: PaywallState, viewModel: PaywallViewModel) {
    Row {
        for (packageInfo in state.templateConfiguration.packages) {
            // weight(1f) on every button splits the row evenly, so three packages get a third of
            // its width each.
            ConversationUtils.PackageButton(state, packageInfo, viewModel, Modifier.weight(1f))
        }
    }
}

@Composable
fun PackagesSpacer() {
    // A gap of 8 dp.
    Spacer(Modifier.height(PackageDimens.spacing))
}
