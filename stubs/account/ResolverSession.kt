// Stand-in for Firebase Auth's MultiFactorSession (AAR-only): the pending sign-in's session id.
package account

class ResolverSession(val sessionId: String)
