// Stand-in for Firebase Auth's action code data (AAR-only): the email it names (value), and for a second-factor change the phone number and verification id.
package account

class PhoneAssertion(private val email: String?, val phoneNumber: String?, val verificationId: String?) {
    fun value(): String? = email
}
