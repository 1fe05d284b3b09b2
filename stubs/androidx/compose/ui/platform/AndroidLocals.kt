// Stand-in for Compose UI's Android composition locals (AAR-only): the hosting view and its vector cache are only there
// when a host provides them; configuration defaults to the system's, resources to the host context's, the resource id
// cache to a new one.
package androidx.compose.ui.platform

import android.content.res.Configuration
import android.content.res.Resources
import android.view.View
import androidx.compose.runtime.staticCompositionLocalOf

val LocalView: k1.t_2<View> = staticCompositionLocalOf { throw IllegalStateException("CompositionLocal LocalView not present") }

val LocalConfiguration: k1.t_2<Configuration> = staticCompositionLocalOf { Resources.getSystem().configuration }

// The host context's resources (the system's when no host context is there).
val LocalResources: k1.t_2<Resources> =
    staticCompositionLocalOf { runCatching { LocalContext.current.resources }.getOrElse { Resources.getSystem() } }

// The host's cache of resolved resource values; the host is a plain one here, so each read gets a new (empty) cache.
val LocalResourceIdCache: k1.t_2<Any> = staticCompositionLocalOf { app.resources.TypedValueCache() }

val LocalImageVectorCache: k1.t_2<Any> =
    staticCompositionLocalOf { throw IllegalStateException("CompositionLocal LocalImageVectorCache not present") }
