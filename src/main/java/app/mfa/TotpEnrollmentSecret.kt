package app.mfa

import com.google.firebase.auth.FirebaseAuth

/**
 * The secret a user enrols an authenticator app with: the shared key, hash algorithm, code length, seconds each
 * code holds, the deadline to finish enrolment by, the session it belongs to and the auth instance.
 */
class TotpEnrollmentSecret(
    @JvmField val secretKey: String,
    @JvmField val algorithm: String,
    @JvmField val codeLength: Int,
    @JvmField val codeInterval: Int,
    @JvmField val deadline: Long,
    @JvmField val sessionInfo: String,
    @JvmField val auth: FirebaseAuth,
)
