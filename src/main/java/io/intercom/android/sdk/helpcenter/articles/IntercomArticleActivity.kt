package io.intercom.android.sdk.helpcenter.articles

import android.app.Activity
import android.os.Bundle

/**
 * The help article screen, opened with the article's id (ARTICLE_ID), where it was opened from
 * (METRIC_PLACE), whether from search (IS_FROM_SEARCH_BROWSE) and whether to hide reactions
 * (SHOULD_HIDE_REACTIONS).
 */
class IntercomArticleActivity : app.locale.LocaleActivity(1) {
    var articleId: String = ""
        private set

    var metricPlace: String = ""
        private set

    /** The screen's model, made on first use from the article's address, whether reactions are hidden and its id. */
    val E: Lazy<hy.o_2> = lazy { hy.o_2(address(), intent.getBooleanExtra("SHOULD_HIDE_REACTIONS", false), articleId) }

    // The article's page: the workspace's help centre address, /articles/ and the id, in the device's light or dark
    // theme, as the other article model (helpcenter.ArticleViewModel.loadArticle) builds it.
    private fun address(): String {
        val base = (app.messaging3.AppServices.get().colorSettings.get() as app.config2.ColorSettings).helpCenterUrl
        val night = resources.configuration.uiMode and android.content.res.Configuration.UI_MODE_NIGHT_MASK
        return base + "/articles/" + articleId + "?theme=" + (if (night == android.content.res.Configuration.UI_MODE_NIGHT_YES) "dark" else "light")
    }

    /** The screen's composition: the helpcenter.ArticleContent, made on create. */
    var content: k1.g0_2? = null
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        articleId = intent.getStringExtra("ARTICLE_ID") ?: ""
        metricPlace = intent.getStringExtra("METRIC_PLACE") ?: ""
        content = androidx.compose.ui.platform.LocalContext.provide(this) { k1.g0_2().a(helpcenter.ArticleContent(this, 2)) }
    }

    companion object {
        /** Read before the screen is opened, as a marker that the class is loaded. */
        @JvmField
        val F: Int = 0
    }
}
