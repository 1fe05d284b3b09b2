// Stand-in for Firebase Auth's PhoneAuthCredential (AAR-only): a verification id and the SMS code.
package credential

class PhoneSecondFactor private constructor(val sessionInfo: String?, val verificationCode: String?) {
    companion object {
        @JvmStatic
        fun create(sessionInfo: String?, verificationCode: String?): PhoneSecondFactor =
            PhoneSecondFactor(sessionInfo, verificationCode)
    }
}
