/*
 * Reads two things from a PaywallState's template configuration: whether its mode is full screen,
 * and its localized texts.
 */
package paywallconfig

import app.logging.model.PaywallState
import paywallmodel.LocalizedTexts
import paywallui.PaywallMode

object ConfigHelpers {
    @JvmStatic
    fun isFullScreen(state: PaywallState): Boolean = state.templateConfiguration.mode == PaywallMode.FULL_SCREEN

    @JvmStatic
    fun localizedTexts(state: PaywallState): LocalizedTexts = state.templateConfiguration.texts
}
