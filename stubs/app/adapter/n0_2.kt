// Stand-in for AndroidX Activity's result contracts under the short name app.adapter.n0_2 (AAR-only), by kind: 1 picks
// images or videos (several unless single), answering the Uris picked; 4 asks for the permission given (the conversation
// top bar's launcher, which the CallbackDispatcher 8 launches with POST_NOTIFICATIONS), answering whether
// it was granted, as the RequestPermission stand-in does.
package app.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract

class n0_2(@JvmField val kind: Int, @JvmField val single: Boolean) : ActivityResultContract<Any?, Any?>() {
    constructor(kind: Int) : this(kind, false)

    override fun createIntent(context: Context, input: Any?): Intent = when (kind) {
        4 -> Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS")
            .putExtra("androidx.activity.result.contract.extra.PERMISSIONS", arrayOf(input as String))
        else -> Intent(Intent.ACTION_GET_CONTENT).setType("*/*")
            .putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/*", "video/*"))
            .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, !single)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Any? = when (kind) {
        4 -> resultCode == Activity.RESULT_OK
        else -> if (resultCode != Activity.RESULT_OK || intent == null) emptyList<Uri>() else {
            val clip = intent.clipData
            if (clip != null) (0 until clip.itemCount).map { clip.getItemAt(it).uri } else listOfNotNull(intent.data)
        }
    }
}
