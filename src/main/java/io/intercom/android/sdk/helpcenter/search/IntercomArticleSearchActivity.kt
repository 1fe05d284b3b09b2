package io.intercom.android.sdk.helpcenter.search

import android.os.Bundle
import app.helpcenter.HelpCenterViewModel
import app.helpcenter.search.HelpCenterArticleSearchResponse
import search.SearchSwitchState

/**
 * The help centre's article search screen; IS_SEARCH_BROWSE tells that it was opened from the browse card. On create
 * it gets the help centre's view model (ViewModelFactory kind 2, in the activity's store) and composes its content (A,
 * through its restart block survey.ui2.ComposeLambda 6) with the view model's search state.
 */
class IntercomArticleSearchActivity : app.locale.LocaleActivity(1) {
    var isSearchBrowse: Boolean = false
        private set

    lateinit var viewModel: HelpCenterViewModel
        private set

    /** The screen's composition, made on create. */
    var content: k1.g0_2? = null
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isSearchBrowse = intent.getBooleanExtra("IS_SEARCH_BROWSE", false)
        val factory = app.factories.ViewModelFactory(app.messaging3.AppServices.get().dependencies.sessionApi.value, 2)
        viewModel = app.viewmodel.ViewModelProviderLike(viewModelStore, factory, androidx.lifecycle.viewmodel.CreationExtras.Empty)
            .get(HelpCenterViewModel::class, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + HelpCenterViewModel::class.java.name)
            as HelpCenterViewModel
        val onQuery: (Any?) -> Unit = { app.intercom.ui2.TaskAction(13, viewModel, it).invoke() }
        val onOpen: (Any?) -> Unit = { help.ui.ArticleClickHandler(viewModel, this, 0).invoke((it as HelpCenterArticleSearchResponse).id) }
        val onBack: () -> Unit = { finish() }
        content = androidx.compose.ui.platform.LocalContext.provide(this) {
            k1.g0_2().a(survey.ui2.ComposeLambda(this, onQuery, onOpen, viewModel.searchState.value, onBack, 6))
        }
    }

    /**
     * The screen's content: a text field showing the term searched, whose text goes to onQuery, then the search as it
     * stands (state) in its results body (SurfaceWithContext: one row a result, which goes to onOpen; a line while
     * loading, for no results and for a failure); onBack is the back action.
     */
    fun A(state: SearchSwitchState, onBack: () -> Unit, onQuery: (Any?) -> Unit, onOpen: (Any?) -> Unit, composer: k1.Composer, changed: Int) {
        val c = (composer as k1.g0_2).d0(1179)
        g1.p9_2.a(viewModel.searchTerm.value ?: "", onQuery, a2.n_2.a, false, null, null, null, null, null, null, null, true, 1, 1,
            null, null, c, 0, 0, 0)
        app.util5.SurfaceWithContext(state, onBack, onOpen)
        c.t().d = survey.ui2.ComposeLambda(this, onQuery, onOpen, state, onBack, 6)
    }
}
