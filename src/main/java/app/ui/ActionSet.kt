package app.ui

/** A screen's colours for the light and the dark theme; either may be missing. */
class ActionSet(@JvmField val light: ActionColors?, @JvmField val dark: ActionColors?)

/** One theme's colours; palette is missing when the theme sets none. */
class ActionColors(@JvmField val palette: ActionPalette?)

/** Colours as ARGB ints. */
class ActionPalette(@JvmField val textColor: Int)
