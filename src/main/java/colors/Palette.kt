package colors

// The window a paywall is shown in, by its width in dp; the screen condition its overrides are chosen by.
class Palette(@JvmField val widthDp: Int)
