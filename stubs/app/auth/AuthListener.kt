// Stand-in for Firebase Auth's request callback under the name app.auth.AuthListener (AAR-only, a sign-in service):
// the auth instance a request's answer goes to; kind 0 a user update.
package app.auth

import com.google.firebase.auth.FirebaseAuth

class AuthListener(@JvmField val auth: FirebaseAuth, @JvmField val kind: Int)
