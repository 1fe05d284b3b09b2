// Stand-in for AndroidX Activity's ActivityResultContract (AAR-only): how an input becomes the intent to start and how
// the result comes back.
package androidx.activity.result.contract

import android.content.Context
import android.content.Intent

abstract class ActivityResultContract<I, O> {
    abstract fun createIntent(context: Context, input: I): Intent

    abstract fun parseResult(resultCode: Int, intent: Intent?): O
}
