package app.util5

import android.app.Activity
import androidx.compose.foundation.ClickableElement
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.LocalContext
import app.avatar.AvatarWrapper
import io.intercom.android.sdk.models.Avatar
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ValueUtilsTest {
    private fun elements(composer: k1.g0_2): List<Modifier.Element> =
        composer.nodes().flatMap { node ->
            ((node as LayoutNode).modifier as Modifier).foldIn(mutableListOf<Modifier.Element>()) { list, e -> list.add(e); list }
        }

    private fun texts(composer: k1.g0_2) =
        elements(composer).filterIsInstance<ModifierNodeElement>().filter { it.name == "text" }.map { it.values[0] }

    private fun banner(activity: Activity, subtitle: String?, onTitleClick: () -> Unit, actions: (Any, k1.g0_2, Int) -> Unit): k1.g0_2 =
        LocalContext.provide(activity) {
            k1.g0_2().a { composer, _ ->
                val avatars = listOf(AvatarWrapper(Avatar(initials = "AB"), false), AvatarWrapper(Avatar(initials = "CD"), true))
                renderTitledBanner(
                    null, "Support", subtitle, null, avatars, {}, null, false, 0L, 0xFF112233L shl 32, 0L,
                    onTitleClick, actions, composer as k1.g0_2, 0, 0, 0,
                )
                Unit
            }
        }

    @Test
    fun bannerShowsTitleAndSubtitleTheRowClickCallsOnTitleClickAndTheStatusBarTakesTheTitleColour() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        var clicks = 0
        var actionsRun = 0
        val composer = banner(activity, "We reply in a day", { clicks++ }, { _, _, _ -> actionsRun++ })
        assertEquals(listOf("Support", "We reply in a day"), texts(composer))
        elements(composer).filterIsInstance<ClickableElement>().single().onClick()
        assertEquals(1, clicks)
        assertEquals(1, actionsRun)
        assertEquals(0xFF112233.toInt(), activity.window.statusBarColor)
    }

    @Test
    fun aTileShowsAsTheTitledBannerInItsContentColour() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val text = object : app.chat.state.Text { override fun resolve() = "Tile" }
        val color = androidx.compose.ui.graphics.Color(0xFF445566L shl 32)
        val state = app.chat.state.TileState(text, null, null, emptyList(), null, false, null, null, color, color, null, null, emptyList(), null)
        LocalContext.provide(activity) { TileContent(state, {}, {}, {}, {}, {}) }
        assertEquals(0xFF445566.toInt(), activity.window.statusBarColor)
    }

    @Test
    fun anEmptySubtitleLeavesOutTheSubtitleRow() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        assertEquals(listOf("Support"), texts(banner(activity, "", {}, { _, _, _ -> })))
    }
}
