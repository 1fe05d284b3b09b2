package app.util5

import android.content.res.Configuration
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt

// The window a paywall block is shown in (its width in dp), read from the composition's configuration.
object ScopeProvider {
    @JvmStatic
    fun remember(composer: k1.g0_2): colors.Palette {
        val configuration = composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration()) as Configuration
        return colors.Palette(configuration.screenWidthDp)
    }
}
