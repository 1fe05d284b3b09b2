/*
 * Routes a click to one of three behaviours chosen by kind, and data and target hold different
 * types for each. Kind 0 forwards the action string to an ActionHandler stored in a TaggedHolder.
 * Kind 1 opens a help-center article for a Link. Any other kind handles a carousel ScreenAction.
 * The two-argument constructor always builds kind 0, while the three-argument one takes the kind
 * and both objects as given, so the casts in onClick throw ClassCastException when the objects do
 * not match the kind.
 */
package app.blocks;

import app.plugin.callback.TaggedHolder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import io.intercom.android.sdk.activities.IntercomCarouselActivity;
import io.intercom.android.sdk.blocks.lib.models.Link;
import io.intercom.android.sdk.helpcenter.articles.IntercomArticleActivity;
import io.intercom.android.sdk.m5.IntercomRootActivity;
import io.intercom.android.sdk.models.carousel.Carousel;
import io.intercom.android.sdk.models.carousel.ScreenAction;

import java.util.List;

import app.config2.ColorSettings;

import app.messaging3.AppServices;

import app.util5.ComposeJsonHelper;

import app.core2.AudioPlayerManager;
import app.core2.LinkOpener;

import app.support2.PermissionChecker;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: only 0 and 1 have their own cases, and every other value goes
     * to the carousel branch.
     */
    public final int kind;
    public final Object data;
    public final Object target;

    public ActionClickListener(TaggedHolder actionHandler, String action) {
        this.kind = 0;
        this.target = actionHandler;
        this.data = action;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            // Kind 0: target must be a TaggedHolder whose extra field is an ActionHandler.
            case 0:
                ((ActionHandler) ((TaggedHolder) this.target).extra).onActionClick(view, (String) this.data);
                return;
            case 1:
                // Kind 1: data is the Context and target is the Link; with a context that is not
                // an Activity, the click does nothing.
                Context context = (Context) this.data;
                if (context instanceof Activity) {
                    String articleId = ((Link) this.target).getArticleId();
                    int i = IntercomArticleActivity.F;
                    Intent intent = new Intent(context, IntercomArticleActivity.class);
                    // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK; the extras pass the article id
                    // plus fixed values: place 'conversation', not from search, reactions not
                    // hidden.
                    intent.setFlags(268435456);
                    intent.putExtra("ARTICLE_ID", articleId);
                    intent.putExtra("METRIC_PLACE", "conversation");
                    intent.putExtra("IS_FROM_SEARCH_BROWSE", false);
                    intent.putExtra("SHOULD_HIDE_REACTIONS", false);
                    context.startActivity(intent);
                    return;
                }
                return;
            default:
                IntercomCarouselActivity intercomCarouselActivity = (IntercomCarouselActivity) this.target;
                ScreenAction screenAction = (ScreenAction) this.data;
                // Permission actions never reach the type switch. Only the permissions kept by
                // getValidPermissions, judged by the checker held in requester.first, are
                // requested, and nothing is requested when that list is empty.
                if (screenAction.isPermissionAction()) {
                    AudioPlayerManager requester = intercomCarouselActivity.D0;
                    List validPermissions = screenAction.getValidPermissions((PermissionChecker) requester.first);
                    if (!validPermissions.isEmpty()) {
                        requester.requestPermissions(validPermissions);
                    }
                } else {
                    String type = screenAction.getType();
                    // The switch on hashCode followed by equals matches the string cases; a
                    // different string with a colliding hash fails equals and breaks out.
                    switch (type.hashCode()) {
                        case -1573653227:
                            if (type.equals("start_chat")) {
                                intercomCarouselActivity.J();
                                intercomCarouselActivity.D("from_cta");
                                if (((ColorSettings) intercomCarouselActivity.C0.get()).messengerEnabled) {
                                    intercomCarouselActivity.startActivity(ComposeJsonHelper.createIntent(intercomCarouselActivity, "", false, null, null,
                                            IntercomRootActivity.class, null, 64));
                                }
                                return;
                            }
                            break;
                        case -567202649:
                            // The 'continue' result is discarded, so this type, any unknown type
                            // and any failed equals all break out to the shared F call with
                            // 'from_cta'.
                            type.equals("continue");
                            break;
                        case 3321850:
                            if (type.equals("link")) {
                                intercomCarouselActivity.J();
                                String uri = screenAction.getUri();
                                intercomCarouselActivity.D("from_cta");
                                LinkOpener.open(uri, intercomCarouselActivity, AppServices.getInstance().config.current(), false);
                                return;
                            }
                            break;
                        case 3532159:
                            if (type.equals("skip")) {
                                // 'skip' passes the screen type, carousel instance id and source
                                // to skippedPermission, then calls F with its own reason and
                                // returns before the shared fallback.
                                intercomCarouselActivity.B0.skippedPermission(intercomCarouselActivity.H0.getType(),
                                        ((Carousel) intercomCarouselActivity.Y.carousel).getInstanceId(), (String) intercomCarouselActivity.Y.source);
                                intercomCarouselActivity.F("from_permission_skipped");
                                return;
                            }
                            break;
                        case 1671672458:
                            if (type.equals("dismiss")) {
                                intercomCarouselActivity.J();
                                intercomCarouselActivity.D("from_cta");
                                return;
                            }
                            break;
                        default:
                            break;
                    }
                    intercomCarouselActivity.F("from_cta");
                }
                return;
        }
    }

    /**
     * Constructor for any kind; the caller must pair data and target with the types that onClick
     * casts them to for that kind.
     */
    public ActionClickListener(int kind, Object data, Object target) {
        this.kind = kind;
        this.data = data;
        this.target = target;
    }
}
