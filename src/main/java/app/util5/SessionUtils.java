/*
 * Static helpers for a composable clickable text, parsing a sampling configuration from JSON,
 * snapping a number to the nearest allowed value, advancing a slot reader past groups, mapping
 * store product types to a two-value category, and decoding zigzag integers. clickableText follows
 * the restart-group pattern: it either skips or rebuilds its content, then sets a
 * StyledTextContent built from the same arguments as the restart block. The other methods use no
 * shared state.
 */
package app.util5;

import android.util.Log;

import com.amazon.device.iap.model.ProductType;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import app.ui4.Surface2;
import app.layout.Modifier2;
import app.layout.ModifierCompanion;
import app.lambdas.BorderModifiers;
import app.compose.StateUpdater;
import app.answer.StateCallback;
import home.compose.StyledTextContent;
import app.logging.model.ProductType2;
import model.Configuration3;
import runtime.Applier;
import app.runtime.ComposeCompositionLocal;
import runtime.Composer;
import k1.ComposerCompanion;
import runtime.ComposerKt;
import k1.MutableState;
import composition.ScopeUpdate;
import kotlin.jvm.functions.Function1;
import k3.q0_2;
import slots.LazyListState;
import kotlin.collections.ArraysKt;
import kotlin.collections.IntIterator;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntProgressionIterator;
import cache.SharedFactory;
import reporting.ErrorReporter;
import registry.ClassRegistry;
import errors.ErrorLogger;

import java.util.ArrayList;
import java.util.Iterator;

public abstract class SessionUtils {
    public static SharedFactory cachedFactory;

    /**
     * Remembers a Boolean state starting at false plus two handlers built around it, each created
     * only when its slot holds the EMPTY sentinel, so the same state and handlers survive
     * recomposition and the callback captured on first composition is the one kept. The
     * StateUpdater goes onto a modifier through BorderModifiers.attach, and the StateCallback is
     * handed to Surface2.show.
     */
    public static final void clickableText(final Modifier2 modifier, final String text, final long j, final q0_2 brush, final Function1 callback, Composer composer, final int i) {
        composer.startRestartGroup(834036955);
        // Combines the caller's flags with whether text, j and brush changed since the last
        // composition; the skip test below reads this value.
        int i2 = i | 6 | (composer.changed(text) ? 32 : 16) | (composer.changedLong(j) ? 256 : 128) | (composer.changed(brush) ? 2048 : 1024);
        Modifier2 modifier2;
        // When skipping, the incoming modifier is kept for the restart block; the composing branch
        // hands ModifierCompanion.INSTANCE to it instead.
        if ((i2 & 9363) == 9362 && composer.isSkipping()) {
            composer.skipToGroupEnd();
            modifier2 = modifier;
        } else {
            composer.startReplaceGroup(1070301976);
            Object rememberedState = composer.rememberedValue();
            ComposeCompositionLocal composeCompositionLocal = ComposerCompanion.EMPTY;
            if (rememberedState == composeCompositionLocal) {
                rememberedState = ComposerKt.stateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedState);
            }
            MutableState mutableState = (MutableState) rememberedState;
            // Reads the next remembered slot inside the open group; the updater is created once
            // and then reused.
            Object rememberedUpdater = ClassRegistry.nextGroupValue(1070306974, composer, false);
            if (rememberedUpdater == composeCompositionLocal) {
                StateUpdater stateUpdater = new StateUpdater(mutableState, 17);
                composer.updateRememberedValue(stateUpdater);
                rememberedUpdater = stateUpdater;
            }
            Function1 onClick = (Function1) rememberedUpdater;
            composer.endGroup(false);
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier2 clickModifier = BorderModifiers.attach(companion, onClick);
            composer.startReplaceGroup(1070309155);
            Object rememberedCallback = composer.rememberedValue();
            if (rememberedCallback == composeCompositionLocal) {
                StateCallback stateCallback = new StateCallback(3, callback, mutableState);
                composer.updateRememberedValue(stateCallback);
                rememberedCallback = stateCallback;
            }
            Function1 onClick2 = (Function1) rememberedCallback;
            composer.endGroup(false);
            // The shifted flag words pass the change bits of text and j on to Surface2.show in the
            // positions it reads.
            Surface2.show(text, clickModifier, j, 0L, null, 0L, null, 0L, 0, false, 0, 0, onClick2, brush, composer, (i2 >> 3) & 14 | (i2 & 896), (i2 << 12) & 29360128, 65528);
            modifier2 = companion;
        }
        // When a scope is returned, its block is set to a StyledTextContent over the same text, j,
        // brush, callback and flags, plus the modifier chosen above.
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new StyledTextContent((a2.q) modifier2, text, j, brush, callback, i);
        }
    }

    /**
     * session_sample_rate is required: when absent, Gson's get returns null and the
     * NullPointerException is logged and yields null. The three other rates stay null when
     * missing, and the experimental features become a list of strings, or null when the key is
     * absent.
     */
    public static Configuration3 parseConfiguration(JsonObject json) {
        try {
            Number asNumber = json.get("session_sample_rate").getAsNumber();
            JsonElement jsonElement = json.get("session_replay_sample_rate");
            ArrayList arrayList = null;
            Number asNumber3 = jsonElement != null ? jsonElement.getAsNumber() : null;
            JsonElement jsonElement2 = json.get("profiling_sample_rate");
            Number asNumber4 = jsonElement2 != null ? jsonElement2.getAsNumber() : null;
            JsonElement jsonElement3 = json.get("trace_sample_rate");
            Number asNumber5 = jsonElement3 != null ? jsonElement3.getAsNumber() : null;
            JsonElement jsonElement4 = json.get("session_replay_experimental_features");
            if (jsonElement4 != null) {
                JsonArray asJsonArray = jsonElement4.getAsJsonArray();
                if (asJsonArray != null) {
                    arrayList = new ArrayList(asJsonArray.size());
                    Iterator<JsonElement> it = asJsonArray.iterator();
                    while (it.hasNext()) {
                        arrayList.add(it.next().getAsString());
                    }
                }
            }
            return new Configuration3(asNumber, asNumber3, asNumber4, asNumber5, arrayList);
        } catch (IllegalStateException e) {
            ErrorLogger.log("Unable to parse json into type Configuration", e);
            return null;
        } catch (NumberFormatException e2) {
            ErrorLogger.log("Unable to parse json into type Configuration", e2);
            return null;
        } catch (NullPointerException e3) {
            ErrorLogger.log("Unable to parse json into type Configuration", e3);
            return null;
        }
    }

    /**
     * Returns the element closest to i, keeping the earliest on a tie because only a strictly
     * smaller distance replaces the pick: for values {10, 20, 30}, 24 gives 20 and 15 gives 10.
     * values must hold at least one element. When the result differs from i, the full list and the
     * chosen value go to the debug log.
     */
    public static final int nearestValue(int i, int[] values) {
        int i2 = Math.abs(values[0] - i);
        int i3 = 0;
        for (int i4 = 1; i4 < values.length; i4++) {
            int abs = Math.abs(values[i4] - i);
            if (abs < i2) {
                i3 = i4;
                i2 = abs;
            }
        }
        if (i != values[i3]) {
            IntProgression indices = ArraysKt.getIndices(values);
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(indices, 10));
            Iterator it = indices.iterator();
            while (((IntProgressionIterator) it).hasNext()) {
                arrayList.add(Integer.valueOf(values[((IntIterator) it).nextInt()]));
            }
            Log.d("nearestValue", "Available values: " + arrayList);
            Log.d("nearestValue", "Adjusted to: " + values[i3]);
        }
        return values[i3];
    }

    /**
     * Advances the reader group by group until i lies strictly between groupIndex and groupEnd, or
     * both i and groupIndex are 0. Each position reached after a skip that is a node calls
     * count.up() once. The loop ends only through that condition.
     */
    public static final void scrollUntilVisible(LazyListState lazyListState, Applier count, int i) {
        while (true) {
            int groupIndex = lazyListState.groupIndex;
            boolean inRange = i > groupIndex && i < lazyListState.groupEnd;
            boolean z = groupIndex == 0 && i == 0;
            if (!inRange && !z) {
                lazyListState.skipGroup();
                if (lazyListState.isNode(lazyListState.groupIndex)) {
                    count.up();
                }
                lazyListState.endGroup();
            } else {
                return;
            }
        }
    }

    /**
     * CONSUMABLE and ENTITLED both map to INAPP and SUBSCRIPTION to SUBS; any other constant is
     * reported through ErrorReporter and gives null. A null argument throws NullPointerException
     * from the switch.
     */
    public static final ProductType2 toProductCategory(ProductType productType) {
        switch (productType) {
            case CONSUMABLE:
                return ProductType2.INAPP;
            case ENTITLED:
                return ProductType2.INAPP;
            case SUBSCRIPTION:
                return ProductType2.SUBS;
            default:
                ErrorReporter.unexpectedValue();
                return null;
        }
    }

    /**
     * Zigzag decoding: the low bit picks the sign and the remaining bits the magnitude, so 0 gives
     * 0, 1 gives -1, 2 gives 1, 3 gives -2 and 4 gives 2. The unsigned shift keeps the top bit
     * from spreading into the result.
     */
    public static int decodeZigZag(int input) {
        return ((-(input & 1)) ^ (input >>> 1));
    }
}
