// Stand-in for Play services' BeginSignInResult under the name auth.SignInResult (AAR-only): the flow's pending intent.
package auth

class SignInResult(@JvmField val pendingIntent: android.app.PendingIntent?)
