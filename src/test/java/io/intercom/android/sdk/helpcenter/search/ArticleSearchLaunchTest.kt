package io.intercom.android.sdk.helpcenter.search

import app.intercom.ui.SwitchingInvoker
import io.intercom.android.sdk.metrics.MetricTracker
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ArticleSearchLaunchTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun searchBrowseCardOpensTheDeclaredSearchScreenInBrowseMode() {
        SwitchingInvoker(6, MetricTracker(), context).invoke()
        val intent = shadowOf(context).nextStartedActivity
        assertNotNull(context.packageManager.resolveActivity(intent, 0))
        val screen = Robolectric.buildActivity(IntercomArticleSearchActivity::class.java, intent).setup().get()
        assertTrue(screen.isSearchBrowse)
    }
}
