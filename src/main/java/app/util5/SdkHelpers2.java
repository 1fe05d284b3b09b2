/*
 * Groups unrelated static helpers. The first two Compose functions follow the composer's
 * restart-group pattern: open a group, compute per-argument change bits, skip when nothing
 * changed, otherwise emit UI, then hand the scope a restart block. The remember helpers rebuild
 * their object only when an input reports a change or nothing is stored yet. The parsers turn
 * org.json or Gson objects into login tokens, accounts and consent states, and the token helpers
 * read the current token held by AccessTokenStore's singleton. On bad input the access-token
 * parser rethrows unchecked, while the account parser logs and returns null.
 */
package app.util5;

import ai.ixtalia.android.R;
import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

import model.Account;
import animation.AnimationSentinels;
import app.dispatch2.AnimationSpecFactory;
import animation.DecaySpec;
import animation.SpringConfig;
import arrange.Arrangements;
import arrange.PaddingModifier;
import arrange.RowLayout;
import arrange.RowPolicy;
import arrange.SizeModifier;
import collect.ArrayUtils;
import auth.AccessTokenStore;
import auth.LoginToken;
import auth.TokenSource;
import blocks.HtmlTextBlockRestart;
import consent.State;
import decay.DecaySpecs;
import errors.ErrorLogger;
import fading.FadeDefaults;
import fading.FadeState;
import kotlin.jvm.functions.Function1;
import jsonutil.JsonUtils;
import u1.ComposableLambdaFactory;
import androidx.compose.runtime.CompositionLocalMap;
import app.layout.Alignments;
import app.layout.Modifier2;
import app.layout.ModifierCompanion;
import app.layout.ModifierMaterializer;
import app.layout.VerticalAlignment;
import locals.UiLocals;
import logging.LogUtil;
import nodes.NodeFactory;
import nodes.NodeSetters;
import offsets.OffsetCalculator;
import com.squareup.phrase.Phrase;
import playback.AnchorPosition;
import playback.PlaybackAnchor;
import app.playback.PlaybackController;
import reporting.ErrorReporter;
import app.result2.Attribute2;
import k1.ComposerCompanion;
import runtime.Composer;
import runtime.NodeUpdater;
import runtime.ScopeUpdate;
import snapping.SnapInfoProvider;
import sourcekinds.NoSource;
import sourcekinds.WrappedSource;
import sources.SourceHandler;
import survey.SurveyAnswers;
import app.intercom.theme.TypographyLocals;
import app.compose2.ComposeTextContent;
import app.compose2.ConversationTicketList;
import units.DensityHolder;
import androidx.compose.ui.unit.LayoutDirection;
import app.ui4.IconBox;

public abstract class SdkHelpers2 {

    /**
     * Each argument has a bit slot in changed: title's low bits are 0x30, items' 0x180 and
     * onItemClick's 0xc00. A caller-supplied state is kept; otherwise the composer is asked, and
     * 32/256/2048 mark the argument changed while 16/128/1024 mark it unchanged.
     */
    public static final void showTitledList(final int changed, Modifier2 modifier,
                                            final Function1 onItemClick,
                                            final String title, final List items,
                                            final Composer composer) {
        composer.startRestartGroup(1214351394);
        // OR-ing 6 fixes the lowest slot, so flags & 3 is always 2 and the skip test below depends
        // only on the three argument slots.
        int flags = changed | 6;
        if ((changed & 0x30) == 0) {
            flags |= composer.changed(title) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            flags |= composer.changedInstance(items) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            flags |= composer.changedInstance(onItemClick) ? 2048 : 1024;
        }
        // skip recomposition when no argument changed
        if ((flags & 0x493) == 1170 && composer.isSkipping()) {
            // Example: with all three arguments unchanged, flags is 6|16|128|1024 = 1174, and 1174
            // & 0x493 = 1170, so a skipping composer reuses the earlier output.
            composer.skipToGroupEnd();
        } else {
            // flags >> 3 & 0xe moves title's bits from 0x70 down to 0xe, the first parameter slot
            // of render, which takes title first.
            TitledSection.render(title, ComposableLambdaFactory.create(1499488214, new ConversationTicketList(1, onItemClick, items), composer), composer,
                    flags >> 3 & 0xe | 0x30 | 0x180);
            modifier = ModifierCompanion.INSTANCE;
        }
        final Modifier2 usedModifier = modifier;
        final ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block receives the modifier in use and the caller's original changed
            // value, not the computed flags.
            scope.block = new ComposeTextContent((a2.q) usedModifier, title, items, onItemClick, changed, 1);
        }
    }

    /**
     * Draws a full-width row holding a size-16 icon and a formatted message. The composer is
     * always asked about surveyAnswers (32 or 16) and color (256 or 128), whatever changed already
     * holds.
     */
    public static final void HtmlTextBlock(final Modifier2 modifier, final SurveyAnswers surveyAnswers, final long color, final Composer composer, final int changed) {
        composer.startRestartGroup(-1195832801);
        final int flags = changed | 6 | (composer.changedInstance(surveyAnswers) ? 32 : 16) | (composer.changedLong(color) ? 256 : 128);
        Modifier2 usedModifier;
        // Example: when both are unchanged, 16 and 128 are set and 6 supplies bit 2, so flags &
        // 0x93 is 0x92 = 146 and a skipping composer jumps to the group end.
        if ((flags & 0x93) == 146 && composer.isSkipping()) {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        } else {
            usedModifier = ModifierCompanion.INSTANCE;
            float verticalPadding;
            final Modifier2 rowModifier = PaddingModifier.pad(SizeModifier.fillMaxWidth(usedModifier, 1.0F), 0.0F, verticalPadding = 2, 0.0F, verticalPadding, 5);
            final VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
            final RowPolicy measurePolicy = RowLayout.measurePolicy(Arrangements.START, centerVertically, composer, 48);
            final int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            final CompositionLocalMap locals = composer.currentLocals();
            final Modifier2 materialized = ModifierMaterializer.materialize(rowModifier, composer);
            final NodeFactory constructor = NodeSetters.CONSTRUCTOR;
            // emit the row node, creating it only while inserting
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(NodeSetters.SET_MEASURE_POLICY, measurePolicy, composer);
            NodeUpdater.set(NodeSetters.SET_LOCALS, locals, composer);
            final Integer boxedKeyHash = keyHash;
            NodeUpdater.set(NodeSetters.SET_KEY_HASH, boxedKeyHash, composer);
            NodeUpdater.init(NodeSetters.INIT_KEY_HASH, composer);
            NodeUpdater.set(NodeSetters.SET_MODIFIER, materialized, composer);
            final Modifier2 iconModifier = SizeModifier.size(usedModifier, 16);
            // flags << 3 & 0x1c00 moves color's bits from this function's third slot (0x380) into
            // icon's fourth slot, where color is the fourth argument.
            IconBox.icon(IconResolverKt.loadPainterResource(R.drawable.intercom_ic_voice_error, 0, (app.runtime.UiComposer) composer), null, iconModifier, color, composer, 0x1b8 | flags << 3 & 0x1c00, 0);
            // The template's placeholders are filled from surveyAnswers.attributes, each pair
            // giving a key and its replacement. Phrase rejects a key that is absent from the
            // template, and format fails if a placeholder stays unfilled, so the attributes must
            // match the template exactly.
            final Phrase template = Phrase.from((Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()), surveyAnswers.template);
            for (final Attribute2 attribute2 : (List<Attribute2>) surveyAnswers.attributes) {
                final String name = (String) attribute2.first;
                template.put(name, (CharSequence) attribute2.second);
            }
            final String text = template.format().toString();
            final Modifier2 textModifier = PaddingModifier.pad(SizeModifier.fillMaxWidth(usedModifier, 1.0F), 4, 0.0F, 0.0F, 0.0F, 14);
            // Typography is read from the theme local inside its own replace group, and its type04
            // style is applied to the message.
            composer.startReplaceGroup(-989585502);
            final app.intercom.theme.Typography typography = (app.intercom.theme.Typography) composer.consume(TypographyLocals.typographyLocal);
            composer.end(false);
            // flags & 0x380 passes color's change bits through unshifted, because color is also
            // the third argument of show.
            app.ui4.Surface2.show(text, textModifier, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, typography.type04, composer, flags & 0x380 | 0x30, 0, 131064);
            composer.end(true);
        }
        final ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            // When the body ran, usedModifier is ModifierCompanion.INSTANCE; when the body was
            // skipped, it is the passed modifier. That value is what the restart block
            // re-supplies.
            scope.block = new HtmlTextBlockRestart(usedModifier, surveyAnswers, color, changed, 2);
        }
    }

    /**
     * Only version 1 or lower is read; a higher version is reported and yields null. Required keys
     * use the get methods, so a missing key raises JSONException. expired_permissions falls back
     * to an empty list, data_access_expiration_time to 0 (a Date at the epoch), and graph_domain
     * to null.
     */
    public static LoginToken parseAccessToken(JSONObject json) {
        try {
            if (json.getInt("version") <= 1) {
                final String token = json.getString("token");
                final long expiresAtMillis = json.getLong("expires_at");
                final Date expiresAt = new Date(expiresAtMillis);
                final JSONArray permissions = json.getJSONArray("permissions");
                final JSONArray declinedPermissions = json.getJSONArray("declined_permissions");
                final JSONArray expiredPermissions = json.optJSONArray("expired_permissions");
                final long lastRefreshMillis = json.getLong("last_refresh");
                final Date lastRefresh = new Date(lastRefreshMillis);
                final String sourceName = json.getString("source");
                // valueOf throws IllegalArgumentException when the stored name matches no
                // TokenSource constant.
                final TokenSource source = TokenSource.valueOf(sourceName);
                final String applicationId = json.getString("application_id");
                final String userId = json.getString("user_id");
                final long dataAccessExpirationMillis = json.optLong("data_access_expiration_time", 0L);
                final Date dataAccessExpiration = new Date(dataAccessExpirationMillis);
                final String graphDomain = json.optString("graph_domain", null);
                final Object companion = LoginToken.COMPANION;
                final ArrayList permissionList = JsonUtils.toList(permissions);
                final ArrayList declinedList = JsonUtils.toList(declinedPermissions);
                final ArrayList expiredList = expiredPermissions == null ? new ArrayList<>() : JsonUtils.toList(expiredPermissions);
                return new LoginToken(token, applicationId, userId, permissionList, declinedList, expiredList, source, expiresAt, lastRefresh, dataAccessExpiration, graphDomain);
            }
            LogUtil.report("Unknown AccessToken serialization format.");
            return null;
        } catch (final Throwable thrown) {
            // sneakyThrow lets the checked JSONException escape without a throws clause; every
            // other throwable is rethrown as it is.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns a FadeState kept across recompositions. It is rebuilt when the controller, decay
     * spec, spring, anchor position, density or layout direction reports a change, or when nothing
     * is remembered yet.
     */
    public static FadeState rememberFadeState(final PlaybackController controller, final Composer composer, final int changed) {
        final AnchorPosition position = new AnchorPosition();
        final DecaySpec decaySpec = DecaySpecs.rememberDecay(composer);
        final Object unset = AnimationSentinels.UNSET;
        final SpringConfig spring = AnimationSpecFactory.spring(0.0F, 400.0F, (float) 1, 1);
        final units.Dimensions density = (units.Dimensions) composer.consume(UiLocals.DENSITY);
        final LayoutDirection direction = (LayoutDirection) composer.consume(UiLocals.LAYOUT_DIRECTION);
        // Controller test by caller bits: with 0, 0 ^ 6 = 6 > 4, so the composer is asked; with 4,
        // 4 ^ 6 = 2, but (4 & 6) == 4 marks it changed; with 2, neither condition holds and the
        // check is skipped. The non-short-circuit | keeps every later changed() call running, so
        // the values they record stay in the same slots on each pass.
        final boolean invalid = ((changed & 0xe ^ 6) > 4 && composer.changed(controller) || (changed & 6) == 4) | composer.changed(decaySpec) | composer.changed(spring)
                | ((changed & 0x70 ^ 0x30) > 32 && composer.changed(position) || (changed & 0x30) == 32) | composer.changed(density) | composer.changedInt(direction.ordinal());
        Object remembered = composer.rememberedValue();
        if (invalid || remembered == ComposerCompanion.EMPTY) {
            // The snap info combines the controller, an offset calculator built with the layout
            // direction, and the fresh anchor position. The new state is stored before it is
            // returned.
            final OffsetCalculator offsetCalculator = new OffsetCalculator(2, controller, direction);
            final SnapInfoProvider snapInfo = new SnapInfoProvider(controller, offsetCalculator, position);
            final float minVelocity = FadeDefaults.MIN_VELOCITY;
            final FadeState state = new FadeState(snapInfo, decaySpec, spring);
            composer.updateRememberedValue(state);
            remembered = state;
        }
        return (FadeState) remembered;
    }

    /**
     * A missing or non-string id, or any other Gson access failure, lands in one of four handlers
     * that log the same message and return null. A name that is absent or JSON null becomes null.
     */
    public static Account parseAccount(JsonObject json) {
        try {
            final String id = json.get("id").getAsString();
            final JsonElement nameElement = json.get("name");
            String name;
            if (nameElement != null && !nameElement.isJsonNull()) {
                name = nameElement.getAsString();
            } else {
                name = null;
            }
            // The LinkedHashMap keeps unmatched properties in the JSON object's iteration order,
            // each with its raw JsonElement value.
            final LinkedHashMap<String, Object> linkedHashMap = new LinkedHashMap<String, Object>();
            final Iterator<Map.Entry<String, JsonElement>> iterator = json.entrySet().iterator();

            // keep every property that is not one of the known fields
            while (iterator.hasNext()) {

                final Map.Entry<String, JsonElement> entry = iterator.next();

                if (!ArrayUtils.contains(entry.getKey(), Account.KNOWN_KEYS)) {
                    linkedHashMap.put(entry.getKey(), entry.getValue());
                }
            }
            // Example: if KNOWN_KEYS lists id and name, {"id":"a","x":1} yields id a, name null
            // and extras {x=1}.
            return new Account((String) Objects.requireNonNull(id), name, linkedHashMap);
        } catch (final IllegalStateException ex) {
            ErrorLogger.log("Unable to parse json into type Account", (Throwable) ex);
            return null;
        } catch (final NumberFormatException ex2) {
            ErrorLogger.log("Unable to parse json into type Account", (Throwable) ex2);
            return null;
        } catch (final NullPointerException ex3) {
            ErrorLogger.log("Unable to parse json into type Account", (Throwable) ex3);
            return null;
        } catch (final UnsupportedOperationException ex4) {
            ErrorLogger.log("Unable to parse json into type Account", (Throwable) ex4);
            return null;
        }
    }

    public static LoginToken getCurrentAccessToken() {
        // Returns null when the store holds no token.
        return AccessTokenStore.COMPANION.getInstance().currentToken;
    }

    public static boolean hasValidAccessToken() {
        final LoginToken current = AccessTokenStore.COMPANION.getInstance().currentToken;
        // after is strict, so a token whose expiry equals the current millisecond still counts as
        // valid; a null token counts as invalid.
        return current != null && !new Date().after(current.expires);
    }

    public static PlaybackAnchor rememberAnchorState(final PlaybackController controller, final Composer composer, final int changed) {
        // Uses the same controller change test as rememberFadeState; otherwise the stored
        // PlaybackAnchor is reused.
        final int invalid = (changed & 0xe ^ 6) > 4 && composer.changed(controller) || (changed & 6) == 4 ? 1 : 0;
        Object remembered = composer.rememberedValue();
        if (invalid != 0 || remembered == ComposerCompanion.EMPTY) {
            remembered = new PlaybackAnchor(controller);
            composer.updateRememberedValue(remembered);
        }
        return (PlaybackAnchor) remembered;
    }

    public static final State parseTrackingConsent(String s) {
        // The hashCode switch narrows the candidates and equals confirms the match, because
        // different strings can share a hash. A null argument throws NullPointerException here.
        switch (s.hashCode()) {
            default:
                break;
            case -1631561456: {
                if (s.equals("TrackingConsent.granted")) {
                    return State.GRANTED;
                }
                break;
            }
            case -1510432269: {
                if (s.equals("TrackingConsent.notGranted")) {
                    return State.NOT_GRANTED;
                }
                break;
            }
            case 1700522988: {
                s.equals("TrackingConsent.pending");
                break;
            }
        }
        // Anything other than the exact granted or notGranted strings, including pending and
        // unknown text, maps to PENDING.
        return State.PENDING;
    }

    public SourceHandler getSource() {
        // Resolves the source by runtime subtype: NoSource has none, WrappedSource exposes its
        // field, and any other subtype is reported through ErrorReporter.unreachable, yielding
        // null if that call returns.
        if (this instanceof NoSource) {
            return null;
        }
        if (this instanceof WrappedSource) {
            return ((WrappedSource) this).source;
        }
        ErrorReporter.unreachable();
        return null;
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, and the erased cast performs no
        // check, so a checked throwable passes through unchanged. The RuntimeException return type
        // only lets callers write throw.
        throw (T) thrown;
    }

    /**
     * The home screen's recent-tickets card: its title (when not blank), then one row per ticket, its title; a tap
     * hands the ticket to onTicketClick.
     */
    public static void RecentTicketsCard(int changed, androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function1 onTicketClick, String title, java.util.List<io.intercom.android.sdk.models.Ticket> tickets, runtime.Composer composer) {
        k1.g0_2 c = (k1.g0_2) composer;
        // Whitespace-only titles are skipped too; with an empty tickets list, only the title
        // appears, if there is one.
        if (title != null && !kotlin.text.StringsKt.isBlank(title)) {
            g1.w9_2.d(title, modifier, 0L, 0L, null, 0L, null, 0L, 0, true, Integer.MAX_VALUE, 1, null, null, c, 0, 0, 0);
        }
        for (io.intercom.android.sdk.models.Ticket ticket : tickets) {
            // The click lambda captures this iteration's ticket, so each row reports its own
            // ticket.
            a2.q row = androidx.compose.foundation.b_2.d(a2.n_2.a, true, null, () -> onTicketClick.invoke(ticket), 6);
            g1.w9_2.d(ticket.getTitle(), row, 0L, 0L, null, 0L, null, 0L, 0, true, Integer.MAX_VALUE, 1, null, null, c, 0, 0, 0);
        }
    }
}
