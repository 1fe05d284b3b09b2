/*
 * Holds three UI functions, two parsers and a view-tree lookup. The UI functions are
 * LifecycleEffect, bindLifecycleObserver, CredentialScreen and TitledContent, and each takes a
 * composer and a `changed` bitmask. Each one builds a `dirty` mask with one pair of bits per
 * argument, reuses each stored object unless its inputs compared as changed, and finally hands a
 * restart object built from its original arguments to the value from `composer.t()`.
 * LifecycleEffect builds a `w6.c_2` observer and passes it on to bindLifecycleObserver.
 * parseCredentialResponse maps a credential type and Bundle to an `h5` object, using `rethrow` to
 * pass failures on. parseTestResult and findSavedStateOwner stand alone.
 */
package app.util5;

import ai.ixtalia.android.R;

import android.os.Bundle;
import android.view.View;
import android.view.ViewParent;

import app.actions.SourceAction;
import app.answer.ActionButtonContent;
import app.attribute.ui.LabelContent;
import app.checkout.CheckoutItem;
import app.checkout.CheckoutModel;
import app.common.SdkUtils;
import app.compose.DispatchFunction0;
import app.config.ComposableLambda;
import app.effects.EffectRestarter;
import app.intercom.theme.LocalConfig;
import app.intercom.theme.ThemeDefaults;
import app.items.ItemActions;
import app.items.ItemList;
import app.offers.ItemSource;
import app.restore.ItemRenderer;
import app.results.PrimaryResult;
import app.results.PrimaryResultUi;
import app.results.ResultMapper;
import app.results.SecondaryResult;
import app.results.SecondaryResultUi;
import app.results.TertiaryResult;
import app.results.TertiaryResultUi;
import app.ui.state.ComposeBlock;
import app.ui.state.PurchaseStateHolder;
import app.ui.state.ResultPositionCallback;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import credentials.DefaultProvider;

import help.ui.ObserverEffect;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONObject;

public abstract class CredentialUtilsKt {
    /**
     * Each argument gets a pair of bits in `dirty`: 4 or 2 for flag, 32 or 16 for key, and 2048 or
     * 1024 for onEvent, chosen by `composer.h`. A pair already set in `changed` is kept as it is.
     */
    public static final void LifecycleEffect(Boolean flag, Object key, androidx.lifecycle.y_2 lifecycleOwner, kotlin.jvm.functions.Function1 onEvent, k1.g0_2 composer, int changed) {
        composer.d0(696924721);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(flag) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.h(key) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            // The owner's slot gets 128 without any comparison, because the owner passed in may be
            // replaced below.
            dirty |= 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.h(onEvent) ? 2048 : 1024;
        }
        // 1171 is 1024+128+16+2+1, and 1170 is the same without the 1. The masked value equals
        // 1170 only when the lower bit of all four pairs is set and bit 1 is clear.
        if (composer.S(dirty & 1, (dirty & 1171) != 1170)) {
            composer.X();
            if ((changed & 1) != 0 && !composer.B()) {
                composer.V();
            } else {
                // The owner passed in is overwritten by `composer.j(w6.d_2.a)`. The only exception
                // is when bit 1 of `changed` is set and `composer.B()` is false.
                lifecycleOwner = (androidx.lifecycle.y_2) composer.j(w6.d_2.a);
            }
            int defaultsDirty = dirty & ~896;
            composer.q();
            // A new `w6.c_2` around the owner's Lifecycle is stored whenever flag, key or the
            // owner compares as changed, so changing any of the three swaps the observer.
            boolean invalid = composer.f(flag) | composer.f(key) | composer.f(lifecycleOwner);
            Object observer = composer.P();
            if (invalid || observer == k1.j_2.a) {
                observer = new w6.c_2(lifecycleOwner.getLifecycle());
                composer.l0(observer);
            }
            // Worked example: shifting right by 3 moves onEvent's bits 1024 and 2048 to 128 and
            // 256. Those are the bits bindLifecycleObserver reads for its own onEvent slot.
            bindLifecycleObserver(lifecycleOwner, (w6.c_2) observer, onEvent, composer, defaultsDirty >> 3 & 896);
        } else {
            composer.V();
        }
        k1.o1_2 restartScope = composer.t();
        if (restartScope != null) {
            // The restart object receives the original `changed`, not `dirty`, together with the
            // owner as it stands after the lookup above.
            restartScope.d = new EffectRestarter(flag, key, lifecycleOwner, onEvent, changed, 8);
        }
    }

    /**
     * Its slots are 4 or 2 for the owner, 32 or 16 for the observer, and 256 or 128 for onEvent.
     */
    public static final void bindLifecycleObserver(androidx.lifecycle.y_2 lifecycleOwner, w6.c_2 observer, kotlin.jvm.functions.Function1 onEvent, k1.g0_2 composer, int changed) {
        composer.d0(228371534);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(lifecycleOwner) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.h(observer) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.h(onEvent) ? 256 : 128;
        }
        // 147 is 128+16+2+1. The masked value is 146 only when the lower bit of each of the three
        // pairs is set and bit 1 is clear.
        if (composer.S(dirty & 1, (dirty & 147) != 146)) {
            // For onEvent the test reads bit 256 of `dirty` instead of comparing again, so a 256
            // passed in through `changed` also forces a new effect.
            boolean invalid = composer.h(observer) | ((dirty & 896) == 256) | composer.h(lifecycleOwner);
            Object effect = composer.P();
            if (invalid || effect == k1.j_2.a) {
                effect = new ObserverEffect(lifecycleOwner, observer, onEvent);
                composer.l0(effect);
            }
            // The ObserverEffect joins the owner, the observer and onEvent, and it is passed on as
            // a Function1 alongside the owner and the observer.
            k1.p_2.d(lifecycleOwner, observer, (kotlin.jvm.functions.Function1) effect, composer);
        } else {
            composer.V();
        }
        k1.o1_2 restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d = new ComposableLambda(changed, 23, lifecycleOwner, observer, onEvent);
        }
    }

    public static final void CredentialScreen(CheckoutModel model, ItemSource itemSource, kotlin.jvm.functions.Function2 onItemEvent, a2.q modifier, ItemActions itemActions, k1.g0_2 composer, int changed) {
        // A null model, item source or onItemEvent throws NullPointerException before any composer
        // call. The items and the selected-index holder are read as soon as their owners pass the
        // check.
        model.getClass();
        ItemList items = model.items;
        itemSource.getClass();
        k1.e1_2 selectedIndex = itemSource.selectedIndex;
        onItemEvent.getClass();
        composer.d0(-1956395062);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(model) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.f(itemSource) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.h(onItemEvent) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.f(modifier) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            // The itemActions slot uses `composer.f` for its comparison unless bit 32768 of
            // `changed` is set, in which case it uses `composer.h`.
            dirty |= ((32768 & changed) == 0 ? composer.f(itemActions) : composer.h(itemActions)) ? 16384 : 8192;
        }
        // 9363 is 8192+1024+128+16+2+1. Skipping needs the lower bit of all five pairs set and bit
        // 1 clear, and also needs `composer.E()` to be true.
        if ((dirty & 9363) == 9362 && composer.E()) {
            composer.V();
        } else {
            int modelDirty = dirty & 14;
            int sourceDirty = dirty & 112;
            composer.b0(835107367);
            layout.Bounds anchor = itemSource.anchor();
            composer.b0(455729059);
            int sourceChanged = sourceDirty ^ 48;
            // Worked example: if sourceDirty is 16, XOR with 48 gives 32, which is not above 32.
            // If it is 32, the result is 16 and the `(dirty & 48) == 32` term applies. If it is 0,
            // the result is 48, so only then does `composer.f(itemSource)` decide.
            boolean firstInvalid = sourceChanged > 32 && composer.f(itemSource) || (dirty & 48) == 32;
            Object firstValue = composer.P();
            k1.c_2 empty = k1.j_2.a;
            if (firstInvalid || firstValue == empty) {
                // Variant 2 here and variant 3 below are two SourceAction objects over the same
                // source. Each is stored in its own group under the same invalidation test.
                firstValue = new SourceAction(itemSource, 2);
                composer.l0(firstValue);
            }
            actions.Action firstAction = (actions.Action) firstValue;
            composer.p(false);
            composer.b0(455731237);
            boolean secondInvalid = sourceChanged > 32 && composer.f(itemSource) || (dirty & 48) == 32;
            Object secondValue = composer.P();
            if (secondInvalid || secondValue == empty) {
                secondValue = new SourceAction(itemSource, 3);
                composer.l0(secondValue);
            }
            actions.Action secondAction = (actions.Action) secondValue;
            composer.p(false);
            composer.b0(-1323949672);
            colors.Palette scope = ScopeProvider.remember(composer);
            composer.b0(455745273);
            // Worked example with the 6/4 pair: modelDirty 2 gives 4, which fails `> 4`.
            // modelDirty 4 passes through `(dirty & 6) == 4`. modelDirty 0 gives 6, so only then
            // does `composer.f(model)` decide.
            boolean modelChanged = (modelDirty ^ 6) > 4 && composer.f(model) || (dirty & 6) == 4;
            Object holderValue = composer.P();
            if (modelChanged || holderValue == empty) {
                // The holder is rebuilt only when the model changes. Both actions are fixed at
                // construction, while scope and anchor are written again on every pass below.
                holderValue = new PurchaseStateHolder(scope, anchor, model, firstAction, secondAction);
                composer.l0(holderValue);
            }
            PurchaseStateHolder holder = (PurchaseStateHolder) holderValue;
            composer.p(false);
            k1.h1_2 scopeState = holder.primaryConfig;
            k1.j2_2 ready = holder.configNine;
            scopeState.setValue(scope);
            // A null anchor leaves whatever anchor the holder stored earlier.
            if (anchor != null) {
                holder.secondaryConfig.setValue(anchor);
            }
            composer.p(false);
            composer.p(false);
            // The index is clamped to 0..lastIndex. Worked example: with 3 entries, 7 becomes 2
            // and -1 becomes 0. An empty list gives the empty range 0..-1, and `coerceIn` throws
            // IllegalArgumentException on an empty range.
            int index = kotlin.ranges.RangesKt.coerceIn(selectedIndex.h(), new kotlin.ranges.IntRange(0, kotlin.collections.CollectionsKt.getLastIndex(items.entries)));
            String itemId = ((CheckoutItem) items.entries.get(index)).id;
            composer.b0(-389992211);
            Object stateValue = composer.P();
            TertiaryResultUi tertiaryUi = null;
            // This state has no inputs in its test, so it is created once and then reused.
            if (stateValue == empty) {
                stateValue = k1.p_2.x(null);
                composer.l0(stateValue);
            }
            k1.y0_2 state = (k1.y0_2) stateValue;
            composer.p(false);
            Boolean isReady = (Boolean) ready.getValue();
            isReady.getClass();
            composer.b0(-389988852);
            // The load effect is rebuilt when the holder or item id differs, or when the model
            // slot reads 4 or the source slot reads 32.
            boolean effectInvalid = composer.f(holder) | composer.f(itemId) | modelDirty == 4 | sourceDirty == 32;
            Object effectValue = composer.P();
            if (effectInvalid || effectValue == empty) {
                g1.o1_2 effect = new g1.o1_2(holder, itemId, state, model, itemSource, null);
                composer.l0(effect);
                effectValue = effect;
            }
            kotlin.jvm.functions.Function2 loadEffect = (kotlin.jvm.functions.Function2) effectValue;
            composer.p(false);
            k1.p_2.g(isReady, itemId, loadEffect, composer);
            // While `ready` holds false, nothing is drawn. A restart of variant 0 is set and the
            // method returns, so the restart of variant 1 at the end is skipped.
            if (!(Boolean) ready.getValue()) {
                k1.o1_2 restartScope = composer.t();
                if (restartScope != null) {
                    restartScope.d = new ComposeBlock(model, itemSource, onItemEvent, modifier, itemActions, changed, 0);
                    return;
                }
                return;
            }
            // Each of the three results is mapped only when present, and an absent result leaves
            // its UI value null.
            PrimaryResult primary = (PrimaryResult) holder.configZero.getValue();
            composer.b0(-389975866);
            PrimaryResultUi primaryUi = primary == null ? null : ResultMapper.mapPrimary(primary, composer);
            composer.p(false);
            SecondaryResult secondary = (SecondaryResult) holder.attributesCache.getValue();
            composer.b0(-389973429);
            SecondaryResultUi secondaryUi = secondary == null ? null : ResultMapper.mapSecondary(secondary, composer);
            composer.p(false);
            TertiaryResult tertiary = (TertiaryResult) holder.configOne.getValue();
            composer.b0(-389970837);
            if (tertiary != null) {
                tertiaryUi = ResultMapper.mapTertiary(tertiary, composer);
            }
            composer.p(false);
            Integer targetIndex = selectedIndex.h();
            // The modifier is built in a fixed order: padding from configFour, the tertiary
            // result, the primary result, `e2.h_2.c` with configSeven, the secondary result, then
            // padding from configTwo.
            a2.q paddedModifier = j0.c_2.y(modifier, (j0.q1_2) holder.configFour.getValue());
            composer.b0(-389963902);
            boolean tertiaryChanged = composer.f(holder);
            Object tertiaryCallbackValue = composer.P();
            if (tertiaryChanged || tertiaryCallbackValue == empty) {
                // The callbacks use index 0 for tertiary, 1 for primary and 2 for secondary. All
                // three are rebuilt when the holder differs.
                tertiaryCallbackValue = new ResultPositionCallback(holder, 0);
                composer.l0(tertiaryCallbackValue);
            }
            kotlin.jvm.functions.Function2 onTertiary = (kotlin.jvm.functions.Function2) tertiaryCallbackValue;
            composer.p(false);
            a2.q withTertiary = SdkUtils.attachResult(paddedModifier, tertiaryUi, onTertiary);
            composer.b0(-389961434);
            boolean primaryChanged = composer.f(holder);
            Object primaryCallbackValue = composer.P();
            if (primaryChanged || primaryCallbackValue == empty) {
                primaryCallbackValue = new ResultPositionCallback(holder, 1);
                composer.l0(primaryCallbackValue);
            }
            kotlin.jvm.functions.Function2 onPrimary = (kotlin.jvm.functions.Function2) primaryCallbackValue;
            composer.p(false);
            a2.q withPrimary = e2.h_2.c(SdkUtils.attachResult(withTertiary, primaryUi, onPrimary), (h2.w0_2) holder.configSeven.getValue());
            composer.b0(-389957836);
            boolean secondaryChanged = composer.f(holder);
            Object secondaryCallbackValue = composer.P();
            if (secondaryChanged || secondaryCallbackValue == empty) {
                secondaryCallbackValue = new ResultPositionCallback(holder, 2);
                composer.l0(secondaryCallbackValue);
            }
            kotlin.jvm.functions.Function2 onSecondary = (kotlin.jvm.functions.Function2) secondaryCallbackValue;
            composer.p(false);
            a2.q contentModifier = j0.c_2.y(SdkUtils.attachResult(withPrimary, secondaryUi, onSecondary), (j0.q1_2) holder.configTwo.getValue());
            u1.c_2 content = u1.d_2.d(-867411776, new ItemRenderer(holder, itemSource, onItemEvent, itemActions, 1), composer);
            // The content passed in is an ItemRenderer of variant 1 over the holder, the source,
            // onItemEvent and itemActions.
            a0.o_2.b(targetIndex, contentModifier, app.ui.state.DefaultSizeLambdaKt.getDEFAULT_SIZE_LAMBDA(), null, null, null, content, composer, 1573248, 56);
        }
        k1.o1_2 restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d = new ComposeBlock(model, itemSource, onItemEvent, modifier, itemActions, changed, 1);
        }
    }

    public static final void TitledContent(String title, String text, kotlin.jvm.functions.Function0 onDismiss, k1.g0_2 composer, int changed, int defaults) {
        // A null title or text throws NullPointerException before the composer is touched.
        title.getClass();
        text.getClass();
        composer.d0(-2057533015);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.f(title) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.f(text) ? 32 : 16;
        }
        int dismissDefault = defaults & 4;
        if (dismissDefault != 0) {
            // Bit 4 of `defaults` marks onDismiss as defaulted. Its slot then gets 384, and 384 &
            // 896 is never 256, so the dismiss wrapper below is never flagged as changed on this
            // path.
            dirty |= 384;
        } else {
            dirty |= composer.h(onDismiss) ? 256 : 128;
        }
        if ((dirty & 147) == 146 && composer.E()) {
            composer.V();
        } else {
            k1.c_2 empty = k1.j_2.a;
            if (dismissDefault != 0) {
                composer.b0(-537331028);
                Object defaultDismiss = composer.P();
                if (defaultDismiss == empty) {
                    // The default dismiss action is a DefaultProvider of variant 2. It is stored
                    // only while the slot is empty, so it is kept across later passes.
                    defaultDismiss = new DefaultProvider(2);
                    composer.l0(defaultDismiss);
                }
                onDismiss = (kotlin.jvm.functions.Function0) defaultDismiss;
                composer.p(false);
            }
            composer.b0(159743073);
            LocalConfig localConfig = (LocalConfig) composer.j(ThemeDefaults.colorsLocal);
            composer.p(false);
            // The container colour is the `surface` field of the LocalConfig read from
            // `ThemeDefaults.colorsLocal`.
            long containerColor = localConfig.surface;
            b4.v properties = new b4.v(5);
            composer.b0(-537314227);
            boolean dismissChanged = (dirty & 896) == 256;
            Object dismissValue = composer.P();
            if (dismissChanged || dismissValue == empty) {
                // Only the dismiss action is wrapped in a DispatchFunction0. The button content
                // below receives onDismiss unwrapped.
                dismissValue = new DispatchFunction0(onDismiss, 20);
                composer.l0(dismissValue);
            }
            kotlin.jvm.functions.Function0 dismissAction = (kotlin.jvm.functions.Function0) dismissValue;
            composer.p(false);
            // The title and text are drawn through LabelContent variants 6 and 7, and the dialog
            // properties come from `new b4.v(5)`.
            g1.p7_2.a(dismissAction, u1.d_2.d(582096881, new ActionButtonContent(onDismiss, 3), composer), null, null, null,
                    u1.d_2.d(-905132043, new LabelContent(title, 6), composer), u1.d_2.d(-203197450, new LabelContent(text, 7), composer), null,
                    containerColor, 0L, 0L, 0L, 0.0f, properties, composer, 1769520, 3072, 7836);
        }
        k1.o1_2 restartScope = composer.t();
        if (restartScope != null) {
            // The restart object keeps both `changed` and `defaults`, along with the onDismiss
            // actually used.
            restartScope.d = new g1.m8_2(title, text, onDismiss, changed, defaults, 2);
        }
    }

    /**
     * A null bundle throws NullPointerException. A null type also throws NullPointerException,
     * from the String switch. Both leave through the outer handler.
     */
    public static h5.c_2 parseCredentialResponse(String type, Bundle bundle) {
        try {
            bundle.getClass();
            try {
                switch (type) {
                    case "android.credentials.TYPE_PASSWORD_CREDENTIAL":
                        try {
                            String id = bundle.getString("androidx.credentials.BUNDLE_KEY_ID");
                            String password = bundle.getString("androidx.credentials.BUNDLE_KEY_PASSWORD");
                            // A missing id or password throws NullPointerException, which becomes
                            // `l5.a_2` and then the generic `h5.j_2`. The id is checked but not
                            // stored.
                            id.getClass();
                            password.getClass();
                            return new h5.k_2(password, bundle, 1);
                        } catch (Exception e) {
                            throw new l5.a_2();
                        }
                    case "androidx.credentials.TYPE_PUBLIC_KEY_CREDENTIAL":
                        try {
                            String responseJson = bundle.getString("androidx.credentials.BUNDLE_KEY_AUTHENTICATION_RESPONSE_JSON");
                            responseJson.getClass();
                            // A missing response JSON falls back to the generic `h5.j_2` in the
                            // same way.
                            return new h5.k_2(responseJson, bundle, 2);
                        } catch (Exception e) {
                            throw new l5.a_2();
                        }
                    case "androidx.credentials.TYPE_DIGITAL_CREDENTIAL":
                        try {
                            Object requestJson = bundle.get("androidx.credentials.BUNDLE_KEY_REQUEST_JSON");
                            requestJson.getClass();
                            // The request JSON may arrive as bytes or as a String; bytes are
                            // decoded as UTF-8.
                            if (requestJson instanceof byte[]) {
                                return new h5.k_2(new String((byte[]) requestJson, java.nio.charset.StandardCharsets.UTF_8), bundle, 0);
                            }
                            return new h5.k_2((String) requestJson, bundle, 0);
                        } catch (Exception e) {
                            throw new l5.a_2();
                        }
                    case "androidx.credentials.TYPE_RESTORE_CREDENTIAL": {
                        String response = bundle.getString("androidx.credentials.BUNDLE_KEY_GET_RESTORE_CREDENTIAL_RESPONSE");
                        // A missing restore response is raised as `i5.j_2` with a message, not
                        // through `l5.a_2`.
                        if (response == null) {
                            throw new i5.j_2("The device does not contain a restore credential.");
                        }
                        h5.k_2 credential = new h5.k_2("androidx.credentials.TYPE_RESTORE_CREDENTIAL", bundle);
                        // Worked example: "" skips the parse and throws IllegalArgumentException.
                        // "{}" parses and returns the credential. "abc" fails to parse and reaches
                        // the same IllegalArgumentException.
                        if (response.length() != 0) {
                            try {
                                new JSONObject(response);
                                return credential;
                            } catch (Exception e) {
                                // invalid JSON is reported by the exception below
                            }
                        }
                        throw new IllegalArgumentException("authenticationResponseJson must not be empty, and must be a valid JSON");
                    }
                    default:
                        // An unknown type takes the same fallback as a malformed known type.
                        throw new l5.a_2();
                }
            } catch (l5.a_2 e) {
                // Only `l5.a_2` is turned into the generic `h5.j_2` carrying the type and bundle.
                return new h5.j_2(type, bundle);
            }
        } catch (Throwable thrown) {
            // Every other throwable is thrown again unchanged.
            throw rethrow(thrown);
        }
    }

    public static rum.SyntheticsResult parseTestResult(JsonObject jsonObject) {
        try {
            // Gson's `get` returns null for a missing member, so a missing test_id or result_id
            // throws NullPointerException here and the method returns null.
            String testId = jsonObject.get("test_id").getAsString();
            String resultId = jsonObject.get("result_id").getAsString();
            JsonElement injectedElement = jsonObject.get("injected");
            // An absent or JSON-null "injected" gives a null Boolean rather than false.
            Boolean injected = injectedElement != null && !injectedElement.isJsonNull() ? Boolean.valueOf(injectedElement.getAsBoolean()) : null;
            LinkedHashMap additionalProperties = new LinkedHashMap();
            for (Map.Entry entry : jsonObject.entrySet()) {
                // Keys listed in rum.SyntheticsResult.reservedKeys are skipped. Every other key is kept in the order the
                // JSON object yields them.
                if (!kotlin.collections.ArraysKt.contains(rum.SyntheticsResult.reservedKeys, entry.getKey())) {
                    Object key = entry.getKey();
                    key.getClass();
                    additionalProperties.put(key, entry.getValue());
                }
            }
            return new rum.SyntheticsResult((String) Objects.requireNonNull(testId), (String) Objects.requireNonNull(resultId), injected, additionalProperties);
        } catch (NullPointerException e) {
            c5.b_2.k("Unable to parse json into type Synthetics", e);
            return null;
        } catch (NumberFormatException e) {
            c5.b_2.k("Unable to parse json into type Synthetics", e);
            return null;
        } catch (IllegalStateException e) {
            c5.b_2.k("Unable to parse json into type Synthetics", e);
            return null;
        }
    }

    /**
     * A null view throws NullPointerException. Otherwise the walk goes up from the view itself,
     * checking its own tag first.
     */
    public static final sa.e_2 findSavedStateOwner(View view) {
        view.getClass();
        while (view != null) {
            Object tag = view.getTag(R.id.view_tree_saved_state_registry_owner);
            // A tag of some other type under this key is ignored, and the walk continues upward.
            sa.e_2 owner = tag instanceof sa.e_2 ? (sa.e_2) tag : null;
            if (owner != null) {
                return owner;
            }
            ViewParent parent = ActivityUtils.parentOf(view);
            // The walk stops and returns null at the first parent that is not a View.
            view = parent instanceof View ? (View) parent : null;
        }
        return null;
    }

    // Lets checked exceptions pass through without a throws clause.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // It never returns normally. The RuntimeException return type only lets callers write
        // `throw rethrow(...)`, so the calling branch ends in a throw.
        throw (T) thrown;
    }
}
