package app.codec

import android.util.Base64

/** How the messenger's DataStore keeps text values: Base64 of their UTF-8 bytes; decode gives the text back. */
object StoredValueCodec {
    @JvmStatic
    fun decode(stored: String): String = String(Base64.decode(stored, Base64.NO_WRAP), Charsets.UTF_8)
}
