package app.securestore

import android.content.Context
import android.content.SharedPreferences
import android.util.Base64
import java.security.SecureRandom
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

/** Storage kept in the preferences file named, under a key derived from a password. */
class SecureStorage(val prefs: SharedPreferences, val key: SecretKeySpec) {

    /** Opens storage: the salt is made once per file, and the key derived from it with PBKDF2 on the I/O context. */
    class Factory {
        suspend fun create(
            context: Context,
            password: CharArray,
            name: String,
            computeContext: CoroutineContext,
            ioContext: CoroutineContext
        ): Any = withContext(ioContext) {
            val prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE)
            var salt = prefs.getString("salt", null)?.let { Base64.decode(it, Base64.NO_WRAP) }
            if (salt == null) {
                salt = ByteArray(16).also { SecureRandom().nextBytes(it) }
                prefs.edit().putString("salt", Base64.encodeToString(salt, Base64.NO_WRAP)).commit()
            }
            val spec = PBEKeySpec(password, salt, 10000, 256)
            val derived = withContext(computeContext) {
                SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).encoded
            }
            spec.clearPassword()
            SecureStorage(prefs, SecretKeySpec(derived, "AES"))
        }
    }

    companion object {
        @JvmStatic
        val factory = Factory()
    }
}
