// Stand-in for AndroidX Activity Compose's rememberLauncherForActivityResult (AAR-only): there is no activity result
// registry here, so a launch is only kept (launched); no result ever comes back.
package androidx.activity.compose

import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.Composable

class ManagedActivityResultLauncher<I, O>(val contract: ActivityResultContract<I, O>, val onResult: (O) -> Unit) {
    val launched = ArrayList<I>()

    fun launch(input: I) {
        launched.add(input)
    }
}

@Composable
fun <I, O> rememberLauncherForActivityResult(
    contract: ActivityResultContract<I, O>,
    onResult: (O) -> Unit,
): ManagedActivityResultLauncher<I, O> = ManagedActivityResultLauncher(contract, onResult)
