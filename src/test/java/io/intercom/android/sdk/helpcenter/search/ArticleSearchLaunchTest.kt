/*
 * Opens the article search screen through the switcher, types a term into its text field, waits
 * for the search to settle and composes the screen again to read the results. elements turns each
 * node into its list of modifier elements, text pulls a node's shown text, and search and open
 * build on both.
 */
package io.intercom.android.sdk.helpcenter.search

import androidx.compose.foundation.ClickableElement
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.ModifierNodeElement
import app.intercom.ui.SwitchingInvoker
import io.intercom.android.sdk.helpcenter.articles.IntercomArticleActivity
import io.intercom.android.sdk.metrics.MetricTracker
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import messengerserver.MessengerServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import search.SearchSwitchState

/** The article search screen, opened from the help centre's search card, searching the server stand-in's articles. */
@RunWith(RobolectricTestRunner::class)
class ArticleSearchLaunchTest {
    private val context = RuntimeEnvironment.getApplication()

    companion object {
        // One server for the class: started again at once on the same port, a stopped one's connections can refuse it.
        private val server = MessengerServer("APP_ID_PLACEHOLDER")

        @BeforeClass
        @JvmStatic
        fun start() {
            // The three articles are added once in class setup; tests only search them, so they
            // can share them.
            server.start(MessengerServer.DEFAULT_PORT)
            server.addArticle("a1", "Reset your password", "Sign in again with a new password")
            server.addArticle("a2", "Change your plan", "Pick another plan for your account")
            server.addArticle("a3", "Delete your account", "Remove your data for good")
        }

        @AfterClass
        @JvmStatic
        fun stop() = server.stop()
    }

    /** Each node's modifier elements, in the order the nodes were made. */
    private fun elements(composer: k1.g0_2) = composer.nodes().map { node ->
        ((node as LayoutNode).modifier as androidx.compose.ui.Modifier).foldIn(ArrayList<Any?>()) { list, e -> list.add(e); list }
    }

    /**
     * A node's text is the first value of its first element named text, or null when it has none.
     */
    private fun text(node: List<Any?>) = node.filterIsInstance<ModifierNodeElement>().firstOrNull { it.name == "text" }?.values?.get(0)

    /** Types term in the screen's text field and, once the search has answered, composes the screen again. */
    private fun search(screen: IntercomArticleSearchActivity, term: String): k1.g0_2 {
        // single needs exactly one text field on the screen; its second value is the callback that
        // takes the new text.
        val field = elements(screen.content!!).flatten().filterIsInstance<ModifierNodeElement>().single { it.name == "textField" }
        @Suppress("UNCHECKED_CAST")
        (field.values[1] as (Any?) -> Any?).invoke(term)
        // Waits for no results, failed, or results with at least one item, so an empty result list
        // seen mid-search does not end the wait.
        runBlocking { withTimeout(10_000) { screen.viewModel.searchState.first { it is SearchSwitchState.NoResults || it is SearchSwitchState.Failed || it is SearchSwitchState.Results && it.items.isNotEmpty() } } }
        // The screen's content holds the state it was first composed with. So the content is
        // rebuilt from its last scope's arguments, with the current search state swapped in, and
        // composed anew with the screen as local context.
        val restart = screen.content!!.scopes.last().d as survey.ui2.ComposeLambda
        return androidx.compose.ui.platform.LocalContext.provide(screen) {
            k1.g0_2().a(survey.ui2.ComposeLambda(screen, restart.second, restart.third, screen.viewModel.searchState.value, restart.fifth, 6))
        }
    }

    private fun open(): IntercomArticleSearchActivity {
        // Invoking the switcher starts an activity; its intent is read back from the shadow
        // application and used to build the search screen.
        SwitchingInvoker(6, MetricTracker(), context).invoke()
        val intent = shadowOf(context).nextStartedActivity
        return Robolectric.buildActivity(IntercomArticleSearchActivity::class.java, intent).setup().get()
    }

    @Test
    fun searchFromTheSearchCardListsTheMatchingArticlesAndOpensThePickedOne() {
        val screen = open()
        assertTrue(screen.isSearchBrowse)

        val found = elements(search(screen, "account")).filter { node -> node.any { it is ClickableElement } }
        // The body of a2 and the title of a3 contain account, while a1 has it in neither, so two
        // rows come back.
        assertEquals(listOf("Change your plan", "Delete your account"), found.map { text(it) })

        (found[1].first { it is ClickableElement } as ClickableElement).onClick.invoke()
        // Tapping the second row starts the article screen with that row's article id.
        val article = shadowOf(context).nextStartedActivity
        assertEquals(IntercomArticleActivity::class.java.name, article.component!!.className)
        assertEquals("a3", article.getStringExtra("ARTICLE_ID"))
    }

    @Test
    fun aWordNoArticleHoldsShowsTheNoResultsLine() {
        val screen = open()

        val texts = elements(search(screen, "zebra")).mapNotNull { text(it) }
        // The no-results line, with the term quoted back, is the only text on the screen.
        assertEquals(listOf("No results for 'zebra'"), texts)
    }
}
