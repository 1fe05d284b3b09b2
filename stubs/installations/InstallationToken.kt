// Stand-in for Firebase Installations' InstallationTokenResult (AAR-only).
package installations

class InstallationToken(val token: String?)
