/*
 * Holds the state of one help center article screen in a flow and launches its background jobs
 * through d0_2.B on the z50.d_2.c dispatcher. The constructor starts the flow at HiddenState, may
 * record that the help center was opened, and launches an f0_2 job. loadArticle builds a themed
 * article URL, publishes a Loading Content state and launches LoadArticleContinuation to finish
 * the load. submitReaction launches a v2_2 job with the chosen reaction.
 */
package helpcenter;

import app.intercom.ui.f0_2;

import androidx.lifecycle.d1_2;
import androidx.lifecycle.w0_2;

import com.google.android.gms.internal.firebase_auth_api.d3_2;

import app.ui4.v2_2;

import io.intercom.android.sdk.metrics.MetricTracker;

import s50.d0_2;
import s50.o0_2;

import v50.a1_2;
import v50.l1_2;
import v50.u0_2;

public final class ArticleViewModel extends d1_2 {
    /**
     * Empty until loadArticle sets it; afterwards it holds the id of the most recent request.
     */
    public String articleId = "";
    public final qz.d_2 authSession;
    public final qz.c_2 authRepository;
    public final hc.a_2 analytics;
    public final String baseUrl;
    public String currentTitle = "";
    public final s50.x_2 dispatcher;
    public final boolean isDarkTheme;
    public final MetricTracker metricTracker;
    public final gy.a_2 repository;
    public final boolean showFooter;
    public final boolean showHeader;
    /**
     * Writable flow that starts at HiddenState; stateFlow wraps this same object.
     */
    public final l1_2 state;
    public final u0_2 stateFlow;
    public final py.a_2 store;

    public ArticleViewModel(gy.a_2 repository, String baseUrl, py.a_2 store, MetricTracker metricTracker, String source, boolean showHeader, boolean showFooter, qz.d_2 authSession, qz.c_2 authRepository, hc.a_2 analytics, boolean isDarkTheme) {
        // Read only for its side effect of loading the dispatchers; the value is unused.
        z50.e_2 defaultDispatcher = o0_2.a;
        this.repository = repository;
        this.baseUrl = baseUrl;
        this.store = store;
        this.metricTracker = metricTracker;
        this.showHeader = showHeader;
        this.showFooter = showFooter;
        this.dispatcher = z50.d_2.c;
        this.authSession = authSession;
        this.authRepository = authRepository;
        this.analytics = analytics;
        this.isDarkTheme = isDarkTheme;
        l1_2 flow = a1_2.c(HiddenState.INSTANCE);
        this.state = flow;
        this.stateFlow = new u0_2(flow);
        // Example: source "api" records the context "article", any other source except
        // "collection_list" and "article" records "no_context", and those two record nothing.
        if (!source.equals("collection_list") && !source.equals("article")) {
            metricTracker.openedNativeHelpCenter(source, source.equals("api") ? "article" : "no_context");
        }
        // Launched after the state fields are set, since the job receives this view model.
        d0_2.B(w0_2.h(this), this.dispatcher, null, new f0_2(17, this, null), 2);
    }

    public final void loadArticle(String articleId) {
        this.articleId = articleId;
        int ordinal = v10.o_2.b().ordinal();
        // Mode 0 follows the app's dark setting, 1 is light, 2 is dark.
        String theme = "dark";
        if (ordinal != 0) {
            if (ordinal == 1) {
                theme = "light";
            } else if (ordinal != 2) {
                // A mode ordinal outside 0 to 2 goes to uc.h_2.d and returns before the URL or the
                // state is touched.
                uc.h_2.d();
                return;
            }
        } else if (!this.isDarkTheme) {
            theme = "light";
        }
        StringBuilder sb = new StringBuilder();
        // Example: baseUrl B and id 42 in light mode produce B/articles/42?theme=light.
        d3_2.A(sb, this.baseUrl, "/articles/", articleId, "?theme=");
        sb.append(theme);
        // The new state is Loading, passes null as the second ArticleMetadata value, and starts
        // from the default reaction and team presence states.
        Content content = new Content(sb.toString(), new ArticleMetadata(articleId, null), LoadState.Loading, ReactionState.DEFAULT, TeamPresenceState.DEFAULT);
        l1_2 mutableStateFlow = this.state;
        mutableStateFlow.getClass();
        // The state is set before the job launches, and the same content object is handed to that
        // job.
        mutableStateFlow.l(null, content);
        a7.a_2 scope = w0_2.h(this);
        d0_2.B(scope, this.dispatcher, null, new LoadArticleContinuation(this, articleId, content, null), 2);
    }

    public final void submitReaction(int reactionIndex, String articleId, String currentTitle) {
        a7.a_2 scope = w0_2.h(this);
        v2_2 submit = new v2_2(this, articleId, reactionIndex, currentTitle, null);
        // Returns at once; the job receives this view model, the article id, the reaction index
        // and the title.
        d0_2.B(scope, this.dispatcher, null, submit, 2);
    }
}
