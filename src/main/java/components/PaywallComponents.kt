/*
 * Composable pieces shared by paywall templates; each takes its colours from the template
 * configuration's current colour set and forwards to Material 3 Text, Button, Box, Row or Spacer.
 * PurchaseButton asks the view model to buy the selected package. Footer offers a clickable plans
 * label outside full-screen mode. TextComponents wraps Text for titles, stretched to full width by
 * default.
 */
package components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.logging.model.PaywallState
import paywallmodel.TemplateConfiguration
import paywallstate.PaywallViewModel
import paywallui.PaywallMode

// The building blocks the paywall templates share.
object PaywallComponents {
    // Below the purchase button; a footer paywall can fold its packages away and back.
    @Composable
    fun Footer(configuration: TemplateConfiguration, viewModel: PaywallViewModel, onTogglePackages: () -> Unit) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            // Only non-full-screen modes get the toggle; in full screen the row stays empty.
            if (configuration.mode != PaywallMode.FULL_SCREEN) {
                Text("All plans", Modifier.clickable(onClick = onTogglePackages), color = configuration.currentColors().text1)
            }
        }
    }

    // The header image box; the content is the icon drawn in it.
    @Composable
    fun IconImage(state: PaywallState, content: @Composable BoxScope.() -> Unit) {
        // Centres the content in a full-width box.
        Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
            content()
        }
    }

    @Composable
    fun PaywallBackground(configuration: TemplateConfiguration) {
        // Fills all available space with the configuration's background colour.
        Box(Modifier.fillMaxSize().background(configuration.currentColors().background))
    }

    // Buys the selected package.
    @Composable
    fun PurchaseButton(state: PaywallState, viewModel: PaywallViewModel) {
        // The colours come from the template configuration carried in state, not from the view
        // model.
        val colors = state.templateConfiguration.currentColors()
        // Disabled while the view model reports an action in progress, so a second tap cannot
        // start another purchase during one.
        Button(
            onClick = { viewModel.purchaseSelectedPackage() },
            modifier = Modifier.fillMaxWidth(),
            enabled = !viewModel.actionInProgress,
            colors = ButtonDefaults.buttonColors(containerColor = colors.selectedOutline),
        ) {
            // Label drawn in the background colour on a container coloured selectedOutline.
            Text("Continue", color = colors.background)
        }
    }

    @Composable
    fun StyledText(text: String, modifier: Modifier, color: Color, style: TextStyle, fontWeight: o3.d0_2?) {
        // Pass-through to Text with an optional font weight.
        Text(text, modifier, color = color, fontWeight = fontWeight, style = style)
    }

    // Room for the status bar above a compact full-screen paywall.
    @Composable
    fun TopSpacer() {
        // Fixed 24 dp height, whatever the real status bar inset is.
        Spacer(Modifier.height(24.dp))
    }
}

object TextComponents {
    @Composable
    fun TitleText(
        text: String,
        modifier: Modifier,
        color: Color,
        style: TextStyle,
        fontWeight: o3.d0_2? = null,
        textAlign: TextAlign? = null,
        allowLinks: Boolean = false,
        fillWidth: Boolean = true,
    ) {
        // With fillWidth true, the default, fillMaxWidth is added to the caller's modifier so
        // textAlign spans the full width; false keeps the modifier as given.
        Text(text, if (fillWidth) modifier.fillMaxWidth() else modifier, color = color, fontWeight = fontWeight, textAlign = textAlign, style = style)
    }
}
