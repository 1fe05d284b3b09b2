/*
 * Runs the article screen against a local messenger server. After a first comment, the screen's
 * address must point at the server's help pages, and that page must be served with the article's
 * title. An unknown id must give 404, and tapping the first reaction face must reach the server.
 */
package helpcenter

import android.content.Intent
import app.chat.state.LaunchMode
import app.conversation2.ConversationViewModel
import io.intercom.android.sdk.blocks.lib.models.Block
import io.intercom.android.sdk.helpcenter.articles.IntercomArticleActivity
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import messengerserver.MessengerServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ArticlePageTest {
    /** The config a new conversation's answer carries names the help centre: the article screen loads its page there, and a picked reaction reaches the server. */
    @Test
    fun articleLoadsItsPageFromTheHelpCentreTheConfigNamesAndSendsTheReaction() = runBlocking {
        // The server listens on its default port; the finally block stops it so later tests can
        // bind that port again.
        val server = MessengerServer("APP_ID_PLACEHOLDER").start(MessengerServer.DEFAULT_PORT)
        try {
            server.addArticle("a3", "Refund timing", "Refunds take five days.")
            val vm = ConversationViewModel(null, LaunchMode.PROGRAMMATIC, null, null)
            // The comment is sent before the screen is built, since the address checked below is
            // derived from its answer.
            vm.messageSender.sendComment(vm.stateFlow, listOf(Block.Builder().withType("paragraph").withText("Hello").build()), "u-1")
            val intent = Intent(RuntimeEnvironment.getApplication(), IntercomArticleActivity::class.java).putExtra("ARTICLE_ID", "a3")
            val activity = Robolectric.buildActivity(IntercomArticleActivity::class.java, intent).setup().get()
            val address = (activity.E.value.n.value as hy.p_2).a
            assertEquals("http://127.0.0.1:${server.port()}/help/articles/a3?theme=light", address)
            val page = URL(address).openConnection() as HttpURLConnection
            assertTrue(page.inputStream.readBytes().decodeToString().contains("<title>Refund timing</title>"))
            // Swapping a3 for a9 in the same address asks for an article the server was never
            // given.
            assertEquals(404, (URL(address.replace("/a3?", "/a9?")).openConnection() as HttpURLConnection).responseCode)
            // The first face is the sad one, sent as index 2.
            ArticleContentTest.clickableImages(activity.content).first().onClick.invoke()
            // The reaction arrives asynchronously, so the test polls every 20 ms for up to ten
            // seconds before reading it.
            withTimeout(10_000) { while (server.articleReaction("a3") == null) delay(20) }
            assertEquals(2, server.articleReaction("a3"))
        } finally {
            server.stop()
        }
    }
}
