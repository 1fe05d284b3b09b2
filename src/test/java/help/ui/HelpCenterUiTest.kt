package help.ui

import android.content.Intent
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.ModifierNodeElement
import app.helpcenter.HelpCenterViewModel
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
