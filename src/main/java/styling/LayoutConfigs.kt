package styling

import android.content.res.Configuration
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

object LayoutConfigs {
    /** The configuration the content is laid out for: the hosting context's. */
    @Composable
    @JvmStatic
    fun rememberLayoutConfig(): Configuration = LocalContext.current.resources.configuration
}
