package results

/** The outcome of turning a style description into styles: a value, or the reason it could not be made. */
sealed class StyleResult

class StyleSuccess(@JvmField val value: Any?) : StyleResult()

class StyleFailure(@JvmField val error: String) : StyleResult()
