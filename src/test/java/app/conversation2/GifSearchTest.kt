/*
 * Runs a local messenger server seeded with two GIFs and exercises the conversation view model's
 * GIF search. A typed query is sent once, trimmed, after typing pauses; the request carries the
 * known user's id and email; and a failed search clears earlier results. Each test gets its own
 * server, started before it and stopped after it.
 */
package app.conversation2

import app.chat.state.LaunchMode
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import messengerserver.MessengerServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GifSearchTest {
    private lateinit var server: MessengerServer

    @Before
    fun startServer() {
        server = MessengerServer("APP_ID_PLACEHOLDER").start(MessengerServer.DEFAULT_PORT)
        server.addGif("happy cat", "https://gifs.invalid/1.gif")
        server.addGif("sad dog", "https://gifs.invalid/2.gif")
    }

    @After
    fun stopServer() {
        server.stop()
    }

    /**
     * Each gif result is read as a map and its "url" entry taken.
     */
    private fun urls(vm: ConversationViewModel) = vm.stateFlow.value.gifResults.gifs.map { (it as Map<*, *>)["url"] }

    @Test
    fun typedQueryIsSearchedOnceTypingPauses() = runBlocking {
        val vm = ConversationViewModel(null, LaunchMode.PROGRAMMATIC, null, null)
        // Two quick updates; only the last, "cat " trimmed to "cat", reaches the server, and it
        // matches only "happy cat".
        vm.queryState.value = "ca"
        vm.queryState.value = "cat "
        // Polls every 20 ms until results appear, failing after 10 s.
        withTimeout(10_000) { while (vm.stateFlow.value.gifResults.gifs.isEmpty()) delay(20) }
        assertEquals(listOf("https://gifs.invalid/1.gif"), urls(vm))
        // Only the last query, trimmed, was searched.
        assertEquals(1, server.receivedPaths().count { it == "gifs" })
    }

    @Test
    fun searchIsSentForTheUserTheMessengerKnows() = runBlocking {
        // The user is set on the shared identity before the view model exists, so the request body
        // picks up its id and email.
        app.messaging3.AppServices.get().userIdentity.updateUser(io.intercom.android.sdk.models.User(userId = "u-5", email = "g@h.i"))
        val vm = ConversationViewModel(null, LaunchMode.PROGRAMMATIC, null, null)
        // Calling fetchJson directly skips the typing pause, so the body is on the server once it
        // returns.
        vm.paginator.fetchJson(vm.stateFlow, "cat")
        val body = server.lastBody("gifs")!!
        assertEquals(listOf("cat", "u-5", "g@h.i"), listOf("query", "user_id", "email").map { body.get(it)?.asString })
    }

    @Test
    fun failedSearchLeavesNoGifs() = runBlocking {
        val vm = ConversationViewModel(null, LaunchMode.PROGRAMMATIC, null, null)
        vm.stateFlow.value = vm.stateFlow.value.copy(gifResults = app.chat.state.GifResults(listOf("old")))
        // With the server stopped the fetch fails, and the earlier "old" result is replaced by an
        // empty list.
        server.stop()
        vm.paginator.fetchJson(vm.stateFlow, "cat")
        assertTrue(vm.stateFlow.value.gifResults.gifs.isEmpty())
    }
}
