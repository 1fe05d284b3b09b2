// Stand-in for Compose UI's stringResource in its Java-called form, under the name ui.ResourceUtils (AAR-only): the
// string from the resources of the context the composition runs in.
package ui

object ResourceUtils {
    @JvmStatic
    fun getString(id: Int, composer: k1.g0_2): String =
        (composer.j(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b) as android.content.Context).getString(id)
}
