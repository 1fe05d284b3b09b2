// Stand-in for Firebase Auth's MultiFactorAssertion (AAR-only): proof of a second factor.
package credential

abstract class Credential(val factorId: String)
