package validation

import results.StyleFailure
import results.StyleResult

object ResultErrors {
    /** The error of the first failed result in array order, or null when all succeeded. */
    @JvmStatic
    fun firstError(results: Array<StyleResult>): String? = results.firstNotNullOfOrNull { (it as? StyleFailure)?.error }
}
