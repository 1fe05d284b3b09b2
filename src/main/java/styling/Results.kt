package styling

import results.StyleResult
import results.StyleSuccess

object Results {
    /** An absent result is a success holding null: an optional style that is not given is no error. */
    @JvmStatic
    fun orSuccess(result: StyleResult?): StyleResult = result ?: StyleSuccess(null)
}
