/*
 * Handles a click on a link by choosing a destination from the link's type. Article and suggestion
 * links open the article screen with the article id. Help-center links open a tab screen.
 * Everything else goes through the generic link opener with the link's URL.
 */
package app.blocks;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.core2.LinkOpener;
import app.intercom.MessengerSession;
import app.intercom.screens.Tab;
import app.intercom.screens.TabConfig;
import app.util4.MultiHolder;

import io.intercom.android.sdk.blocks.lib.models.Link;
import io.intercom.android.sdk.helpcenter.articles.IntercomArticleActivity;

import java.util.Collections;
import java.util.List;

public final class LinkClickListener implements View.OnClickListener {

    public final MultiHolder linkListener;
    public final Link link;
    public final Context context;

    public LinkClickListener(MultiHolder linkListener, Link link, Context context) {
        this.linkListener = linkListener;
        this.link = link;
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        // Both special screens require an Activity context; with any other context, even an
        // article link falls through to the generic opener.
        if (("educate.article".equals(link.getLinkType()) || "educate.suggestion".equals(link.getLinkType())) && (context instanceof Activity)) {
            String articleId = link.getArticleId();
            Intent intent = new Intent(context, IntercomArticleActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("ARTICLE_ID", articleId);
            intent.putExtra("METRIC_PLACE", "conversation");
            intent.putExtra("IS_FROM_SEARCH_BROWSE", false);
            intent.putExtra("SHOULD_HIDE_REACTIONS", false);
            this.context.startActivity(intent);
        } else if ("educate.help_center".equals(link.getLinkType()) && (context instanceof Activity)) {
            // The help-center screen gets an empty tab list and the place name conversation.
            List tabs = Collections.emptyList();
            TabConfig config = new TabConfig(tabs, "conversation");
            Intent intent = Tab.createIntent(context, config, 12);
            this.context.startActivity(intent);
        } else {
            // The session comes from the holder's primary slot and is cast, so that slot must hold
            // a MessengerSession.
            LinkOpener.open(link.getUrl(), context, (MessengerSession) this.linkListener.primary, false);
        }
    }
}
