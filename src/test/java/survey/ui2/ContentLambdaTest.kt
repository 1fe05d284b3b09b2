package survey.ui2

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.ModifierNodeElement
import chat.ReplyState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ContentLambdaTest {
    private fun compose(body: ContentLambda, scope: Any?): List<ModifierNodeElement> {
        val composer = k1.g0_2().a { c: Any?, _: Any? -> body.invoke(scope, c, 0) }
        return composer.nodes().flatMap { node ->
            ((node as LayoutNode).modifier as Modifier).foldIn(ArrayList<ModifierNodeElement>()) { list, e ->
                if (e is ModifierNodeElement) list.add(e)
                list
            }
        }
    }

    private fun named(elements: List<ModifierNodeElement>, name: String) = elements.filter { it.name == name }

    @Test
    fun pickedReplyGoesToTheHandler() {
        val picked = ArrayList<Any?>()
        val replies = object : ReplyState {
            override val replies = listOf("Yes", "No")
        }
        val color = k1.h1_2(androidx.compose.ui.graphics.Color(0xFF112233L), null)
        val body = ContentLambda(replies, { v: Any? -> picked.add(v) }, color, { _: Any? -> })

        val row = named(compose(body, androidx.compose.foundation.layout.RowScopeInstance), "replySuggestions").single()
        @Suppress("UNCHECKED_CAST")
        (row.values[2] as (Any?) -> Unit)("No")

        assertEquals(listOf("Yes", "No"), row.values[0])
        assertEquals(listOf<Any?>("No"), picked)
    }
}
