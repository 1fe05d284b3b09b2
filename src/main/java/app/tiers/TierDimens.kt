package app.tiers

import androidx.compose.ui.unit.Dp

/** Sizes in the multi-tier template: the check mark, the feature icon and how far a badge is pulled in. */
object TierDimens {
    val checkSize: Dp = Dp(18f)
    val iconSize: Dp = Dp(22f)
    val badgeInset: Dp = Dp(4f)
}
