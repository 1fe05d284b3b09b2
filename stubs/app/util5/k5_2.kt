// Stand-in for Compose UI's string resource reader (obfuscated name k5_2, AAR-only): u gives the string of a resource id
// in the hosting context.
package app.util5

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

object k5_2 {
    @Composable
    @JvmStatic
    fun u(id: Int): String = stringResource(id)
}
