// Stand-in for Compose UI's string resource reader (obfuscated name k5_2, AAR-only): u gives the string of a resource id
// in the hosting context (read from the composer in the two-argument form).
package app.util5

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

object k5_2 {
    @Composable
    @JvmStatic
    fun u(id: Int): String = stringResource(id)

    /** u as the Java callers call it, with the composer the hosting context is read from. */
    @JvmStatic
    fun u(id: Int, composer: k1.g0_2): String =
        (composer.j(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b) as android.content.Context).getString(id)
}
