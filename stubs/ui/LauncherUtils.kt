// Stand-in for AndroidX Activity Compose's rememberLauncherForActivityResult in its Java-called form, under the name
// ui.LauncherUtils (AAR-only): the launcher, of the composition's activity, is remembered in the composer's slot; see
// ManagedActivityResultLauncher.
package ui

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract

object LauncherUtils {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun rememberResultLauncher(contract: Any?, onResult: (Any?) -> Unit, composer: k1.g0_2): ManagedActivityResultLauncher<Any?, Any?> {
        var launcher = composer.P()
        if (launcher === k1.j_2.a) {
            val activity = composer.j(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b) as? p.m_2
            launcher = ManagedActivityResultLauncher(contract as ActivityResultContract<Any?, Any?>, onResult, activity)
            composer.l0(launcher)
        }
        return launcher as ManagedActivityResultLauncher<Any?, Any?>
    }
}
