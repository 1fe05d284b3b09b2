// Stand-in for a social sign-in SDK's login fragment under its short name app.actions.a0_2 (AAR-only): V() its login
// client, whose j takes the result of the login activity it started (kept in results; plain, nothing is signed in).
package app.actions

import android.content.Intent

open class a0_2 {
    /** The login client: results are the activity results it was handed. */
    open class Client {
        @JvmField
        val results = ArrayList<Triple<Int, Int, Intent?>>()

        open fun j(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
            results.add(Triple(requestCode, resultCode, data))
            return true
        }
    }

    @JvmField
    val client = Client()

    fun V(): Client = client
}
