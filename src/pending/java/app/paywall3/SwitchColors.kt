/*
 * Bundles the sixteen colors a switch needs: thumb, track, border and icon colors for each of the
 * checked, unchecked, disabled checked and disabled unchecked states.
 */
package app.paywall3

import androidx.compose.ui.graphics.Color
import app.palette.ColorToken
import app.palette.ColorValue

/**
 * Enabled thumbs and tracks use tokens, borders and disabled parts use plain values, icons use
 * fixed colors.
 */
data class SwitchColors(
    val checkedThumbColor: ColorToken,
    val checkedTrackColor: ColorToken,
    val checkedBorderColor: ColorValue,
    val checkedIconColor: Color,
    val uncheckedThumbColor: ColorToken,
    val uncheckedTrackColor: ColorToken,
    val uncheckedBorderColor: ColorValue,
    val uncheckedIconColor: Color,
    val disabledCheckedThumbColor: ColorValue,
    val disabledCheckedTrackColor: ColorValue,
    val disabledCheckedBorderColor: ColorValue,
    val disabledCheckedIconColor: Color,
    val disabledUncheckedThumbColor: ColorValue,
    val disabledUncheckedTrackColor: ColorValue,
    val disabledUncheckedBorderColor: ColorValue,
    val disabledUncheckedIconColor: Color,
)
