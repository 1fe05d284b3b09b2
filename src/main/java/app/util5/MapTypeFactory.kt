package app.util5

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.ModifierNodeElement

object MapTypeFactory {
    /**
     * The default content shown while nothing is loaded yet: a loading indicator filling modifier
     * (the whole space when null). It is recorded as a "loading" node.
     */
    @JvmStatic
    fun renderDefault(changed: Int, defaults: Int, modifier: Any?, composerArg: androidx.compose.runtime.Composer) {
        val composer = composerArg as k1.g0_2
        composer.f0()
        composer.k { LayoutNode() }
        val base = modifier as? Modifier ?: a2.n_2.a
        k1.p_2.D(z2.g_2.d, a2.c.a(base, ModifierNodeElement("loading")), composer)
        composer.p(true)
    }

    /** A captured file's content address (as text) as the media a capture hands on: the address parsed, with its type. */
    @JvmStatic
    fun create(context: android.content.Context?, uri: String, type: String?): Pair<android.net.Uri, String?> =
        android.net.Uri.parse(uri) to type
}
