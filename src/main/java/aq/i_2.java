package aq;

import kotlin.jvm.functions.Function0;

/**
 * Lambdas by kind; kind 1 opens a suggested article of the home help-centre card (tracker, article, context); kind 12 gives a lazy list's item provider: the latest content with the list state and its interval
 * bounds; kind 15 saves the viewer's document, showing the saving text.
 */
public final class i_2 implements Function0 {
    /** What a lazy list shows: its content block, state and visible interval bounds. */
    public static final class ItemProvider {
        public final Object content;
        public final Object state;
        public final Object intervals;

        ItemProvider(Object content, Object state, Object intervals) {
            this.content = content;
            this.state = state;
            this.intervals = intervals;
        }
    }

    private final Object first;
    private final Object second;
    private final Object third;
    private final int kind;

    public i_2(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 1) {
            // A suggested article of the home screen's help-centre card: reported, then opened as from search browse.
            io.intercom.android.sdk.metrics.MetricTracker tracker = (io.intercom.android.sdk.metrics.MetricTracker) first;
            io.intercom.android.sdk.m5.home.data.SuggestedArticle article = (io.intercom.android.sdk.m5.home.data.SuggestedArticle) second;
            android.content.Context context = (android.content.Context) third;
            tracker.clickedArticleSuggestion(article.getId());
            android.content.Intent intent = new android.content.Intent(context, io.intercom.android.sdk.helpcenter.articles.IntercomArticleActivity.class);
            intent.setFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("ARTICLE_ID", article.getId());
            intent.putExtra("METRIC_PLACE", "search_browse_card");
            intent.putExtra("IS_FROM_SEARCH_BROWSE", true);
            intent.putExtra("SHOULD_HIDE_REACTIONS", false);
            context.startActivity(intent);
            return kotlin.Unit.INSTANCE;
        }
        if (kind == 12) {
            return new ItemProvider(((androidx.compose.runtime.State) first).getValue(), second, third);
        }
        if (kind == 15) {
            o00.c_2 viewModel = (o00.c_2) first;
            l00.a_2 state = (l00.a_2) second;
            android.widget.Toast.makeText((android.content.Context) third, state.g, android.widget.Toast.LENGTH_SHORT).show();
            viewModel.save(state.e);
            return kotlin.Unit.INSTANCE;
        }
        throw new IllegalStateException("Unknown lambda kind " + kind);
    }
}
