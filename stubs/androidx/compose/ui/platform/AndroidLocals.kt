// Stand-in for Compose UI's Android composition locals (AAR-only): the hosting view and its caches are only there
// when a host provides them; configuration and resources default to the system's.
package androidx.compose.ui.platform

import android.content.res.Configuration
import android.content.res.Resources
import android.view.View
import androidx.compose.runtime.staticCompositionLocalOf

val LocalView: k1.t_2<View> = staticCompositionLocalOf { throw IllegalStateException("CompositionLocal LocalView not present") }

val LocalConfiguration: k1.t_2<Configuration> = staticCompositionLocalOf { Resources.getSystem().configuration }

val LocalResources: k1.t_2<Resources> = staticCompositionLocalOf { Resources.getSystem() }

val LocalResourceIdCache: k1.t_2<Any> =
    staticCompositionLocalOf { throw IllegalStateException("CompositionLocal LocalResourceIdCache not present") }

val LocalImageVectorCache: k1.t_2<Any> =
    staticCompositionLocalOf { throw IllegalStateException("CompositionLocal LocalImageVectorCache not present") }
