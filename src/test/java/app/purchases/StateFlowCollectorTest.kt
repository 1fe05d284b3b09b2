package app.purchases

import io.intercom.android.sdk.models.Attribute
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StateFlowCollectorTest {
    @Test
    fun attributeUpdateGoesToTheConversation() = runBlocking {
        val updates = ArrayList<String>()
        val model = object : cz.w_2("c1", cz.w_2.AttributeUpdater { id, _, value -> updates.add("$id=$value") },
            cz.w_2.BlockSender { _, _, _ -> }, cz.w_2.ComposerState()) {}
        val attribute = Attribute("tier", "Tier", "string")
        MultiStepSuspendTask(model, attribute, "gold", null, 5).invoke(null, kotlin.coroutines.Continuation(kotlin.coroutines.EmptyCoroutineContext) {})
        assertEquals(listOf("c1=gold"), updates)
    }
}
