package app.design

import androidx.compose.animation.core.TweenSpec
import androidx.compose.ui.unit.Dp
import paywallui.UIConstant

/** The paywall templates' spacing, shapes and timing, under the names the templates read: UIConstant's values. */
object PaywallDimens {
    val horizontalPadding: Dp = UIConstant.defaultHorizontalPadding
    val verticalPadding: Dp = UIConstant.defaultVerticalSpacing
    val spacerHeight: Dp = UIConstant.defaultVerticalSpacing
    val cornerRadius: Dp = UIConstant.defaultCornerSize
    val borderWidth: Dp = UIConstant.defaultBorderWidth

    fun <T> fadeSpec(): TweenSpec<T> = UIConstant.defaultAnimation()
}
