// Stand-in for Firebase Auth's error status mapping (AAR-only): a backend error message to its status, by the error
// code the message starts with (the text before " : ", if any).
package status

import com.google.android.gms.common.api.Status

object StatusMapper {
    @JvmStatic
    fun fromMessage(message: String): Status = vs.a_2.k(message.substringBefore(" : ").trim())
}
