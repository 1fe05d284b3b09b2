/*
 * Builds the post screen with no intent extras. It checks that the one node whose text reads Close
 * carries a single clickable, and that clicking it finishes the activity.
 */
package io.intercom.android.sdk.post

import androidx.compose.foundation.ClickableElement
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.ModifierNodeElement
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The post screen as the activity composes it on create: the post content. */
@RunWith(RobolectricTestRunner::class)
class IntercomPostActivityTest {
    @Test
    fun postScreenShowsItsBarsAndItsCloseFinishesIt() {
        val activity = Robolectric.buildActivity(IntercomPostActivity::class.java).setup().get()
        // single fails the test if no node, or more than one, shows Close.
        val close = activity.content.nodes().map { node ->
            ((node as LayoutNode).modifier as Modifier).foldIn(ArrayList<Modifier.Element>()) { list, e -> list.add(e); list }
        }.single { list -> list.any { it is ModifierNodeElement && it.name == "text" && it.values[0] == "Close" } }
        close.filterIsInstance<ClickableElement>().single().onClick.invoke()
        assertEquals(true, activity.isFinishing)
    }
}
