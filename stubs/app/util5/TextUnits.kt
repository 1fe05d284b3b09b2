// Stand-in for Compose UI's sp extension (AAR-only): a whole number of scaled pixels as a TextUnit.
package app.util5

import x3.TextUnit

val Int.sp: TextUnit
    get() = TextUnit(this.toFloat())
