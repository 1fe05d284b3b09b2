package survey.ui2

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.ModifierNodeElement
import app.answer.AnswerClickData
import app.attachments.AttachmentItem
import chat.ReplyState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import state.ContentEmpty
import state.ContentFailed
import state.ContentIdle
import state.ContentLoaded
import tickets.TicketController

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
    fun screenShowsTheViewOfItsContentState() {
        val padding = PaddingValues()
        val none: (Any?) -> Unit = {}
        fun screen(state: Any?) = compose(ContentLambda(state, none, none, none, 0), padding)

        assertEquals(listOf("a", "b"), named(screen(ContentLoaded(listOf("a", "b"))), "loadedContent").single().values[0])
        assertEquals(7, named(screen(ContentEmpty(7)), "emptyContent").single().values[0])
        assertEquals("offline", named(screen(ContentFailed("offline")), "failedContent").single().values[0])
        assertTrue(screen(ContentIdle).none { it.name.endsWith("Content") })
        assertThrows(NoWhenBranchMatchedException::class.java) { screen(object : state.ContentState {}) }
    }

    @Test
    fun attachmentPanelActionsCloseThePanelAndReachTheTicket() {
        val calls = ArrayList<String>()
        val controller = object : TicketController {
            override fun retryUpload(clickData: AnswerClickData) { calls.add("retry " + clickData.questionId) }
            override fun removeAttachment(clickData: AnswerClickData) { calls.add("remove " + clickData.questionId) }
            override fun openAttachment(clickData: AnswerClickData) { calls.add("open " + clickData.questionId) }
        }
        val clickData = AnswerClickData(AttachmentItem(mutableStateOf<Any?>(null)), "q1")
        val sheet = k1.h1_2(clickData as Any?, null)
        val body = ContentLambda(clickData, controller, CoroutineScope(Dispatchers.Unconfined), sheet, 4)

        val panel = named(compose(body, androidx.compose.foundation.layout.ColumnScopeInstance), "answerPanel").single()
        @Suppress("UNCHECKED_CAST")
        (panel.values[3] as () -> Unit)()

        assertEquals(listOf("remove q1"), calls)
        assertNull(sheet.value)
    }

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
