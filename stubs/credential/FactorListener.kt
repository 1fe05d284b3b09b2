// Stand-in for Firebase Auth's sign-in result callback (AAR-only): the auth instance a completed sign-in is for.
package credential

import com.google.firebase.auth.FirebaseAuth

class FactorListener(val auth: FirebaseAuth)
