package io.intercom.android.sdk.helpcenter.search

import android.app.Activity
import android.os.Bundle
import app.compose.ComposeNodes
import app.helpcenter.search.SearchState

/** The help centre's article search screen; IS_SEARCH_BROWSE tells that it was opened from the browse card. */
class IntercomArticleSearchActivity : app.locale.LocaleActivity(1) {
    var isSearchBrowse: Boolean = false
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isSearchBrowse = intent.getBooleanExtra("IS_SEARCH_BROWSE", false)
    }

    /**
     * The screen's content: the search as it stands (state), with the back action (onBack) and the two callbacks the
     * search gives its values to (onQuery: the text typed, onOpen: the article picked).
     */
    fun A(state: SearchState, onBack: () -> Unit, onQuery: (Any?) -> Unit, onOpen: (Any?) -> Unit, composer: k1.Composer, changed: Int) {
        ComposeNodes.leaf(composer, 1179, a2.n_2.a, "articleSearch", arrayOf(state, isSearchBrowse, onBack, onQuery, onOpen)) {
            A(state, onBack, onQuery, onOpen, it, changed or 1)
        }
    }
}
