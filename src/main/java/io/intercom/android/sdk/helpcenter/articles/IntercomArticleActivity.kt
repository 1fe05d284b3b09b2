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

    /** The screen's model, made on first use from the article id and whether reactions are hidden. */
    val E: Lazy<hy.o_2> = lazy { hy.o_2(articleId, intent.getBooleanExtra("SHOULD_HIDE_REACTIONS", false)) }

    /** The screen's composition: the first commit's helpcenter.ArticleContent, made on create. */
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
