// Stand-in for Firebase's FirebaseApp (AAR-only): a named app with its options, usable until deleted.
package appcore

class FirebaseAppCore(val name: String, val options: Options) {
    private var deleted = false

    /** The app's project options. */
    class Options(val applicationId: String?, val apiKey: String?)

    fun delete() {
        deleted = true
    }

    fun checkNotDeleted() {
        check(!deleted) { "FirebaseApp was deleted" }
    }
}
