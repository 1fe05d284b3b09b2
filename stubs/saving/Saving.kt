// Stand-in for Compose runtime's Saver and rememberSaveable under the names saving.SaverPair and saving.rememberSaved
// (AAR-only): a saver made of a save and a restore function, and a remembered value worked out by init.
package saving

import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.runtime.saveable.rememberSaveable

@Suppress("UNCHECKED_CAST")
fun <T> SaverPair(save: Function2<*, *, *>, restore: Function1<*, *>): Saver<T, Any> = Saver(
    { value -> (save as (SaverScope, T) -> Any?).invoke(this, value) },
    { saved -> (restore as (Any) -> T?).invoke(saved) },
)

@Composable
fun <T : Any> rememberSaved(vararg inputs: Any?, saver: Saver<T, out Any>, init: () -> T): T =
    rememberSaveable(*inputs, saver = saver, init = init)
