/*
 * Zero-argument callback that hands the settings payload to block. Kind 0 wraps it in a
 * SettingsBuilder, and any other kind passes it unchanged.
 */
package app.restore

import events.SettingsBuilder
import settings.SettingsState
import kotlin.jvm.internal.Lambda

class ActionInvoker(val block: Function1<Any?, Unit>, val payload: SettingsState, val kind: Int) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> block.invoke(SettingsBuilder(payload))
            else -> block.invoke(payload)
        }
    }

}
