// Stand-in for Firebase Auth's MultiFactorResolver (AAR-only): the app's name (appContext), the pending session and the user (null on a first sign-in).
package account

class ResolverInfo(val appContext: String, val session: ResolverSession, val user: Any?)
