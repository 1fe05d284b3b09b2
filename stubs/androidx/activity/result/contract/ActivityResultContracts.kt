// Stand-in for AndroidX Activity's ActivityResultContracts (AAR-only): RequestPermission asks for one permission and
// answers whether it was granted.
package androidx.activity.result.contract

import android.app.Activity
import android.content.Context
import android.content.Intent

object ActivityResultContracts {
    class RequestPermission : ActivityResultContract<String, Boolean>() {
        override fun createIntent(context: Context, input: String): Intent =
            Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS")
                .putExtra("androidx.activity.result.contract.extra.PERMISSIONS", arrayOf(input))

        override fun parseResult(resultCode: Int, intent: Intent?): Boolean = resultCode == Activity.RESULT_OK
    }
}
