/*
 * Renders the home screen as a vertical column of cards, one for each entry in the state's card
 * list, and picks each card's composable by its HomeCards subtype. Each incoming parameter is
 * checked against the composer to build a dirty mask. When nothing changed and skipping is
 * allowed, the whole body is skipped. Otherwise team presence is collected as state, a column
 * layout node is created or reused, and each card is emitted inside its own replace group. Finally
 * a ConversationContentAction holding the same arguments is stored on the restart scope.
 */
package app.intercom.home;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.compose2.HomeHelpCenterSection;

import app.config2.ColorSettings;

import app.layout.Alignment;
import app.layout.Modifier2;
import app.layout.ModifierCompanion;
import app.layout.ModifierLayout;

import app.avatar.AvatarWrapper;

import app.conversation3.ConversationContentAction;

import app.messaging3.AppServices;

import app.purchases.hybrid.UiUtils;

import app.util5.SdkHelpers2;
import app.util5.TypeUtils;

import callbacks.HomeClickLambda;

import io.intercom.android.sdk.m5.home.data.HomeCards;
import io.intercom.android.sdk.metrics.MetricTracker;
import io.intercom.android.sdk.models.Avatar;
import io.intercom.android.sdk.models.Conversation;
import io.intercom.android.sdk.models.Participant;
import io.intercom.android.sdk.models.TeamPresence;

import foundation.AspectRatioModifiers;
import foundation.ColumnLayout;
import foundation.ColumnMeasurePolicy;
import foundation.ColumnSpecProvider;

import home.compose.ExternalLinksKt;
import home.compose.MessengerAppKt;
import home.compose.NewConversationsKt;
import home.compose.SpacesSectionKt;
import home.compose.TicketLinksKt;

import java.util.ArrayList;
import java.util.List;

import runtime.Composer;
import k1.ComposerCompanion;
import runtime.ComposerKt;
import runtime.ObservableValue;
import runtime.ScopeUpdate;

import kotlin.collections.CollectionsKt;

import app.composable.CompositionContext;

import effects.FlowSignal;

import homestate.HomeContentState;

import node.ComposeLayoutNode;
import node.ComposeNodeFactory;
import node.ComposeNodeRoot;

public abstract class HomeScreen {
    public static final void renderHomeScreen(Modifier2 modifier, HomeContentState state, Function0 onMessagesClick, Function0 onHelpClick, Function0 onTicketsClick, Function1 onTicketClick, Function0 onNewConversationClick, Function1 onConversationClick, Function1 onTicketLinkClick, Composer $composer, int $changed) {
        // Throws NullPointerException for a null state before any group is started.
        state.getClass();
        $composer.startRestartGroup(-1476773966);
        // Each parameter owns a pair of bits: the higher one means the composer saw a changed
        // instance and the lower one means unchanged. For example, a changed state adds 32 and an
        // unchanged one adds 16. The constant 6 is always ORed in.
        int $dirty = $changed | 6 | ($composer.changedInstance(state) ? 32 : 16)
                | ($composer.changedInstance(onMessagesClick) ? 256 : 128)
                | ($composer.changedInstance(onHelpClick) ? 2048 : 1024)
                | ($composer.changedInstance(onTicketsClick) ? 16384 : 8192)
                | ($composer.changedInstance(onTicketClick) ? 131072 : 65536)
                | ($composer.changedInstance(onNewConversationClick) ? 1048576 : 524288)
                | ($composer.changedInstance(onConversationClick) ? 8388608 : 4194304)
                | ($composer.changedInstance(onTicketLinkClick) ? 67108864 : 33554432);
        Modifier2 scopeModifier;
        // The mask keeps bit 0 plus each parameter's unchanged bit, so equality holds only when
        // bit 0 of $changed is clear and every unchanged bit is set. If state changed, $dirty
        // carries 32 instead of 16, bit 4 is clear, and the body runs.
        if (($dirty & 38347923) == 38347922 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            // After a skip, the restart scope is handed the caller's modifier as received.
            scopeModifier = modifier;
        } else {
            // Reading team presence as state ties this scope to that flow, so a new presence value
            // can recompose the screen.
            ObservableValue teamPresenceState = (ObservableValue) runtime.EffectHelpers.collectAsState(AppServices.get().dataLayer().teamPresence, $composer, 0);
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier2 contentPadding = AspectRatioModifiers.padding(modifierCompanion, 16, 0.0f, 2);
            // Children are stacked with a gap of 10 between them and aligned to the start edge.
            ColumnMeasurePolicy measurePolicy$iv = ColumnLayout.columnMeasurePolicy(ColumnSpecProvider.spacedBy(10), Alignment.start, $composer, 6);
            int compositeKeyHash$iv = Long.hashCode($composer.getCompoundKeyHash());
            CompositionContext compositionContext$iv = $composer.getCurrentCompositionLocalMap();
            Modifier2 implicitFlingParent$iv = ModifierLayout.materialize(contentPadding, $composer);
            ComposeNodeRoot.Companion.getClass();
            ComposeNodeFactory composeNodeFactory$iv = ComposeLayoutNode.constructor;
            // A new layout node is created only while inserting; on recomposition the existing
            // node is reused and the setters below update it.
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(composeNodeFactory$iv);
            } else {
                $composer.useNode();
            }
            ComposerKt.set(ComposeLayoutNode.setMeasurePolicy, measurePolicy$iv, $composer);
            ComposerKt.set(ComposeLayoutNode.setCompositionLocals, compositionContext$iv, $composer);
            ComposerKt.set(ComposeLayoutNode.setCompositeKeyHash, Integer.valueOf(compositeKeyHash$iv), $composer);
            ComposerKt.init(ComposeLayoutNode.initBlock, $composer);
            ComposerKt.set(ComposeLayoutNode.setModifier, implicitFlingParent$iv, $composer);
            // One replace group wraps the whole card loop, so the number of cards can differ
            // between compositions.
            $composer.startReplaceGroup(-1359898270);
            int index = 0;
            for (Object item : state.getCards()) {
                int nextIndex = index + 1;
                // index is an int counter; a negative value means it overflowed, and that is
                // raised as an error instead of being used as a position.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                HomeCards homeCards = (HomeCards) item;
                if (homeCards instanceof HomeCards.HomeSpacesData) {
                    // Each card type uses its own group key, so if the card at a position changes
                    // type, its old content is replaced rather than reused.
                    $composer.startReplaceGroup(1732343893);
                    HomeCards.HomeSpacesData spacesData = (HomeCards.HomeSpacesData) homeCards;
                    $composer.startReplaceGroup(55885864);
                    // The cached click handler is rebuilt only when one of the three callbacks it
                    // captures reported a change, or on first composition when the slot holds
                    // Empty. For example, ($dirty & 896) == 256 means onMessagesClick changed.
                    boolean invalid = ($dirty & 896) == 256 | ($dirty & 7168) == 2048 | ($dirty & 57344) == 16384;
                    Object value = $composer.rememberedValue();
                    if (invalid || value == ComposerCompanion.Empty) {
                        value = new HomeClickLambda(onMessagesClick, onHelpClick, onTicketsClick, 5);
                        $composer.updateRememberedValue(value);
                    }
                    Function1 onSpaceClick = (Function1) value;
                    $composer.end(false);
                    SpacesSectionKt.SpacesSection(spacesData, onSpaceClick, (k1.g0_2) $composer, 0);
                    $composer.end(false);
                } else if (homeCards instanceof HomeCards.HomeRecentTicketsData) {
                    $composer.startReplaceGroup(1732867266);
                    HomeCards.HomeRecentTicketsData ticketsData = (HomeCards.HomeRecentTicketsData) homeCards;
                    // An empty ticket list emits nothing, though the group is still opened and
                    // closed.
                    if (!ticketsData.getTickets().isEmpty()) {
                        // Shifting by 6 moves onTicketClick's flags from bits 16–18 into bits
                        // 10–12. A changed flag of 131072 becomes 2048, which the 7168 mask keeps.
                        SdkHelpers2.RecentTicketsCard($dirty >> 6 & 7168, null, onTicketClick, homeCards.getCardTitle(), ticketsData.getTickets(), $composer);
                    }
                    $composer.end(false);
                } else if (homeCards instanceof HomeCards.HomeRecentConversationData) {
                    $composer.startReplaceGroup(1733261276);
                    HomeCards.HomeRecentConversationData conversationData = (HomeCards.HomeRecentConversationData) homeCards;
                    if (!conversationData.getConversations().isEmpty()) {
                        List<Conversation> conversations = conversationData.getConversations();
                        // The same forwarding is done for onConversationClick: its changed flag
                        // 8388608 shifted right by 12 becomes 2048.
                        TypeUtils.RecentConversationsCard($dirty >> 12 & 7168, null, onConversationClick, homeCards.getCardTitle(), conversations, $composer);
                    }
                    $composer.end(false);
                } else if (homeCards instanceof HomeCards.HomeNewConversationData) {
                    $composer.startReplaceGroup(1733687154);
                    // The active admins are copied into a new list before being passed.
                    // onNewConversationClick's changed flag 1048576 shifted right by 9 lands at
                    // 2048.
                    NewConversationsKt.NewConversationCard((HomeCards.HomeNewConversationData) homeCards, new ArrayList<>(state.getActiveAdmins()), state.getActiveBot(), onNewConversationClick, (k1.g0_2) $composer, $dirty >> 9 & 7168);
                    $composer.end(false);
                } else if (homeCards instanceof HomeCards.HomeHelpCenterData) {
                    $composer.startReplaceGroup(1734071492);
                    $composer.startReplaceGroup(55940441);
                    // The FlowSignal effect is remembered per card position and recreated only
                    // when this help-center card's index changes.
                    boolean indexChanged = $composer.changed(index);
                    Object effectValue = $composer.rememberedValue();
                    if (indexChanged || effectValue == ComposerCompanion.Empty) {
                        effectValue = new FlowSignal(index, null, 1);
                        $composer.updateRememberedValue(effectValue);
                    }
                    kotlin.jvm.functions.Function2 effect = (kotlin.jvm.functions.Function2) effectValue;
                    $composer.end(false);
                    ComposerKt.launchedEffect(effect, "", $composer);
                    HomeCards.HomeHelpCenterData homeHelpCenterData = (HomeCards.HomeHelpCenterData) homeCards;
                    boolean showAdmins = ((ColorSettings) AppServices.get().colorSettings.get()).getTeamPresenceVisible();
                    Iterable builtActiveAdmins = ((TeamPresence) teamPresenceState.getValue()).getBuiltActiveAdmins();
                    // Preallocates for the admin count when the iterable is a collection, and for
                    // 10 otherwise.
                    int capacity = CollectionsKt.collectionSizeOrDefault(builtActiveAdmins, 10);
                    ArrayList avatars = new ArrayList<>(capacity);
                    for (Participant participant : (Iterable<Participant>) builtActiveAdmins) {
                        Object avatarDefaults = AvatarWrapper.EMPTY;
                        Avatar avatar = participant.getAvatar();
                        // The getClass calls on the avatar and on the isBot value throw for null,
                        // so every active admin must carry both.
                        avatar.getClass();
                        Boolean bot = participant.isBot();
                        bot.getClass();
                        boolean isBot = bot;
                        avatars.add(new AvatarWrapper(avatar, isBot));
                    }
                    boolean showTeamPresence = ((ColorSettings) AppServices.get().colorSettings.get()).getTeamPresenceVisible();
                    MetricTracker metricTracker = AppServices.get().metricTracker();
                    metricTracker.getClass();
                    HomeHelpCenterSection.showHomeHelpCenter(homeHelpCenterData, showAdmins, avatars, showTeamPresence, metricTracker, (k1.g0_2) $composer, 0);
                    $composer.end(false);
                } else if (homeCards instanceof HomeCards.HomeExternalLinkData) {
                    $composer.startReplaceGroup(1734909825);
                    ExternalLinksKt.ExternalLinksCard((HomeCards.HomeExternalLinkData) homeCards, $composer, 0);
                    $composer.end(false);
                } else if (homeCards instanceof HomeCards.HomeMessengerAppData) {
                    $composer.startReplaceGroup(1735048674);
                    // Only the fallback URL is taken from the card; the style comes from the
                    // defaults.
                    MessengerAppKt.MessengerAppCard(((HomeCards.HomeMessengerAppData) homeCards).getFallbackUrl(), UiUtils.defaultStyle(null, 0L, 0L, 0.0f, null, $composer, 63), true, $composer, 384);
                    $composer.end(false);
                } else if (homeCards instanceof HomeCards.HomeTicketLinksData) {
                    $composer.startReplaceGroup(1735337749);
                    // onTicketLinkClick's changed flag 67108864 shifted right by 21 becomes 32,
                    // which falls inside the 112 mask the section reads.
                    TicketLinksKt.TicketLinksSection((HomeCards.HomeTicketLinksData) homeCards, onTicketLinkClick, (k1.g0_2) $composer, $dirty >> 21 & 112);
                    $composer.end(false);
                } else {
                    // Any other card type emits an empty group, so nothing is drawn but the group
                    // sequence stays consistent.
                    $composer.startReplaceGroup(1735541915);
                    $composer.end(false);
                }
                index = nextIndex;
            }
            // Closes the loop's replace group first, then the reusable layout node started before
            // the loop.
            $composer.end(false);
            $composer.end(true);
            // After a full run, the restart scope is given the plain companion modifier rather
            // than the caller's.
            scopeModifier = modifierCompanion;
        }
        ScopeUpdate endRestartGroup$iv = $composer.endRestartGroup();
        // Only a non-null scope gets a block: a ConversationContentAction holding the same
        // arguments and the caller's original $changed, not $dirty.
        if (endRestartGroup$iv != null) {
            endRestartGroup$iv.block = new ConversationContentAction((a2.q) scopeModifier, state, onMessagesClick, onHelpClick, onTicketsClick, onTicketClick, onNewConversationClick, onConversationClick, onTicketLinkClick, $changed);
        }
    }
}
