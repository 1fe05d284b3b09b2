/*
 * Opens a help article from its id. Each call first launches ArticleOpenTask on the view model's
 * scope, then starts IntercomArticleActivity from the held context with the id and a fixed set of
 * extras. The int re picks a switch branch, but the default branch repeats case 0 step for step,
 * so every value of re gives the same result.
 */
package help.ui;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.w0_2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.jvm.functions.Function1;

import helpcenter.ArticleOpenTask;
import app.helpcenter.HelpCenterViewModel;

import io.intercom.android.sdk.helpcenter.articles.IntercomArticleActivity;

import kotlin.Unit;

public final class ArticleClickHandler implements Function1 {
    public final Context context;

    public final HelpCenterViewModel viewModel;
    public final int re;

    public ArticleClickHandler(HelpCenterViewModel $viewModel, Context $context, int re) {
        super();
        this.re = re;
        this.viewModel = $viewModel;
        this.context = $context;
    }

    @Override
    public final Object invoke(Object arg) {
        Unit unit = Unit.INSTANCE;
        switch (this.re) {
            case 0: {
                String articleId = (String) arg;
                // launch returns without waiting for the task, so the activity can start before
                // ArticleOpenTask has finished.
                BuildersKt.launch(w0_2.h(this.viewModel), this.viewModel.scope, CoroutineStart.DEFAULT, new ArticleOpenTask(this.viewModel, null));
                int activityMarker = IntercomArticleActivity.F;
                Context context = this.context;
                // getClass() makes a null context fail with NullPointerException here, before any
                // intent is built.
                context.getClass();
                Intent intent = new Intent(context, IntercomArticleActivity.class);
                intent.setFlags(268435456);
                // Only the article id comes from the argument. The place extra is always
                // "collection_list" and both boolean extras are false, so every opening carries
                // the same metadata.
                intent.putExtra("ARTICLE_ID", articleId);
                intent.putExtra("METRIC_PLACE", "collection_list");
                intent.putExtra("IS_FROM_SEARCH_BROWSE", false);
                intent.putExtra("SHOULD_HIDE_REACTIONS", false);
                context.startActivity(intent);
                return unit;
            }
            default: {
                String articleId = (String) arg;
                BuildersKt.launch(w0_2.h(this.viewModel), this.viewModel.scope, CoroutineStart.DEFAULT, new ArticleOpenTask(this.viewModel, null));
                int activityMarker = IntercomArticleActivity.F;
                Context context = this.context;
                context.getClass();
                Intent intent = new Intent(context, IntercomArticleActivity.class);
                intent.setFlags(268435456);
                intent.putExtra("ARTICLE_ID", articleId);
                intent.putExtra("METRIC_PLACE", "collection_list");
                intent.putExtra("IS_FROM_SEARCH_BROWSE", false);
                intent.putExtra("SHOULD_HIDE_REACTIONS", false);
                context.startActivity(intent);
                return unit;
            }
        }
    }
}
