// Stand-in for Firebase Auth's TotpMultiFactorAssertion (AAR-only): the enrollment id and one-time password.
package credential

class TotpCredential(val enrollmentId: String, val oneTimePassword: String) : Credential("totp")
