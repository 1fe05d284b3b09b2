/*
 * Calls SettingsListKt.SettingsList with the captured settings arguments and the supplied
 * composer, ignoring the incoming changed value.
 */
package app.restore

import k1.g0_2
import app.util5.SettingsListKt

class ListContent(val state: xt.SettingsState, val items: List<*>, val modifier: vr.AppTheme, val title: String, val enabled: Boolean, val showError: Boolean, val onAction: Function1<*, *>, val flags: Int, val changedFlags: Int) : Function2<g0_2, Int, Unit> {
    override fun invoke(composer: g0_2, changed: Int) {
        // flags gets its lowest bit set before k1.p_2.F, so 4 becomes 5.
        val state = k1.p_2.F(flags or 1)
        SettingsListKt.SettingsList(this.state, items, modifier, title, enabled, showError, onAction, composer, state, changedFlags)
    }
}
