// Stand-in for AndroidX Activity Compose's LocalActivity (AAR-only): the activity a composition runs in; none here.
package activity

import androidx.compose.runtime.compositionLocalOf

val LocalActivity: k1.t_2<Any?> = compositionLocalOf { null }
