// Stand-in for the credential manager's "could not launch the selector" error (AAR-only).
package exceptions

class LaunchException(message: String) : Exception(message)
