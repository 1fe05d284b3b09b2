// Stand-in for Firebase Auth's status parsing (AAR-only): a backend error message as a Status (code 8: internal error).
package authstatus

import com.google.android.gms.common.api.Status

object StatusFactory {
    @JvmStatic
    fun fromMessage(message: String?): Status = Status(8, message)
}
