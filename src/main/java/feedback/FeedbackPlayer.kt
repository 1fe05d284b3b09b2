package feedback

import android.view.HapticFeedbackConstants
import android.view.View

/**
 * Plays haptic effects on view: one effect (a HapticFeedbackConstants value) and an on/off switch for each of the
 * four feedback events. play performs the effect when it is switched on.
 */
class FeedbackPlayer(private val view: View) {
    @JvmField var firstEffect = HapticFeedbackConstants.VIRTUAL_KEY
    @JvmField var firstEnabled = true
    @JvmField var secondEffect = HapticFeedbackConstants.KEYBOARD_TAP
    @JvmField var secondEnabled = true
    @JvmField var thirdEffect = HapticFeedbackConstants.CONFIRM
    @JvmField var thirdEnabled = true
    @JvmField var fourthEffect = HapticFeedbackConstants.REJECT
    @JvmField var fourthEnabled = true

    /** Whether the last play performed its effect. */
    @JvmField
    var lastPlayed = false

    fun play(effect: Int, enabled: Boolean) {
        lastPlayed = enabled && view.performHapticFeedback(effect)
    }
}
