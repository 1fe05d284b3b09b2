package app.presentation

import colors.Palette

// The screen condition a paywall component's overrides are chosen by: the window it is shown in (null: not known yet).
class Theme private constructor(@JvmField val palette: Palette?) {
    companion object {
        @JvmStatic
        fun fromPalette(palette: Palette?): Theme = Theme(palette)
    }
}
