// Stand-in for Firebase Auth's PhoneMultiFactorAssertion (AAR-only).
package credential

class PhoneCredential(val factor: PhoneSecondFactor) : Credential("phone")
