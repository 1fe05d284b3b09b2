// Stand-in for Firebase Auth's PhoneAuthCredential under the name app.auth.PhoneCredential (AAR-only, a sign-in
// service): a verification id and code; clone gives a copy.
package app.auth

class PhoneCredential(@JvmField val verificationId: String?, @JvmField val smsCode: String?) : gn.Credential(), Cloneable {
    override fun provider(): String = "phone"

    public override fun clone(): Any = PhoneCredential(verificationId, smsCode)
}
