package app.lambdas

/** Border drawing settings: DEFAULT a 1dp stroke. */
object BorderModifiers {
    @JvmField
    val DEFAULT: Float = 1f
}
