// Stand-in for AndroidX Activity Compose's rememberLauncherForActivityResult (AAR-only): a launch is kept (launched) and,
// when the launcher belongs to an activity with a result registry (the AppCompatActivity stand-in p.m_2), started for
// that activity's result, which comes back to onResult parsed by the contract; with none no result ever comes back.
package androidx.activity.compose

import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.Composable

class ManagedActivityResultLauncher<I, O>(
    val contract: ActivityResultContract<I, O>,
    val onResult: (O) -> Unit,
    val activity: p.m_2? = null,
) {
    val launched = ArrayList<I>()

    fun launch(input: I) {
        launched.add(input)
        activity?.startForResult(contract, input, onResult)
    }
}

@Composable
fun <I, O> rememberLauncherForActivityResult(
    contract: ActivityResultContract<I, O>,
    onResult: (O) -> Unit,
): ManagedActivityResultLauncher<I, O> = ManagedActivityResultLauncher(contract, onResult)
