package io.intercom.android.sdk.m5

import app.util5.ComposeJsonHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ConversationLaunchTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun startingAConversationOpensTheDeclaredRootScreenOnIt() {
        ComposeJsonHelper.startConversation(context, conversationId = "c-5")
        val intent = shadowOf(context).nextStartedActivity
        // On a device an intent no manifest entry resolves ends in ActivityNotFoundException.
        assertNotNull(context.packageManager.resolveActivity(intent, 0))
        val screen = Robolectric.buildActivity(IntercomRootActivity::class.java, intent).setup().get()
        assertEquals("c-5", screen.conversationId)
    }
}
