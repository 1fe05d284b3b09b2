// Stand-in for the events SDK's shared message helper (outside code, in no file): one instance that the event uploader
// touches before it starts.
package deferred

class DeferredMessage private constructor() {
    companion object {
        @JvmField
        val instance = DeferredMessage()
    }
}
