/*
 * Drives an in-app overlay on the resumed activity: it owns a pill presenter and a notification
 * controller, and reacts to overlay state by moving them, launching survey, carousel, note or post
 * screens, or showing or removing a launcher. The constructor starts four coroutines on the
 * default dispatcher, each collecting from the app state store through an OverlayFlowCollector
 * that calls back into this object. updateOverlay is the central path: it first animates pill and
 * card margins to the new bottom padding, then, if a live resumed activity exists, picks one
 * action in a fixed priority order. findHostActivity reads the host from the store's current
 * overlay state on each call.
 */
package app.overlay;

import ai.ixtalia.android.R;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import io.intercom.android.sdk.activities.IntercomCarouselActivity;
import io.intercom.android.sdk.activities.IntercomNoteActivity;
import io.intercom.android.sdk.metrics.MetricTracker;
import io.intercom.android.sdk.models.Avatar;
import io.intercom.android.sdk.models.Conversation;
import io.intercom.android.sdk.models.DeliveryOption;
import io.intercom.android.sdk.models.OverlayState;
import io.intercom.android.sdk.models.carousel.Carousel;
import io.intercom.android.sdk.post.IntercomPostActivity;
import io.intercom.android.sdk.survey.model.SurveyData;
import io.intercom.android.sdk.survey.ui.IntercomSurveyActivity;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import app.config2.ColorSettings;
import app.config2.SwitchingSuspendLambda;
import app.config2.UserIdentityStore;

import app.core2.NotificationConfig;

import app.coroutines.CoroutineBuilders;

import app.diagnostics.LogConfig;

import app.dispatch.Dispatcher;

import app.events2.UiHelpers;

import app.image.ImageLoaderBuilder;

import app.log.Logger;

import app.logging.model.BackgroundTask;

import app.messaging3.SessionState;
import app.messaging3.TensorInfo;
import app.messaging3.TensorType;
import app.messaging3.ValueProvider;

import app.paywall2.PaywallUtils;

import app.pill.ViewState;

import app.popup.SharedCallback;

import app.storage.InAppNotificationTask;

import app.store.AppStateStore;

import app.support.PillDelegate;

import app.util5.ConversationIntents;

import events.InternalUtilsKt;

public final class InAppOverlayManager {
    public final MetricTracker metricTracker;
    public final ValueProvider settingsProvider;
    public final ValueProvider stateProvider;
    public final UserIdentityStore overlayController;
    public final AppStateStore overlayStore;
    public Activity hostActivity = null;
    public Activity previousHostActivity = null;
    public final NotificationController notificationController;
    public final ViewState pillPresenter;
    /**
     * Keys already reported as viewed, so trackViewed sends each key's metric at most once for the
     * life of this manager; nothing here clears it.
     */
    public final HashSet viewedKeys = new HashSet();
    /**
     * Main-looper handler, shared with the notification controller so its delayed view work runs
     * on the UI thread.
     */
    public final Handler mainHandler;
    public final Logger logger = LogConfig.DEFAULT;

    public InAppOverlayManager(Application application, TensorInfo ipv6Strategy, MetricTracker metricTracker, UserIdentityStore userIdentityStore, AppStateStore appStateStore, TensorType ipv4Strategy) {
        int i = 0;
        this.stateProvider = ipv6Strategy;
        this.metricTracker = metricTracker;
        this.overlayController = userIdentityStore;
        this.overlayStore = appStateStore;
        this.settingsProvider = ipv4Strategy;
        LayoutInflater layoutInflaterFrom = LayoutInflater.from(application);
        this.mainHandler = new Handler(Looper.getMainLooper());
        NotificationConfig notificationConfig = new NotificationConfig(ipv6Strategy);
        findHostActivity();
        this.notificationController = new NotificationController(layoutInflaterFrom, this.mainHandler, this, metricTracker, ipv6Strategy, notificationConfig);
        PillDelegate pillDelegate = new PillDelegate();
        this.pillPresenter = new ViewState(layoutInflaterFrom, pillDelegate, metricTracker);
        Dispatcher dispatcherDefaultDispatcher = CoroutineBuilders.defaultDispatcher();
        // Collector indices 0 to 3 are paired one to one with the selector values 9, 5, 8 and 7;
        // each pair is launched as its own coroutine on the default dispatcher, so the four
        // collections run independently of each other.
        OverlayFlowCollector collector = new OverlayFlowCollector(this, i);
        // Throws NullPointerException here if appStateStore is null, before any coroutine is
        // launched.
        appStateStore.getClass();
        CoroutineBuilders.launch(dispatcherDefaultDispatcher, null, null, new SwitchingSuspendLambda(appStateStore, collector, null, 9), 3);
        int i2 = 1;
        OverlayFlowCollector collector2 = new OverlayFlowCollector(this, i2);
        CoroutineBuilders.launch(dispatcherDefaultDispatcher, null, null, new SwitchingSuspendLambda(appStateStore, collector2, null, 5), 3);
        int i3 = 2;
        OverlayFlowCollector collector3 = new OverlayFlowCollector(this, i3);
        CoroutineBuilders.launch(dispatcherDefaultDispatcher, null, null, new SwitchingSuspendLambda(appStateStore, collector3, null, 8), 3);
        int i4 = 3;
        OverlayFlowCollector collector4 = new OverlayFlowCollector(this, i4);
        CoroutineBuilders.launch(dispatcherDefaultDispatcher, null, null, new SwitchingSuspendLambda(appStateStore, collector4, null, 7), 3);
    }

    /**
     * Opens the note screen for the conversation's last part on the current host; does nothing
     * when there is no resumed host. An IllegalArgumentException from building or starting the
     * intent is caught and only its message read, so the call fails silently.
     */
    public final void openNote(Conversation conversation) {
        try {
            Activity activity = findHostActivity();
            if (activity != null) {
                activity.startActivity(IntercomNoteActivity.A(activity, conversation.lastPart(), conversation.getId(), conversation.lastParticipatingAdmin(), conversation.getComposerState().isVisible()));
            }
        } catch (IllegalArgumentException e) {
            e.getMessage();
            this.logger.getClass();
        }
    }

    /**
     * Same path as openNote but builds a post intent with a trailing true flag; unlike openNote,
     * no exception is caught here.
     */
    public final void openPost(Conversation conversation) {
        Activity activity = findHostActivity();
        if (activity != null) {
            int i = IntercomPostActivity.F;
            activity.startActivity(ConversationIntents.createPostIntent(activity, conversation.lastPart(), conversation.getId(), conversation.lastParticipatingAdmin(), conversation.getComposerState().isVisible(), true));
        }
    }

    /**
     * Sends the viewed metric once per key str2, passing str and i along. Example: trackViewed(1,
     * "a", "k") then trackViewed(2, "b", "k") reports only the first call.
     */
    public final void trackViewed(int i, String str, String str2) {
        if (this.viewedKeys.contains(str2)) {
            return;
        }
        this.viewedKeys.add(str2);
        this.metricTracker.viewedInApp(str, str2, i);
    }

    /**
     * Returns the activity's overlay container, creating it on first use as a full-size
     * FrameLayout with the overlay root id; because it is found by that id afterwards, later calls
     * reuse it instead of adding a second one. Clipping is off so children may draw outside its
     * bounds.
     */
    public final ViewGroup getOverlayRoot(Activity activity) {
        ViewGroup overlayRoot = (ViewGroup) activity.findViewById(R.id.intercom_overlay_root);
        if (overlayRoot == null) {
            FrameLayout frameLayout = new FrameLayout(activity);
            overlayRoot = frameLayout;
            overlayRoot.setClipChildren(false);
            overlayRoot.setClipToPadding(false);
            overlayRoot.setId(R.id.intercom_overlay_root);
            // From API 30 an attach listener is registered on the container; on older versions
            // system window fitting is turned off and a global layout listener, given this
            // manager, the container and the activity, is registered instead.
            if (Build.VERSION.SDK_INT >= 30) {
                overlayRoot.addOnAttachStateChangeListener(new OverlayAttachListener());
            } else {
                overlayRoot.setFitsSystemWindows(false);
                overlayRoot.getViewTreeObserver().addOnGlobalLayoutListener(new SummaryRenderer(this, frameLayout, activity));
            }
            // Both -1 values are MATCH_PARENT, so the container covers the whole content area.
            activity.addContentView(overlayRoot, new FrameLayout.LayoutParams(-1, -1));
        }
        return overlayRoot;
    }

    /**
     * Returns null when the overlay state holds no resumed host, so callers must check the result.
     */
    public final Activity findHostActivity() {
        return ((OverlayState) this.overlayStore.overlayStateFlow.flow.getValue()).getResumedHostActivity();
    }

    /**
     * Applies one overlay state snapshot: num goes to the pill presenter's applyState, and the
     * bottom padding moves the pill and every notification card before any screen is chosen, so
     * padding updates still run when there is no live host activity.
     */
    public final void updateOverlay(Integer num, OverlayState overlayState) {
        View viewFindViewById;
        Activity resumedHostActivity = overlayState.getResumedHostActivity();
        List conversations = overlayState.getConversations();
        SurveyData surveyData = overlayState.getSurveyData();
        Carousel carousel = overlayState.getCarousel();
        int bottomPadding = overlayState.getBottomPadding();
        SessionState launcherVisibility = overlayState.getLauncherVisibility();
        SessionState inAppNotificationsVisibility = overlayState.getInAppNotificationsVisibility();
        ViewState viewState = this.pillPresenter;
        // Target pill margin is base padding plus state padding, e.g. base 16 and padding 48 give
        // 64, animated from the current bottom margin over 300 ms.
        int i = viewState.basePadding + bottomPadding;
        viewState.currentPadding = i;
        NotificationPill pill = (NotificationPill) viewState.pillHolder;
        if (pill != null) {
            View view = pill.pillView;
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            int[] iArr = new int[2];
            iArr[0] = layoutParams.bottomMargin;
            iArr[1] = i;
            ValueAnimator valueAnimatorOfInt = ValueAnimator.ofInt(iArr);
            valueAnimatorOfInt.setDuration(300L);
            valueAnimatorOfInt.addUpdateListener(new PillMarginUpdateListener(pill, layoutParams));
            valueAnimatorOfInt.start();
        }
        viewState.applyState(num);
        NotificationController notificationController = this.notificationController;
        notificationController.bottomPadding = bottomPadding;
        if (!notificationController.cards.isEmpty()) {
            for (NotificationCard card : (Collection<NotificationCard>) notificationController.cards.values()) {
                Context context = notificationController.container.getContext();
                int i2 = notificationController.bottomPadding;
                // Skips cards already at this padding or not yet inflated; the rest get a margin
                // computed from their stack position and animate to it.
                if (card.bottomPadding != i2 && card.rootView != null) {
                    card.bottomPadding = i2;
                    int computedMargin = NotificationCard.computeMargin(card.position, i2, context);
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) card.rootView.getLayoutParams();
                    int[] iArr2 = new int[2];
                    iArr2[0] = layoutParams.bottomMargin;
                    iArr2[1] = computedMargin;
                    ValueAnimator valueAnimatorOfInt2 = ValueAnimator.ofInt(iArr2);
                    valueAnimatorOfInt2.setDuration(300L);
                    valueAnimatorOfInt2.addUpdateListener(new MarginUpdateListener(1, card, layoutParams));
                    valueAnimatorOfInt2.start();
                }
            }
            try {
                InAppOverlayManager inAppOverlayManager = notificationController.overlayManager;
                Activity activityFindHostActivity = inAppOverlayManager.findHostActivity();
                // Forces a NullPointerException when there is no host, which the catch below turns
                // into a null root so the pill move is skipped.
                activityFindHostActivity.getClass();
                viewFindViewById = inAppOverlayManager.getOverlayRoot(activityFindHostActivity);
            } catch (Exception e) {
                e.getMessage();
                notificationController.logger.getClass();
                viewFindViewById = null;
            }
            if (viewFindViewById != null) {
                Resources resources = viewFindViewById.getResources();
                // Pill target y is container height minus the pill bottom margin, the base bottom
                // padding and the state padding; e.g. height 2000 with 24, 16 and 48 gives 1912.
                notificationController.pillY = ((viewFindViewById.getHeight() - resources.getDimensionPixelSize(R.dimen.intercom_overlay_pill_bottom_margin)) - resources.getDimensionPixelSize(R.dimen.intercom_bottom_padding)) - bottomPadding;
                View viewFindViewById2 = viewFindViewById.findViewById(R.id.notification_pill);
                if (viewFindViewById2 != null) {
                    ObjectAnimator.ofPropertyValuesHolder(viewFindViewById2, PropertyValuesHolder.ofFloat("y", viewFindViewById2.getY(), notificationController.pillY)).setDuration(300L).start();
                }
            }
        }
        // Nothing is launched or shown without a resumed activity that is neither finishing nor
        // destroyed.
        if (resumedHostActivity == null || resumedHostActivity.isFinishing() || resumedHostActivity.isDestroyed()) {
            return;
        }
        // From here at most one action runs, in order: survey screen, carousel screen, in-app
        // notification, then launcher shown or removed.
        boolean isNullSurvey = SurveyData.Companion.getNULL().equals(surveyData);
        UserIdentityStore userIdentityStore = this.overlayController;
        if (!isNullSurvey && !userIdentityStore.loginState.isLoggedIn()) {
            int i3 = IntercomSurveyActivity.E;
            Intent intent = new Intent(resumedHostActivity, IntercomSurveyActivity.class);
            intent.putExtra("parcel_survey_id", (String) null);
            intent.setFlags(335544320);
            resumedHostActivity.startActivity(intent);
            return;
        }
        if (!Carousel.NULL.equals(carousel) && !userIdentityStore.loginState.isLoggedIn()) {
            resumedHostActivity.startActivity(new Intent(resumedHostActivity, IntercomCarouselActivity.class));
            return;
        }
        // A notification needs visible in-app notifications, the same login-state check and a
        // non-empty list; the first conversation's last part supplies the avatar.
        if (inAppNotificationsVisibility == SessionState.VISIBLE && !userIdentityStore.loginState.isLoggedIn() && !conversations.isEmpty()) {
            userIdentityStore.ensureLoaded();
            String str = userIdentityStore.sessionId;
            Avatar avatar = ((Conversation) conversations.get(0)).lastPart().getParticipant().getAvatar();
            InAppNotificationTask showNotificationTask = new InAppNotificationTask(this, str, conversations, inAppNotificationsVisibility, resumedHostActivity, 9);
            String imageUrl = avatar.getImageUrl();
            String imageDarkUrl = avatar.getImageDarkUrl();
            // In dark mode a non-empty dark image URL replaces the normal one.
            if (UiHelpers.isDarkMode(resumedHostActivity) && imageDarkUrl != null && imageDarkUrl.length() != 0) {
                imageUrl = imageDarkUrl;
            }
            // With no usable URL the notification task runs at once; otherwise it is handed to the
            // image request's callback instead.
            if (imageUrl == null || imageUrl.isEmpty()) {
                showNotificationTask.run();
                return;
            }
            ImageLoaderBuilder imageLoaderBuilder = new ImageLoaderBuilder(resumedHostActivity);
            imageLoaderBuilder.url = imageUrl;
            imageLoaderBuilder.callback = new SharedCallback(showNotificationTask);
            PaywallUtils.enqueueRequest(resumedHostActivity, imageLoaderBuilder.build());
            return;
        }
        if (shouldShowOverlay(conversations, inAppNotificationsVisibility, launcherVisibility, resumedHostActivity)) {
            ViewGroup overlayRoot = getOverlayRoot(resumedHostActivity);
            // Launcher work on the container waits until the container has been laid out.
            InternalUtilsKt.runWhenLaidOut(overlayRoot, new ShowLauncherAction(this, resumedHostActivity, overlayRoot, 0));
        } else {
            // findViewById returns null when no container was ever created for this activity; the
            // task receives the value as is on the UI thread.
            View viewFindViewById3 = resumedHostActivity.findViewById(R.id.intercom_overlay_root);
            resumedHostActivity.runOnUiThread(new BackgroundTask(this, viewFindViewById3, resumedHostActivity, 4));
        }
    }

    /**
     * Launcher shows only if launcher visibility is VISIBLE, the login state reports not logged
     * in, a user identity exists and the provider's ColorSettings has enabled set; with
     * notifications visible, the badge check below runs first, and an empty list passes it.
     */
    public final boolean shouldShowOverlay(List list, SessionState sessionState, SessionState sessionState2, Activity activity) {
        SessionState sessionState3 = SessionState.VISIBLE;
        if (sessionState == sessionState3) {
            // Any notification that is not badge-only hides the launcher.
            Iterator it = list.iterator();
            while (it.hasNext()) {
                if (DeliveryOption.BADGE != ((Conversation) it.next()).lastPart().getDeliveryOption()) {
                    return false;
                }
            }
        }
        return sessionState2 == sessionState3 && !this.overlayController.loginState.isLoggedIn() && this.overlayController.hasUserIdentity() && ((ColorSettings) this.stateProvider.get()).enabled;
    }
}
