package intents

import android.content.Intent
import android.os.ResultReceiver

object IntentUtils {
    /** Puts receiver on intent under key, so the started activity can send its result back. */
    @JvmStatic
    fun attachReceiver(receiver: ResultReceiver, intent: Intent, key: String) {
        intent.putExtra(key, receiver)
    }
}
