package app.error

/** Makes the credential for a phone sign-in from the verification id and the code sent by SMS. */
object PhoneCredentialFactory {
    /** A phone credential: the verification id and the SMS code. */
    class PhoneCredential(@JvmField val verificationId: String, @JvmField val smsCode: String) : LoginCredential() {
        override val provider: String get() = "phone"
        override val signInMethod: String get() = "phone"
    }

    @JvmStatic
    fun create(verificationId: String, smsCode: String): LoginCredential = PhoneCredential(verificationId, smsCode)
}
