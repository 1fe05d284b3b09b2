package auth

import com.google.android.gms.common.api.e_2
import com.google.android.gms.common.api.f_2

/** The call settings sent with each sign-in call: no timeouts, no flags, callable while disconnected. */
object ApiMetadataFactory {
    @JvmStatic
    fun create(): e_2 = e_2(f_2(-1, -1, 0, true), false)
}
