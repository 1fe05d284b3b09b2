package app.util5

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

/** String resources read from the Context that hosts the composition (the composer form takes its composer too). */
object StringResources {
    @Composable
    fun get(resId: Int): String = LocalContext.current.getString(resId)

    @JvmStatic
    fun get(resId: Int, @Suppress("UNUSED_PARAMETER") composer: Any?): String = LocalContext.current.getString(resId)

    @JvmStatic
    fun getStringResource(resId: Int, composer: Any?): String = get(resId, composer)
}
