package core

import android.util.Base64

/** How stored identity values are kept: UTF-8 text in Base64 (no wrapping), so any text survives the store. */
object ValueCodec {
    @JvmStatic
    fun encode(value: String): String = Base64.encodeToString(value.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)

    @JvmStatic
    fun decode(value: String): String = String(Base64.decode(value, Base64.NO_WRAP), Charsets.UTF_8)
}
