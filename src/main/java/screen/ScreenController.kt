package screen

/** Drives a screen whose enabled flag and state are derived from its inputs. */
open class ScreenController
