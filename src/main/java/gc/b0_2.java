package gc;

import android.content.Context;
import android.content.Intent;

import io.intercom.android.sdk.helpcenter.search.IntercomArticleSearchActivity;

import kotlin.jvm.functions.Function0;

/**
 * Help-centre click actions by kind, each opening the article search from the given context: kind 13 the search button
 * (SupportUtils.ThemedSurface), kind 14 the browse-all-topics row (SupportUtils.BrowseHelpTopics), as browse.
 */
public final class b0_2 implements Function0<Object> {
    private final Context context;
    private final int kind;

    public b0_2(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind != 13 && kind != 14) {
            throw new IllegalStateException("Unknown action kind " + kind);
        }
        Intent intent = new Intent(context, IntercomArticleSearchActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("IS_SEARCH_BROWSE", kind == 14);
        context.startActivity(intent);
        return kotlin.Unit.INSTANCE;
    }
}
