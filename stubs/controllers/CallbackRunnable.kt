// Stand-in for AndroidX Credentials' Play services callback runs under the name controllers.CallbackRunnable
// (AAR-only), by kind: 8 tells the callback the sign-in could not start.
package controllers

class CallbackRunnable(@JvmField val callback: callbacks.SignInCallback?, @JvmField val kind: Int) : Runnable {
    override fun run() {
        callback?.onError("The sign-in could not be started.")
    }
}
