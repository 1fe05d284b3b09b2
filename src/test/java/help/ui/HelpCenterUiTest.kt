package help.ui

import android.content.Intent
import android.os.Bundle
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.ModifierNodeElement
import app.helpcenter.HelpCenterViewModel
import collectiondata.CollectionDetails
import collectionstate.ArticleRow
import collectionstate.ArticleRowData
import collectionstate.CollectionListContent
import collectionstate.SubCollectionRow
import io.intercom.android.sdk.helpcenter.articles.IntercomArticleActivity
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HelpCenterUiTest {
    @Test
    fun articleClickOpensTheArticleScreenFromTheCollectionList() {
        val app = RuntimeEnvironment.getApplication()
        val viewModel = HelpCenterViewModel(Dispatchers.Unconfined)
        ArticleClickHandler(viewModel, app, 0).invoke("123")
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(IntercomArticleActivity::class.java.name, intent.component!!.className)
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, intent.flags)
        assertEquals("123", intent.getStringExtra("ARTICLE_ID"))
        assertEquals("collection_list", intent.getStringExtra("METRIC_PLACE"))
        assertFalse(intent.getBooleanExtra("IS_FROM_SEARCH_BROWSE", true))
        assertEquals(1, viewModel.articlesOpened.value)
    }

    /** A screen of the help centre's collections graph (DispatchLambda kind 15, as ComposeUtils2.ItemDetails builds it). */
    private fun collectionScreen(route: String, viewModel: HelpCenterViewModel, navigator: y9.v): u1.c_2 {
        val builder = nav.GraphBuilder()
        app.dispatch2.DispatchLambda(viewModel, listOf("7"), navigator, RuntimeEnvironment.getApplication(), 15).invoke(builder)
        return builder.screens.first { it.route == route }.content as u1.c_2
    }

    private val details = CollectionDetails("7", "Billing", "Paying", null, "2 articles",
        listOf(CollectionDetails.SubCollection("8", "Refunds")), listOf(CollectionDetails.ArticleSummary("a1", "Invoices", "", null, "today")))

    @Test
    fun aCollectionOpenedAloneIsLoadedFromTheApi() {
        val asked = mutableListOf<String>()
        val viewModel = HelpCenterViewModel(Dispatchers.Unconfined, { id, _, _ -> asked.add(id); apiresults.SuccessResult(details) })
        val content = collectionScreen("COLLECTION_DETAILS", viewModel, y9.v("COLLECTION_DETAILS"))
        k1.g0_2().a { c, _ -> content.invoke(object : a0.r_2 {}, y9.h_2(1, "e", ba.c_2(Bundle())), c, 0) }

        assertEquals(listOf("7"), asked)
        val shown = viewModel.uiState.flow.value as CollectionListContent
        assertEquals(listOf(SubCollectionRow("8", "Refunds"), ArticleRow(ArticleRowData("a1", "Invoices", "", 8, null, "today"))), shown.rows)
    }

    @Test
    fun aCollectionOpenedByIdIsLoadedForItsScreen() {
        val asked = mutableListOf<String>()
        val viewModel = HelpCenterViewModel(Dispatchers.Unconfined, { id, _, _ -> asked.add(id); apiresults.SuccessResult(details) })
        val content = collectionScreen("COLLECTION_DETAILS/{id}?startDestination={startDestination}", viewModel, y9.v("COLLECTIONS"))
        val entry = y9.h_2(1, "e", ba.c_2(Bundle().apply { putString("id", "7") }))
        k1.g0_2().a { c, _ -> content.invoke(null, entry, c, 0) }

        assertEquals(listOf("7"), asked)
        // What the screen collects to list (PlaybackUtils.ShowLabeledContent's articles) is the collection loaded.
        assertEquals(details.id, (viewModel.articlesFlow.value as CollectionListContent).collectionId)
    }

    @Test
    fun previewShowsTheLoadingContent() {
        val composer = k1.g0_2()
        PreviewComposable.previewLambda.invoke(composer, 0)
        val node = composer.nodes().single() as LayoutNode
        val elements = (node.modifier as Modifier).foldIn(ArrayList<ModifierNodeElement>()) { list, element ->
            list.add(element as ModifierNodeElement)
            list
        }
        assertEquals("loading", elements.last().name)
    }
}
