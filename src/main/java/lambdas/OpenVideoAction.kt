package lambdas

import android.content.Context
import android.content.Intent
import android.net.Uri

/** Opens the video at url in whatever app views it. */
class OpenVideoAction(private val url: String, private val context: Context) : () -> Unit {
    override fun invoke() {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        if (intent.resolveActivity(context.packageManager) != null) {
            context.startActivity(intent)
        }
    }
}
