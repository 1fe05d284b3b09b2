// Stand-in for the crash reporter's core (AAR-only): its controller holds the user metadata (user id and the workers its
// writes go to).
package on

class CrashlyticsCore(@JvmField val controller: Controller) {
    class Controller(@JvmField val userMetadata: session.SessionMetadata)
}
