/*
 * Combines an abstract codec-factory contract with unrelated static helpers that share no state
 * with each other. Subclasses supply a name, build a MediaFormat from a CodecConfig and create an
 * AudioEncoder from it. The static helpers cover several jobs: composing a vertical lazy layout
 * from remembered state, mirroring a bitmap by EXIF orientation, parsing JSON into ModelConfig or
 * CiTest, and pruning, loading or downloading a model file. Other helpers walk nested offer
 * components to find bounded wrap-content sizes, and wrap an Executor. parseModelConfig produces
 * the ModelConfig that refreshModelFile consumes, and hasVisibleOverlap relies on getBounds and
 * asFlow to reach nested sizes.
 */
package app.util5;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.MediaFormat;

import com.google.android.gms.internal.play_billing.a4_2;
import com.google.android.gms.internal.play_billing.b4_2;
import com.google.android.gms.internal.play_billing.f2_2;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.checks.Checks;
import app.checkout.ComposeState;
import app.checkout.ContentSlot;
import app.checkout.ImageComponentStyle;
import app.checkout.OfferAlias;
import app.checkout.OfferBox;
import app.checkout.OfferCollection;
import app.checkout.OfferGroup;
import app.checkout.OfferHolder;
import app.checkout.OfferLink;
import app.checkout.OfferNode;
import app.checkout.OfferPrice;
import app.checkout.OfferRef;
import app.checkout.OfferSpacing;
import app.checkout.OfferText;
import app.checkout.OfferWithSize;
import app.checkout.OfferWrapper;
import app.checkout.ProductOfferDetails;
import app.checkout.ProductOfferImpl;
import app.checkout.ProductOfferSummary;
import testing.CiTest;
import codec.CodecConfig;
import app.collections.ArrayUtils;
import app.components.ComponentSizes;
import app.concurrent.ContextExecutor;
import app.config.StateReader;
import app.coroutine.ComposeLocals;
import app.coroutine2.BackgroundModifiers;
import app.coroutine2.Transition;
import app.coroutine3.Orientation;
import app.coroutine3.ScopeState;
import kotlinx.coroutines.CoroutineScope;
import app.dispatch7.CallbackDispatcher;
import download.DownloadTask;
import encoder.AudioEncoder;
import app.errors.ErrorReporter;
import app.executors.Dispatcher;
import app.functions.ItemContent;
import spacing.PaddingSpec;
import app.intercom.ui2.TaskAction;
import app.layout.Modifier2;
import app.layout.ModifierCompanion;
import app.lazy.LayoutKt;
import app.lazy.MeasurePolicy;
import app.logging.ErrorLogger;
import app.misc.ContentBlock;
import app.misc.ContentHolder;
import app.misc.ContentLayout;
import app.misc.ContentStyle;
import app.misc.RecomposeBlock;
import app.misc.TensorType;
import app.models.ModelConfig;
import ml.ModelStore;
import app.models.ModelType;
import app.runtime.ComposeCompositionLocal;
import k1.Composer;
import k1.ComposerCompanion;
import app.runtime.ComposerKt;
import app.runtime.DerivedState;
import app.runtime.MutableState;
import app.runtime.ObservableValue;
import runtime.ScopeUpdate;
import kotlin.sequences.Sequence;
import sizing.ItemLayout;
import app.sntp.SntpClock;
import app.text.StringUtils;
import app.ui4.MutableStatePropertyReference;
import kotlin.jvm.functions.Function0;

/**
 * Concrete subclasses must implement the three abstract members; the remaining instance methods
 * have no-op or false defaults, so a subclass only overrides what it supports.
 */
public abstract class MediaUtils2 {

    /**
     * Defaults to rejecting every config, so a subclass that does not override this never claims a
     * CodecConfig.
     */
    public boolean canHandle(CodecConfig config) {
        return false;
    }

    /**
     * Implementations may fail with IOException or IllegalAccessException, and callers must handle
     * both checked exceptions.
     */
    public abstract AudioEncoder createDecoder(
            MediaFormat format,
            String name
    ) throws IOException, IllegalAccessException;

    /**
     * Implementations turn the same CodecConfig seen by canHandle into the MediaFormat later
     * passed to createDecoder.
     */
    public abstract MediaFormat buildFormat(CodecConfig config);

    public abstract String getName();

    // The codec factories that extend this class have no future to update: these five default to no change.
    public boolean canMerge(b4_2 pairing, a4_2 state1, a4_2 state2) { return false; }

    public void onStateChanged(a4_2 state1, a4_2 state2) { }

    public boolean equalsValues(b4_2 pairing, Object obj1, Object obj2) { return false; }

    public void onThreadAttached(a4_2 state, Thread thread) { }

    public boolean matchesPair(b4_2 pairing, f2_2 element, f2_2 element2) { return false; }

    /**
     * The caller passes two packed flag words, changed and changed1, carrying per-argument change
     * state. The method reruns the body only when some argument may differ; otherwise it skips to
     * the group end. Before returning it registers a RecomposeBlock so the same arguments can be
     * replayed.
     */
    public static final void renderContent(TensorType tensorType, ContentStyle contentStyle, Modifier2 modifier, PaddingSpec paddingSpec, ScopeState scopeState, boolean scrollEnabled, Transition transition, float mainSpacing, float crossSpacing, ItemContent content, Composer composer, int changed, int changed1) {
        composer.startRestartGroup(-1904835166);
        // Change flags for each parameter, as the composer tracks them
        int flags;
        // Each argument owns a small bit slot; a nonzero slot in changed is trusted, otherwise the
        // composer is asked. For tensorType, slot bits 0x6 empty and a changed value set 4, an
        // equal value sets 2.
        if ((changed & 6) == 0) {
            flags = (composer.changed(tensorType) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= composer.changedInt(0) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // Bit 0x200 picks the comparison for contentStyle: changedInstance when set, changed
            // otherwise.
            flags |= ((changed & 0x200) == 0 ? composer.changed(contentStyle) : composer.changedInstance(contentStyle)) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            flags |= composer.changed(modifier) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            flags |= composer.changed(paddingSpec) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            flags |= composer.changedBoolean(false) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            flags |= composer.changed(scopeState) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            flags |= composer.changedBoolean(scrollEnabled) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            flags |= composer.changed(transition) ? 67108864 : 33554432;
        }
        // mainSpacing's slot sits in the top bits: 0x20000000 marks a change, 0x10000000 marks no
        // change.
        int dirty = (changed & 0x30000000) == 0 ? flags | (composer.changedFloat(mainSpacing) ? 536870912 : 268435456) : flags;
        int dirty1;
        // Second flag word for the two arguments that did not fit in the first: crossSpacing uses
        // bits 0x6, content uses bits 0x30.
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.changedFloat(crossSpacing) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.changedInstance(content) ? 32 : 16;
        }
        // The body is skipped only when every slot of dirty reads the no-change pattern 0x12492492
        // and dirty1's two slots read 2 and 16, which together give 18.
        if (composer.shouldStart(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x13) != 18)) {
            composer.startDefaults();
            // When bit 0 of changed is set and the composer is not already skipping, the defaults
            // group is jumped over.
            if ((changed & 1) != 0 && !composer.isSkipping()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            int stateFlags = dirty & 0xe;
            int contentFlags = stateFlags | dirty1 & 0x70;
            MutableState contentState = ComposerKt.rememberState(content, composer);
            // The pattern (slot ^ 6) > 4 asks the composer only when the slot holds neither 2, 4
            // nor 6. For example, a slot of 4 gives 2 after the XOR, so no call is made, and (slot
            // & 6) == 4 reports a change. A slot of 2 gives 4, which reports no change.
            int stateChanged = (contentFlags & 0xe ^ 6) > 4 && composer.changed(tensorType) || (contentFlags & 6) == 4 ? 1 : 0;
            Object rememberedValue = composer.rememberedValue();
            ComposeCompositionLocal empty = ComposerCompanion.EMPTY;
            // ComposerCompanion.EMPTY marks a slot that has never been filled, so the provider is
            // built on first composition and again whenever tensorType is reported changed.
            if (stateChanged != 0 || rememberedValue == empty) {
                Class<ObservableValue> valueClass = ObservableValue.class;
                ComposeCompositionLocal policy = ComposeCompositionLocal.POLICY;
                DerivedState contentDerived = ComposerKt.derivedState(new StateReader(contentState, 24), policy);
                DerivedState itemsDerived = ComposerKt.derivedState(new TaskAction(6, contentDerived, tensorType), policy);
                // The item provider chains two derived states: content's remembered state feeds a
                // StateReader, and that result plus tensorType feeds a TaskAction. The outcome is
                // exposed through a property reference whose getValue reads the derived value.
                rememberedValue = new MutableStatePropertyReference(0, 6, valueClass, itemsDerived, "value", "getValue()Ljava/lang/Object;");
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 itemProvider = (Function0) rememberedValue;
            Object rememberedScope = composer.rememberedValue();
            // The coroutine scope is created once per position and reused on every later
            // recomposition, since only EMPTY triggers creation.
            if (rememberedScope == empty) {
                rememberedScope = ComposerKt.remember(composer);
                composer.updateRememberedValue(rememberedScope);
            }
            CoroutineScope coroutineScope = (CoroutineScope) rememberedScope;
            // The clock comes from a composition local, so a change in the provided value marks
            // the measure policy for rebuilding below.
            SntpClock sntpClock = (SntpClock) composer.consume(ComposeLocals.LOCAL_CLOCK);
            int shifted6 = dirty >> 6;
            int shifted12 = dirty >> 12;
            // Repacks slots from dirty and dirty1 into one word in the order the policy check
            // reads them. For example, paddingSpec's slot at 0xE000 in dirty moves to 0x380 after
            // the shift by 6, so a changed marker 0x4000 becomes 0x100, which is 256. mainSpacing
            // moves from the top bits to 0x70000, crossSpacing from dirty1 to 0x380000, and
            // contentStyle to 0xE000000.
            int policyFlags = shifted6 & 0x1c00 | (stateFlags | shifted6 & 0x380) | dirty << 9 & 0xe000 | shifted12 & 0x70000 | dirty1 << 18 & 0x380000
                    | dirty << 18 & 0xe000000;
            // Besides tensorType, a new item provider instance also forces the measure policy to
            // be rebuilt.
            boolean providerChanged = ((policyFlags & 0xe ^ 6) > 4 && composer.changed(tensorType) || (policyFlags & 6) == 4) | composer.changed(itemProvider);
            boolean paramsChanged = ((policyFlags & 0x380 ^ 0x180) > 256 && composer.changed(paddingSpec) || (policyFlags & 0x180) == 256) | providerChanged
                    | ((policyFlags & 0x1c00 ^ 0xc00) > 2048 && composer.changedBoolean(false) || (policyFlags & 0xc00) == 2048)
                    | ((policyFlags & 0xe000 ^ 0x6000) > 16384 && composer.changedInt(0) || (policyFlags & 0x6000) == 16384)
                    | ((policyFlags & 0x70000 ^ 0x30000) > 131072 && composer.changedFloat(mainSpacing) || (policyFlags & 0x30000) == 131072)
                    | ((policyFlags & 0x380000 ^ 0x180000) > 1048576 && composer.changedFloat(crossSpacing) || (policyFlags & 0x180000) == 1048576);
            boolean layoutChanged = ((policyFlags & 0xe000000 ^ 0x6000000) > 67108864 && composer.changed(contentStyle) || (policyFlags & 0x6000000) == 67108864) | paramsChanged
                    | composer.changed(sntpClock);
            Object rememberedPolicy = composer.rememberedValue();
            // The ContentLayout is rebuilt if any argument it captures changes, or if the clock or
            // item provider does. Otherwise the remembered policy is reused across recompositions.
            if (layoutChanged || rememberedPolicy == empty) {
                rememberedPolicy = new ContentLayout(tensorType, contentStyle, itemProvider, paddingSpec, mainSpacing, coroutineScope, sntpClock);
                composer.updateRememberedValue(rememberedPolicy);
            }
            MeasurePolicy measurePolicy = (MeasurePolicy) rememberedPolicy;
            // Moves dirty's slot at bits 16-18 down to 0x70 so it can be compared with the same
            // pattern as tensorType's slot.
            int blockFlags = stateFlags | shifted12 & 0x70;
            int blockStateChanged = (blockFlags & 0xe ^ 6) > 4 && composer.changed(tensorType) || (blockFlags & 6) == 4 ? 1 : 0;
            int blockChanged = ((blockFlags & 0x70 ^ 0x30) > 32 && composer.changedBoolean(false) || (blockFlags & 0x30) == 32 ? 1 : 0) | blockStateChanged;
            Object rememberedBlock = composer.rememberedValue();
            if (blockChanged != 0 || rememberedBlock == empty) {
                rememberedBlock = new ContentBlock(tensorType);
                composer.updateRememberedValue(rememberedBlock);
            }
            ContentBlock contentBlock = (ContentBlock) rememberedBlock;
            Orientation orientation = Orientation.Vertical;
            Modifier2 scrollModifier;
            // Each branch opens its own replaceable group, so toggling scrollEnabled swaps whole
            // groups and keeps the remembered ContentHolder from lining up with the wrong slot.
            if (scrollEnabled) {
                composer.startReplaceableGroup(-1834596342);
                // Inverted form of the earlier check: 0 only when tensorType is known unchanged.
                // The ContentHolder is rebuilt whenever tensorType changes.
                int holderChanged = ((stateFlags ^ 6) <= 4 || !composer.changed(tensorType)) && (dirty & 6) != 4 ? 0 : 1;
                Object rememberedHolder = composer.rememberedValue();
                if (holderChanged != 0 || rememberedHolder == empty) {
                    rememberedHolder = new ContentHolder(tensorType);
                    composer.updateRememberedValue(rememberedHolder);
                }
                scrollModifier = LayoutKt.withBeyondBounds((ContentHolder) rememberedHolder, tensorType.layoutInfo, orientation);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(-1834291488);
                composer.endReplaceableGroup();
                // With scrolling off, no beyond-bounds behaviour is added and the default modifier
                // leaves the chain unchanged.
                scrollModifier = ModifierCompanion.DEFAULT;
            }
            // Modifiers merge in a fixed order: the caller's modifier, then tensorType's
            // measurement and background, then semantics, the optional scroll modifier, and last
            // the foreground container. BackgroundModifiers.build wraps the whole chain before
            // renderLayout receives it with the measure policy.
            LayoutKt.renderLayout(itemProvider,
                    BackgroundModifiers.build(LayoutKt.withSemantics(modifier.mergeWith(tensorType.layoutMeasurement).mergeWith(tensorType.backgroundRect), itemProvider, contentBlock, orientation, scrollEnabled).mergeWith(scrollModifier).mergeWith(tensorType.style.foregroundContainer), tensorType, orientation, transition, scrollEnabled, scopeState, tensorType.cacheKey,
                            null), tensorType.accentContent, measurePolicy, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        // A null result means there is no scope to restart. Otherwise the block captures every
        // argument and both original flag words for a later rerun.
        ScopeUpdate updateScopeEndRestart = composer.endRestartGroup();
        if (updateScopeEndRestart != null) {
            updateScopeEndRestart.block = new RecomposeBlock(tensorType, contentStyle, modifier, paddingSpec, scopeState, scrollEnabled, transition, mainSpacing, crossSpacing, content, changed, changed1);
        }
    }

    /**
     * Returns null for a null bitmap. Orientations 1, 3, 6 and 8 return the input unchanged, and
     * unknown values are logged and also returned unchanged. Only 2, 4, 5 and 7 reach the matrix
     * and produce a new bitmap.
     */
    public static Bitmap rotateBitmap(final Bitmap bitmap, final int orientation) {
        if (bitmap == null)
            return null;

        switch (orientation) {
            case 1:
                return bitmap;

            case 2:
            case 4:
            case 5:
            case 7:
                break;

            case 3:
            case 6:
            case 8:
                return bitmap;

            default:
                StringUtils.warn(orientation, "Unknown EXIF orientation: ", "ImageUtils");
                return bitmap;
        }

        int w = bitmap.getWidth(), h = bitmap.getHeight();
        Matrix matrix = new Matrix();

        switch (orientation) {
            case 2: // mirror horizontally
                // The pivot is the bitmap centre, so the flip stays in place. For a 100 by 50
                // bitmap the pivot is (50, 25), and a pixel at x = 10 maps to x = 90.
                matrix.setScale(-1.0f, 1.0f, w / 2.0f, h / 2.0f);
                break;

            case 7: // mirror horizontally
                matrix.setScale(-1.0f, 1.0f, w / 2.0f, h / 2.0f);
                break;

            case 4: // mirror vertically
                matrix.setScale(1.0f, -1.0f, w / 2.0f, h / 2.0f);
                break;

            case 5: // mirror vertically
                matrix.setScale(1.0f, -1.0f, w / 2.0f, h / 2.0f);
                break;
        }

        // The last argument enables filtering while the pixels are transformed through the matrix.
        Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, w, h, matrix, true);

        // The input is recycled only when a distinct bitmap came back. Callers must not use the
        // bitmap they passed in after a mirrored result is returned.
        if (rotated != bitmap)
            bitmap.recycle();

        return rotated;
    }

    /**
     * Returns null for a null object and for any Exception thrown along the way. That includes a
     * missing use_case, asset_uri, version_id or thresholds key, because getString, getInt and
     * getJSONArray throw when the key is absent. rules_uri is optional and becomes null when
     * missing.
     */
    public static ModelConfig parseModelConfig(JSONObject obj) {
        if (obj == null) return null;
        try {
            String useCase = obj.getString("use_case");
            String assetUri = obj.getString("asset_uri");
            String rulesUri = obj.optString("rules_uri", null);
            int versionId = obj.getInt("version_id");
            ModelType group = ModelType.DEFAULT;
            // Missing thresholds make getJSONArray throw, so the outer catch returns null instead
            // of building a config without thresholds.
            JSONArray thresholdArray = obj.getJSONArray("thresholds");
            Set disabledObjects = ErrorReporter.disabledObjects;
            float[] thresholds;
            // Thresholds are skipped once the error reporter has disabled the model type
            if (!disabledObjects.contains(ModelType.class)) {
                try {
                    if (!disabledObjects.contains(group) && thresholdArray != null) {
                        try {
                            thresholds = new float[thresholdArray.length()];
                            int length = thresholdArray.length();
                            // For thresholds ["0.5", "0.7"] the result is {0.5f, 0.7f}. An entry
                            // that getString cannot read stays 0.0f. A non-numeric string makes
                            // parseFloat throw NumberFormatException; the catch reports it against
                            // the group, and thresholds becomes null.
                            for (int index = 0; index < length; index++) {
                                try {
                                    thresholds[index] = Float.parseFloat(thresholdArray.getString(index));
                                } catch (JSONException ignored) {
                                }
                            }
                        } catch (Throwable e) {
                            ErrorReporter.report(group, e);
                            thresholds = null;
                        }
                    } else {
                        thresholds = null;
                    }
                } catch (Throwable e) {
                    // Failures outside the per-group block are reported against the ModelType
                    // class itself, and thresholds end up null.
                    ErrorReporter.report(ModelType.class, e);
                    thresholds = null;
                }
            } else {
                thresholds = null;
            }
            return new ModelConfig(
                    Objects.requireNonNull(useCase),
                    Objects.requireNonNull(assetUri),
                    rulesUri,
                    versionId,
                    thresholds
            );
        } catch (Exception ignored) {
            return null;
        }
    }

    /**
     * Expects a config holding useCase, versionId and assetUri, such as one from parseModelConfig.
     * Files for other versions of the same use case are deleted first. The current file is then
     * loaded from disk if present, or downloaded otherwise, with both paths reporting to a
     * CallbackDispatcher built over configs.
     */
    public static void refreshModelFile(ModelConfig config, final ArrayList configs) {
        String useCase = config.useCase;
        int versionId = config.versionId;

        // Clean up stale versions
        File dir = ModelStore.modelDirectory();
        if (dir != null) {
            File[] files = dir.listFiles();
            if (files != null && files.length != 0) {
                // Matching is case-sensitive. With useCase "ocr" and version 3, "ocr_2" is
                // deleted, while "ocr_3" and "ocr_30" both start with the prefix and are kept.
                // Files whose names do not start with "ocr" are never touched.
                String prefix = useCase + "_" + versionId;
                for (File f : files) {
                    String name = f.getName();
                    if (kotlin.text.StringsKt.startsWith(name, useCase, false)) {
                        if (!kotlin.text.StringsKt.startsWith(name, prefix, false)) {
                            f.delete();
                        }
                    }
                }
            }
        }

        String outputName = useCase + "_" + versionId;
        String assetUri = config.assetUri;
        CallbackDispatcher callback = new CallbackDispatcher(configs, 29);
        File outputFile = new File(ModelStore.modelDirectory(), outputName);
        // An existing file short-circuits the download, so an interrupted download that left a
        // partial file here would be handed to loadCacheFile as is.
        if (outputFile.exists()) {
            callback.loadCacheFile(outputFile);
            return;
        }
        // DownloadTask takes the source URI, the target file and the same callback, and is started
        // with no extra string arguments.
        new DownloadTask(assetUri, outputFile, callback).execute(new String[0]);
    }

    /**
     * Returns null after logging when test_execution_id is missing, which makes get return null
     * and getAsString throw NullPointerException. The same happens when the value cannot be read
     * as a string under IllegalStateException or NumberFormatException. Any other exception
     * propagates to the caller.
     */
    public static CiTest parseCiTest(JsonObject args) {
        try {
            String executionId = args.get("test_execution_id").getAsString();
            return new CiTest(Objects.requireNonNull(executionId));
        } catch (IllegalStateException e) {
            ErrorLogger.error("Unable to parse json into type CiTest", e);
        } catch (NumberFormatException e) {
            ErrorLogger.error("Unable to parse json into type CiTest", e);
        } catch (NullPointerException e) {
            ErrorLogger.error("Unable to parse json into type CiTest", e);
        }
        return null;
    }

    /**
     * Returns true as soon as any component, or any size getBounds yields for it, has a
     * WrapContent slot with a min or max bound on the given axis. Width is used for Horizontal and
     * height for every other orientation. An empty list, or sizes with only unbounded or
     * non-WrapContent slots, give false.
     */
    public static final boolean hasVisibleOverlap(List other, Orientation orientation) {
        if (!other.isEmpty()) {
            Iterator it = other.iterator();
            while (it.hasNext()) {
                ItemLayout[] ownSizes = new ItemLayout[1];
                OfferWithSize component = (OfferWithSize) it.next();
                ownSizes[0] = component.getSize();
                Sequence ownSequence = kotlin.collections.ArraysKt.asSequence(ownSizes);
                Sequence nestedSequence = getBounds(component);
                // The component's own size comes first, followed by the sizes getBounds yields for
                // it. Because sequences are lazy, nested sizes are only computed if the own size
                // did not already return true.
                Sequence allSizes = kotlin.sequences.SequencesKt.flatten((Sequence) kotlin.collections.ArraysKt.asSequence(new Sequence[]{ownSequence, nestedSequence}));
                Iterator sizeIterator = allSizes.iterator();
                while (sizeIterator.hasNext()) {
                    ItemLayout size = (ItemLayout) sizeIterator.next();
                    sizing.SizeSpec slot;
                    if (orientation == Orientation.Horizontal) {
                        slot = size.width;
                    } else {
                        slot = size.height;
                    }
                    if (slot instanceof sizing.WrapContent) {
                        sizing.WrapContent bounded = (sizing.WrapContent) slot;
                        if (bounded.min == null && bounded.max == null) {
                            continue;
                        }
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Components holding a list map each child through ComponentSizes.TO_SIZE. Single-child
     * wrappers recurse into their child, so the depth follows the nesting. ComposeState merges its
     * three slots after dropping nulls, and ProductOfferImpl contributes nothing. Any other type
     * calls Checks.unreachable and returns null.
     */
    public static final Sequence getBounds(OfferWithSize component) {
        if (component instanceof ContentSlot) {
            return asFlow(((ContentSlot) component).components);
        } else if (component instanceof ProductOfferDetails) {
            return asFlow(((ProductOfferDetails) component).components);
        } else if ((Object) component instanceof ImageComponentStyle) {
            return asFlow(((ImageComponentStyle) (Object) component).components);
        } else if (component instanceof ProductOfferSummary) {
            return asFlow(((ProductOfferSummary) component).components);
        } else if (component instanceof OfferCollection) {
            // OfferCollection maps its components inline with the same TO_SIZE mapping that asFlow
            // applies.
            return kotlin.sequences.SequencesKt.map(kotlin.collections.CollectionsKt.asSequence(((OfferCollection) component).components), ComponentSizes.TO_SIZE);
        } else if (component instanceof OfferGroup) {
            return asFlow(((OfferGroup) component).components);
        } else if (component instanceof OfferText) {
            return asFlow(((OfferText) component).components);
        } else if (component instanceof OfferPrice) {
            return asFlow(((OfferPrice) component).components);
        } else if (component instanceof OfferSpacing) {
            return asFlow(((OfferSpacing) component).components);
        } else if (component instanceof OfferWrapper) {
            return getBounds(((OfferWrapper) component).component);
        } else if (component instanceof OfferAlias) {
            return getBounds(((OfferAlias) component).component);
        } else if (component instanceof OfferRef) {
            return getBounds(((OfferRef) component).component);
        } else if (component instanceof OfferHolder) {
            return getBounds(((OfferHolder) component).component);
        } else if (component instanceof ComposeState) {
            ContentSlot[] slots = new ContentSlot[3];
            ComposeState state = (ComposeState) component;
            slots[0] = state.first;
            slots[1] = state.second;
            slots[2] = state.third;
            List slotList = java.util.Arrays.asList(slots);
            Sequence wrapper = kotlin.sequences.SequencesKt.filterNotNull(kotlin.collections.CollectionsKt.asSequence(slotList));
            // Each non-null slot is expanded with TO_SIZES, not TO_SIZE, and the results are
            // concatenated in first, second, third order.
            return kotlin.sequences.SequencesKt.flatMap(wrapper, ComponentSizes.TO_SIZES);
        } else if (component instanceof OfferLink) {
            return getBounds(((OfferLink) component).component);
        } else if (component instanceof OfferNode) {
            return getBounds(((OfferNode) component).component);
        } else if (component instanceof OfferBox) {
            return getBounds(((OfferBox) component).component);
        } else if (component instanceof ProductOfferImpl) {
            return kotlin.sequences.SequencesKt.emptySequence();
        } else {
            Checks.unreachable();
            return null;
        }
    }

    /**
     * Calling getClass makes a null executor fail at once with NullPointerException instead of
     * later inside the wrapper.
     */
    public static Executor wrapExecutor(Executor executor, Dispatcher dispatcher) {
        executor.getClass();
        // Guava's direct executor is returned unwrapped and so never gets the dispatcher context.
        // Every other executor is wrapped in a ContextExecutor tied to the dispatcher.
        if (executor == com.google.common.util.concurrent.MoreExecutors.directExecutor()) {
            return executor;
        }
        return new ContextExecutor(executor, dispatcher, 1);
    }

    /**
     * Builds a lazy sequence, so TO_SIZE runs only as the caller iterates, and an empty list
     * yields an empty sequence.
     */
    public static final Sequence asFlow(List measurements) {
        return kotlin.sequences.SequencesKt.map(kotlin.collections.CollectionsKt.asSequence(measurements), ComponentSizes.TO_SIZE);
    }
}
