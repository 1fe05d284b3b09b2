// Stand-in for Firebase Auth's state and token listeners under the names app.error.* (AAR-only).
package app.error

fun interface AuthStateListener {
    fun onAuthStateChanged(auth: com.google.firebase.auth.FirebaseAuth)
}

fun interface AuthTokenListener {
    fun onIdTokenChanged(auth: com.google.firebase.auth.FirebaseAuth)
}
