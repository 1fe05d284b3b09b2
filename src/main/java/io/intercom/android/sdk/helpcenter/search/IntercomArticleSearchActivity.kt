package io.intercom.android.sdk.helpcenter.search

import android.app.Activity
import android.os.Bundle

/** The help centre's article search screen; IS_SEARCH_BROWSE tells that it was opened from the browse card. */
class IntercomArticleSearchActivity : Activity() {
    var isSearchBrowse: Boolean = false
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isSearchBrowse = intent.getBooleanExtra("IS_SEARCH_BROWSE", false)
    }
}
