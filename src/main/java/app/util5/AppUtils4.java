/*
 * Holds a set of static helpers: three Compose functions and several Android, JSON and date
 * utilities. BackHandler resolves a back-dispatcher owner from the composition. It remembers a
 * handler and a callback holder, then wires onBack and enabled into them through a side effect, a
 * lifecycle effect and a disposable effect. Section draws a row with a weighted box that hosts
 * ItemList and an optional title button. ItemList keeps scroll state, a coroutine scope and a list
 * state fed by a launched effect, then hands its content to a picker. The other methods copy
 * streams to files, reserve temp font files, parse GraphQL operation JSON, read manifest
 * meta-data, flatten purchase info, memory-map a Uri and turn editor state into ExtractedText.
 */
package app.util5;

import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.ParcelFileDescriptor;
import android.os.StrictMode;
import android.util.Log;
import android.view.inputmethod.ExtractedText;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import activity.BackCallbackHolder;
import activity.BackCallbackState;
import activity.BackHandlerArgs;
import activity.EnabledCallback;
import app.coroutine2.BackgroundModifiers;
import callbacks.BackHandlerCallback;
import app.collections.ListHelpers;
import app.lazy.StateCollector;
import androidx.compose.runtime.CompositionLocalMap;
import app.bridge3.TaggedHolder;
import kotlinx.coroutines.CoroutineScope;
import dates.DateFormats;
import app.dispatch5.CallbackDispatcher;
import editing.EditorState;
import enums.IntHash;
import events.GraphqlOperation;
import events.SessionTypeNames;
import app.avatar2.StringHelpers;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import iso.IsoDates;
import layout.ColumnSpecProvider;
import spacing.PaddingSpec;
import arrange.RowLayout;
import arrange.RowPolicy;
import app.foundation.WeightModifier;
import lazy.ScrollStateFactory;
import logging.ErrorLogger;
import manifest.ManifestKey;
import material.ButtonKt;
import app.ui4.SurfaceDefaults;
import app.ui4.ThemeColors;
import app.core.MultiHolder;
import node.ComposeLayoutNode;
import node.ComposeNodeRoot;
import node.NodeBlock;
import node.NodeFactory;
import node.NodeSetter;
import picker.ItemListContent;
import app.picker.PickerDispatchLambda;
import credentials.DefaultProvider;
import app.logging.model.EntitlementInfo;
import reporting.ErrorReporter;
import app.compose.ComposeLambda;
import runtime.Composer;
import k1.ComposerCompanion;
import runtime.ComposerKt;
import k1.MutableState;
import runtime.ScopeUpdate;
import sectioncontent.SectionTitle;
import sections.SectionModel;
import text.StringUtils;
import app.intercom.theme.ThemeProvider;
import app.ui4.ComposeLocalConfiguration;
import app.result2.Attribute2;
import app.layout.Alignment;
import app.layout.Modifier2;
import app.layout.ModifierCompanion;
import app.layout.ModifierLayout;
import app.layout.VerticalAlignment;

public abstract class AppUtils4 {
    /**
     * The changed mask carries state for each parameter: enabled uses the bits under 6 and onBack
     * those under 0x30, where 4 (or 32) means changed and 2 (or 16) means unchanged. Bit 0 of
     * defaults means enabled was omitted; it is then forced to true and its bits set to 6, so it
     * is not compared.
     */
    public static final void BackHandler(int changed, int defaults, Function0 onBack, Composer composer, boolean enabled) {
        composer.startRestartGroup(-361453782);
        int enabledDefault = defaults & 1;
        int dirty;
        if (enabledDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer.changed(enabled) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onBack) ? 32 : 16;
        }
        // The second argument is false only when the masked bits equal 18, that is enabled reads 2
        // and onBack reads 16 with bit 0 clear; in that case the else branch skips to the group
        // end.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            if (enabledDefault != 0) {
                enabled = true;
            }
            // The second lookup is consulted only when the first yields null. The two branches
            // open replaceable groups with different keys, so the composer records which path was
            // taken.
            Object currentValue = da.a_2.a((k1.g0_2) composer);
            if (currentValue == null) {
                composer.startReplaceableGroup(535274673);
                currentValue = j.j_2.a((k1.g0_2) composer);
            } else {
                composer.startReplaceableGroup(535271790);
            }
            composer.endGroup(false);
            // With neither owner present, the message is passed to la.d_2.s and the method returns
            // before any handler, holder or effect is set up.
            if (currentValue == null) {
                la.d_2.s("No NavigationEventDispatcherOwner was provided via LocalNavigationEventDispatcherOwner and no OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner. Please provide one of the two.");
                return;
            }
            boolean zChanged = composer.changed(currentValue);
            Object objRememberedValue = composer.rememberedValue();
            k1.c_2 empty = ComposerCompanion.Empty;
            // The handler is rebuilt on first composition or when a different owner object
            // arrives. The owner may be an instance of either, both or neither of the two checked
            // types, and each missing side contributes null to the k.b_2 constructor.
            if (zChanged || objRememberedValue == empty) {
                ca.c_2 navigationEventDispatcherOwner = currentValue instanceof ca.c_2 ? (ca.c_2) currentValue : null;
                k.b_2.Dispatcher multiHolderNavigationDispatcher = navigationEventDispatcherOwner != null ? navigationEventDispatcherOwner.c() : null;
                i.e0_2 onBackPressedDispatcherOwner = currentValue instanceof i.e0_2 ? (i.e0_2) currentValue : null;
                k.b_2.Dispatcher onBackPressedDispatcher = onBackPressedDispatcherOwner != null ? onBackPressedDispatcherOwner.b() : null;
                objRememberedValue = new k.b_2(multiHolderNavigationDispatcher, onBackPressedDispatcher);
                composer.updateRememberedValue(objRememberedValue);
            }
            k.b_2 navigationBackHandler = (k.b_2) objRememberedValue;
            // The holder is keyed on both the handler and the compound key hash, so the same call
            // at a different position in the tree, or with a new handler, gets a fresh
            // BackCallbackState.
            long keyHash = composer.getCompoundKeyHash();
            boolean zChanged2 = composer.changed(navigationBackHandler) | composer.changed(keyHash);
            Object objRememberedValue2 = composer.rememberedValue();
            if (zChanged2 || objRememberedValue2 == empty) {
                BackCallbackHolder holder = new BackCallbackHolder(new BackCallbackState(keyHash, currentValue));
                objRememberedValue2 = holder;
                holder.callback = new DefaultProvider(2);
                composer.updateRememberedValue(objRememberedValue2);
            }
            BackCallbackHolder backCallbackHolder = (BackCallbackHolder) objRememberedValue2;
            composer.startReplaceableGroup(-585307852);
            // (dirty & 0x70) == 32 holds only when onBack was flagged changed. The
            // CallbackDispatcher is rebuilt then, or when the holder changes, and is passed to
            // sideEffect on every pass through this branch.
            boolean zChanged3 = composer.changedInstance(backCallbackHolder) | (dirty & 0x70) == 32;
            Object objRememberedValue3 = composer.rememberedValue();
            if (zChanged3 || objRememberedValue3 == empty) {
                objRememberedValue3 = new CallbackDispatcher(2, backCallbackHolder, onBack);
                composer.updateRememberedValue(objRememberedValue3);
            }
            ComposerKt.sideEffect((Function0) objRememberedValue3, composer);
            Boolean enabledValue = enabled;
            // enabledBits == 4 marks enabled as changed. The enabled callback is rebuilt then, or
            // when the holder changes, and LifecycleEffect receives the same bits as its own
            // changed mask.
            int enabledBits = dirty & 0xe;
            boolean zChanged4 = composer.changedInstance(backCallbackHolder) | enabledBits == 4;
            Object objRememberedValue4 = composer.rememberedValue();
            if (zChanged4 || objRememberedValue4 == empty) {
                objRememberedValue4 = new EnabledCallback(backCallbackHolder, enabled, 0);
                composer.updateRememberedValue(objRememberedValue4);
            }
            CredentialUtilsKt.LifecycleEffect(enabledValue, backCallbackHolder, null, (Function1) objRememberedValue4, (k1.g0_2) composer, enabledBits);
            // The disposable effect is keyed on the handler and the holder, so swapping either one
            // re-runs its setup. The remembered BackHandlerCallback is rebuilt on the same
            // condition.
            boolean zChanged5 = composer.changedInstance(navigationBackHandler) | composer.changedInstance(backCallbackHolder);
            Object objRememberedValue5 = composer.rememberedValue();
            if (zChanged5 || objRememberedValue5 == empty) {
                objRememberedValue5 = new BackHandlerCallback(9, navigationBackHandler, backCallbackHolder);
                composer.updateRememberedValue(objRememberedValue5);
            }
            ComposerKt.disposableEffect(navigationBackHandler, backCallbackHolder, (Function1) objRememberedValue5, composer);
            composer.endGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        // The restart block keeps the enabled value, which may have been defaulted to true,
        // together with the caller's original changed and defaults masks.
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.updateBlock = new BackHandlerArgs(enabled, onBack, changed, defaults);
        }
    }

    /**
     * Each getClass call makes a null argument fail at once with NullPointerException. The dirty
     * bits for sectionModel, function1 and function0 sit at 32/16, 256/128 and 2048/1024.
     */
    public static final void Section(SectionModel sectionModel, Function1 function1, Function0 function0, Composer composer, int i) {
        sectionModel.getClass();
        List list = sectionModel.items;
        function1.getClass();
        function0.getClass();
        composer.startRestartGroup(1265800885);
        int i2 = i | (composer.changedInstance(sectionModel) ? 32 : 16) | (composer.changedInstance(function1) ? 256 : 128) | (composer.changedInstance(function0) ? 2048 : 1024);
        // 0x493 masks bits 0 and 1 plus the three parameter pairs. 1170 means all three parameters
        // are unchanged, so the body is skipped only then, and only while the composer allows
        // skipping.
        if ((i2 & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // The row's chain applies a background of the Background color at half alpha, with the
            // Shape from ColorFactory, over the modifier built from companion, 1.0F and 100.
            Modifier2 backgroundModifier = BackgroundModifiers.background(j0.f2_2.p(j0.f2_2.c(companion, 1.0F), 100), app.sntp.Color2.withAlpha(0.5F, app.sntp.Color2.Background), app.sntp.ColorFactory.Shape);
            // The same 16 is reused when building the title button's modifier.
            float spacing = 16;
            Modifier2 paddedModifier = j0.c_2.z(backgroundModifier, spacing);
            VerticalAlignment centerVertically = Alignment.centerVertically;
            // Row children are placed 8 apart and centred vertically.
            RowPolicy rowMeasurePolicy = RowLayout.measurePolicy(ColumnSpecProvider.spacedBy(8), centerVertically, composer, 54);
            int rowKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap rowLocalMap = composer.currentCompositionLocalMap();
            Modifier2 modifier2ModifierCompose = ModifierLayout.materialize(paddedModifier, composer);
            ComposeNodeRoot.Companion.getClass();
            NodeFactory constructor = ComposeLayoutNode.Constructor;
            // A layout node is created the first time this group is inserted and reused on later
            // passes. The setters that follow then update the measure policy, locals, key hash,
            // block and modifier on it, in that order.
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeLayoutNode.SetMeasurePolicy;
            ComposerKt.set(setMeasurePolicy, rowMeasurePolicy, composer);
            NodeSetter setCompositionLocalMap = ComposeLayoutNode.SetCompositionLocalMap;
            ComposerKt.set(setCompositionLocalMap, rowLocalMap, composer);
            Integer numValueOf = rowKeyHash;
            NodeSetter setCompositeKeyHash = ComposeLayoutNode.SetCompositeKeyHash;
            ComposerKt.set(setCompositeKeyHash, numValueOf, composer);
            NodeBlock setBlock = ComposeLayoutNode.SetBlock;
            ComposerKt.apply(setBlock, composer);
            NodeSetter setModifier = ComposeLayoutNode.SetModifier;
            ComposerKt.set(setModifier, modifier2ModifierCompose, composer);
            composer.startReplaceableGroup(374923407);
            // The weight is the constant 1.0, so this guard never throws here; a non-positive
            // weight would be rejected with IllegalArgumentException.
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight; must be greater than zero");
            }
            // weighted box that hosts the item list
            WeightModifier weightModifier = new WeightModifier(1.0F, true);
            // The box aligns its content to Alignment.topStart and builds its node through the
            // same create-or-reuse steps as the row.
            x2.r0_2 boxMeasurePolicy = j0.p_2.d(Alignment.topStart, false);
            int boxKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap boxLocalMap = composer.currentCompositionLocalMap();
            Modifier2 boxModifier = ModifierLayout.materialize(weightModifier, composer);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerKt.set(setMeasurePolicy, boxMeasurePolicy, composer);
            ComposerKt.set(setCompositionLocalMap, boxLocalMap, composer);
            StringHelpers.bindPair(boxKeyHash, composer, setCompositeKeyHash, composer, setBlock);
            ComposerKt.set(setModifier, boxModifier, composer);
            composer.startReplaceableGroup(-1204940937);
            // The picker is composed only for lists of two or more items; an empty or single-item
            // list leaves the box empty. Masking i2 with 0x380 passes only function1's bits, which
            // already sit where ItemList reads its third parameter (256 changed, 128 unchanged).
            if (list.size() > 1) {
                ItemList(list, sectionModel.selectedIndex, function1, composer, i2 & 0x380);
            }
            // Closes the list group first and then the box node, in that order.
            composer.endGroup(false);
            composer.endGroup(true);
            String str = sectionModel.title;
            // A title appears only when it is non-null and not blank. Both branches close the
            // group opened before the weighted box, so the groups stay balanced either way.
            if (str != null && !kotlin.text.StringsKt.isBlank(str)) {
                Modifier2 modifier2M2 = j0.c_2.D(companion, 0.0F, 0.0F, spacing, 0.0F, 11);
                composer.startReplaceableGroup(-474718694);
                ThemeColors themeColors = (ThemeColors) composer.consume(ThemeProvider.shapesLocal);
                composer.endGroup(false);
                app.sntp.BrushStyle shape = themeColors.shape;
                PaddingSpec contentPadding = SurfaceDefaults.contentPadding;
                composer.startReplaceableGroup(159743073);
                ComposeLocalConfiguration themeColorsContainer = (ComposeLocalConfiguration) composer.consume(ComposeLocalConfiguration.local);
                composer.endGroup(false);
                // function0 is the click action. Shifting i2 right by 9 and masking with 0xe moves
                // its bits into the first slot: 2048 becomes 4 (changed) and 1024 becomes 2
                // (unchanged).
                ButtonKt.Button(function0, modifier2M2, false, shape, SurfaceDefaults.colors(themeColorsContainer, 0L, 0L, 0L, composer, 14), null, null, null,
                        u1.ComposableLambdaFactory.rememberComposableLambda(-1096022047, new SectionTitle(sectionModel, 7), composer), composer, i2 >> 9 & 0xe | 0x30000030, 484);
                composer.endGroup(false);
            } else {
                composer.endGroup(false);
            }
            // Closes the row node.
            composer.endGroup(true);
        }
        // The restart block captures the caller's original mask i, not the computed i2.
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.updateBlock = new ComposeLambda(i, 14, sectionModel, function1, function0);
        }
    }

    /**
     * Reports the selection through function1, starting from index i. The dirty bits are laid out
     * as list at 4/2, i at 32/16 and function1 at 256/128; each is computed only when the caller
     * has not already supplied it.
     */
    public static final void ItemList(List list, int i, Function1 function1, Composer composer, int i2) {
        composer.startRestartGroup(-1330621562);
        int i3;
        if ((i2 & 6) == 0) {
            i3 = (composer.changedInstance(list) ? 4 : 2) | i2;
        } else {
            i3 = i2;
        }
        if ((i2 & 0x30) == 0) {
            i3 |= composer.changed(i) ? 32 : 16;
        }
        if ((i2 & 0x180) == 0) {
            i3 |= composer.changedInstance(function1) ? 256 : 128;
        }
        // 146 means list, index and function1 are all unchanged with bit 0 clear. Only then, and
        // only while skipping is allowed, is the body skipped.
        if ((i3 & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            l0.v lazyListStateRememberLazyListState = ScrollStateFactory.rememberLazyListState(0, composer, 0, 3);
            Object objRememberedValue = composer.rememberedValue();
            k1.c_2 empty = ComposerCompanion.Empty;
            // The coroutine scope and the empty-list state are created only on first composition
            // and then kept. Neither is keyed, so argument changes never replace them.
            if (objRememberedValue == empty) {
                objRememberedValue = app.runtime.ComposerKt.createCoroutineScope(composer);
                composer.updateRememberedValue(objRememberedValue);
            }
            CoroutineScope coroutineScope2 = (CoroutineScope) objRememberedValue;
            composer.startReplaceableGroup(702750354);
            Object objRememberedValue2 = composer.rememberedValue();
            if (objRememberedValue2 == empty) {
                objRememberedValue2 = ComposerKt.mutableStateOf(kotlin.collections.CollectionsKt.emptyList());
                composer.updateRememberedValue(objRememberedValue2);
            }
            MutableState mutableState = (MutableState) objRememberedValue2;
            composer.endGroup(false);
            composer.startReplaceableGroup(702753635);
            boolean zChanged = composer.changed(lazyListStateRememberLazyListState);
            Object objRememberedValue3 = composer.rememberedValue();
            // The collector pairs the scroll state with the list state. It is rebuilt only when a
            // different scroll state object is remembered, and it runs through launchedEffect with
            // a constant empty key.
            if (zChanged || objRememberedValue3 == empty) {
                objRememberedValue3 = new StateCollector(lazyListStateRememberLazyListState, mutableState, null, 2);
                composer.updateRememberedValue(objRememberedValue3);
            }
            Function2 stateCollector = (Function2) objRememberedValue3;
            composer.endGroup(false);
            ComposerKt.launchedEffect(stateCollector, "", composer);
            Object arrangement = ColumnSpecProvider.scaffoldDefaults;
            VerticalAlignment centerVertically = Alignment.centerVertically;
            float horizontal = 8;
            float vertical = 4;
            // The horizontal value 8 and the vertical value 4 alternate in the four padding slots.
            PaddingSpec paddingSpec = new PaddingSpec(horizontal, vertical, horizontal, vertical);
            composer.startReplaceableGroup(702768868);
            // The content lambda is rebuilt when the list, the index ((i3 & 0x70) == 32),
            // function1 ((i3 & 0x380) == 256), the scope or the scroll state changes. Otherwise
            // the remembered instance is reused, so the picker receives the same content object.
            boolean zChanged2 = composer.changedInstance(list) | (i3 & 0x70) == 32 | (i3 & 0x380) == 256 | composer.changedInstance(coroutineScope2) | composer.changed(lazyListStateRememberLazyListState);
            Object objRememberedValue4 = composer.rememberedValue();
            if (zChanged2 || objRememberedValue4 == empty) {
                objRememberedValue4 = new ItemListContent(list, mutableState, i, coroutineScope2, function1, lazyListStateRememberLazyListState);
                composer.updateRememberedValue(objRememberedValue4);
            }
            Function1 content = (Function1) objRememberedValue4;
            composer.endGroup(false);
            PickerDataManager.Picker(ModifierCompanion.INSTANCE, lazyListStateRememberLazyListState, paddingSpec, arrangement, centerVertically, null, false, null, content, composer, 221574, 456);
        }
        // The restart block reuses the caller's original mask i2.
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.updateBlock = new PickerDispatchLambda(list, i, function1, i2);
        }
    }

    /**
     * Copies inputStream into file in 1 KB chunks until read returns -1, replacing any existing
     * content. Returns true on success and false after logging an IOException from opening,
     * reading or writing. The input stream is not closed here and stays with the caller.
     */
    public static boolean copyStreamToFile(File file, InputStream inputStream) {
        // Disk writes are allowed on this thread for the copy. The previous policy returned here
        // is restored in the finally block whatever the outcome.
        StrictMode.ThreadPolicy threadPolicyAllowThreadDiskWrites = StrictMode.allowThreadDiskWrites();
        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(file, false);
            byte[] bArr = new byte[1024];
            while (true) {
                int read = inputStream.read(bArr);
                if (read == -1) {
                    break;
                }
                fileOutputStream.write(bArr, 0, read);
            }
            return true;
        } catch (IOException e) {
            Log.e("TypefaceCompatUtil", "Error copying resource contents to temp file: " + e.getMessage());
            return false;
        } finally {
            // A failed close is ignored and does not change the value already chosen for return.
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException ignored) {
                }
            }
            StrictMode.setThreadPolicy(threadPolicyAllowThreadDiskWrites);
        }
    }

    /**
     * Every field is optional: a missing one yields null, or 0 for the operation type. Any
     * IllegalStateException, NumberFormatException, NullPointerException or NoSuchElementException
     * is logged and turned into a null result instead of a partial object.
     */
    public static GraphqlOperation parseGraphqlOperation(JsonObject jsonObject) {
        try {
            JsonElement jsonElement = jsonObject.get("operationType");
            int operationType = 0;
            if (jsonElement != null) {
                String asString = jsonElement.getAsString();
                if (asString != null) {
                    boolean found = false;
                    // A name matching none of the values throws NoSuchElementException, caught
                    // below.
                    for (int type : IntHash.valuesFor(3)) {
                        // The match is an exact, case-sensitive comparison with each candidate's
                        // name, and the first match wins.
                        if (SessionTypeNames.nameOf(type).equals(asString)) {
                            operationType = type;
                            found = true;
                            break;
                        }
                    }
                    if (!found) {
                        throw new NoSuchElementException("Array contains no element matching the predicate.");
                    }
                }
            }
            JsonElement jsonElement2 = jsonObject.get("operationName");
            String asString2 = jsonElement2 != null ? jsonElement2.getAsString() : null;
            JsonElement jsonElement3 = jsonObject.get("payload");
            String asString3 = jsonElement3 != null ? jsonElement3.getAsString() : null;
            JsonElement jsonElement4 = jsonObject.get("variables");
            String asString4 = jsonElement4 != null ? jsonElement4.getAsString() : null;
            JsonElement jsonElement5 = jsonObject.get("error_count");
            // A non-numeric error_count string makes getAsLong throw NumberFormatException, so the
            // whole parse returns null.
            Long lValueOf = jsonElement5 != null ? Long.valueOf(jsonElement5.getAsLong()) : null;
            JsonElement jsonElement6 = jsonObject.get("errors");
            ArrayList errors = null;
            // errors stays null when the key is absent, while an empty array gives an empty list.
            // Every entry must be a JSON object; any other entry makes getAsJsonObject throw
            // IllegalStateException, which discards the whole operation.
            if (jsonElement6 != null) {
                JsonArray asJsonArray = jsonElement6.getAsJsonArray();
                if (asJsonArray != null) {
                    errors = new ArrayList<>(asJsonArray.size());
                    Iterator<JsonElement> iterator = asJsonArray.iterator();
                    while (iterator.hasNext()) {
                        JsonObject errorObject = iterator.next().getAsJsonObject();
                        errorObject.getClass();
                        errors.add(JsonParsers.parseGraphqlError(errorObject));
                    }
                }
            }
            return new GraphqlOperation(operationType, asString2, asString3, asString4, lValueOf, errors);
        } catch (IllegalStateException e) {
            ErrorLogger.error("Unable to parse json into type Graphql", e);
            return null;
        } catch (NumberFormatException e2) {
            ErrorLogger.error("Unable to parse json into type Graphql", e2);
            return null;
        } catch (NullPointerException e3) {
            ErrorLogger.error("Unable to parse json into type Graphql", e3);
            return null;
        } catch (NoSuchElementException e4) {
            ErrorLogger.error("Unable to parse json into type Graphql", e4);
            return null;
        }
    }

    /**
     * Reserves a new empty file in the cache directory, named from the process and thread ids plus
     * a counter. For example, pid 1200 and tid 1205 give .font1200-1205-0, then .font1200-1205-1
     * and so on. Null comes back when there is no cache directory or all 100 tries fail. Nothing
     * here deletes the file.
     */
    public static File createTempFontFile(Context context) {
        File cacheDir = context.getCacheDir();
        if (cacheDir == null) {
            return null;
        }
        String str = ".font" + android.os.Process.myPid() + "-" + android.os.Process.myTid() + "-";
        for (int i = 0; i < 100; i++) {
            File file = new File(cacheDir, str + i);
            try {
                // createNewFile is atomic, so a name already taken is skipped rather than reused.
                // An IOException also just moves on to the next index.
                if (file.createNewFile()) {
                    return file;
                }
            } catch (IOException unused) {
            }
        }
        return null;
    }

    /**
     * Returns a TaggedHolder of the primary value, the secondary value and the native library
     * directory. Each value prefers its main key and falls back to its alternate key only when the
     * main one is absent or not a string. With no meta-data bundle, both values are null.
     */
    public static TaggedHolder readMetadataConfig(Context context) {
        ApplicationInfo applicationInfo;
        try {
            // Flag 128 is PackageManager.GET_META_DATA, without which metaData is not filled in.
            // An unknown package is reported and yields null.
            applicationInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128);
        } catch (PackageManager.NameNotFoundException e) {
            ErrorReporter.report(e.toString());
            return null;
        }
        BaseBundle bundle = applicationInfo.metaData;
        String primaryKey = ManifestKey.PRIMARY.key;
        String primaryFallbackKey = ManifestKey.PRIMARY_FALLBACK.key;
        String strString;
        if (bundle == null) {
            strString = null;
        } else {
            strString = bundle.getString(primaryKey, null);
            if (strString == null) {
                strString = bundle.getString(primaryFallbackKey);
            }
        }
        BaseBundle bundle2 = applicationInfo.metaData;
        String extraFirstKey = ManifestKey.EXTRA_FIRST.key;
        if (bundle2 != null) {
            bundle2.getString(extraFirstKey, null);
        }
        BaseBundle bundle3 = applicationInfo.metaData;
        String extraSecondKey = ManifestKey.EXTRA_SECOND.key;
        if (bundle3 != null) {
            bundle3.getString(extraSecondKey, null);
        }
        BaseBundle bundle4 = applicationInfo.metaData;
        String secondaryKey = ManifestKey.SECONDARY.key;
        String secondaryFallbackKey = ManifestKey.SECONDARY_FALLBACK.key;
        String strString2 = null;
        if (bundle4 != null) {
            strString2 = bundle4.getString(secondaryKey, null);
            if (strString2 == null) {
                strString2 = bundle4.getString(secondaryFallbackKey);
            }
        }
        String str = applicationInfo.nativeLibraryDir;
        return new TaggedHolder(strString, strString2, str);
    }

    /**
     * Flattens purchase info into 20 string-keyed attributes. Enum fields are stored by name() and
     * each date appears twice, as epoch milliseconds and as a formatted string. Expiration,
     * unsubscribe and billing-issue dates are optional, so their entries hold null values rather
     * than being left out. A null purchaseInfo fails at once on getClass.
     */
    public static final Map toAttributesMap(EntitlementInfo purchaseInfo) {
        purchaseInfo.getClass();
        Date date = purchaseInfo.billingIssueDetectedAt;
        Date date2 = purchaseInfo.unsubscribeDetectedAt;
        Attribute2 attribute2 = new Attribute2("identifier", purchaseInfo.identifier);
        Attribute2 attribute22 = new Attribute2("isActive", purchaseInfo.isActive);
        Attribute2 attribute23 = new Attribute2("willRenew", purchaseInfo.willRenew);
        Attribute2 attribute24 = new Attribute2("periodType", purchaseInfo.periodType.name());
        Date date3 = purchaseInfo.latestPurchaseDate;
        Attribute2 attribute25 = new Attribute2("latestPurchaseDateMillis", DateFormats.toMillis(date3));
        Attribute2 attribute26 = new Attribute2("latestPurchaseDate", DateFormats.toIsoString(date3));
        Date date4 = purchaseInfo.originalPurchaseDate;
        Attribute2 attribute27 = new Attribute2("originalPurchaseDateMillis", DateFormats.toMillis(date4));
        Attribute2 attribute28 = new Attribute2("originalPurchaseDate", DateFormats.toIsoString(date4));
        Date date5 = purchaseInfo.expirationDate;
        Attribute2 attribute29 = new Attribute2("expirationDateMillis", date5 != null ? Long.valueOf(date5.getTime()) : null);
        Attribute2 attribute210 = new Attribute2("expirationDate", date5 != null ? IsoDates.format(date5) : null);
        Attribute2 attribute211 = new Attribute2("store", purchaseInfo.store.name());
        Attribute2 attribute212 = new Attribute2("productIdentifier", purchaseInfo.productIdentifier);
        Attribute2 attribute213 = new Attribute2("productPlanIdentifier", purchaseInfo.productPlanIdentifier);
        Attribute2 attribute214 = new Attribute2("isSandbox", purchaseInfo.isSandbox);
        Attribute2 attribute215 = new Attribute2("unsubscribeDetectedAt", date2 != null ? IsoDates.format(date2) : null);
        Attribute2 attribute216 = new Attribute2("unsubscribeDetectedAtMillis", date2 != null ? Long.valueOf(date2.getTime()) : null);
        Attribute2 attribute217 = new Attribute2("billingIssueDetectedAt", date != null ? IsoDates.format(date) : null);
        Attribute2 attribute218 = new Attribute2("billingIssueDetectedAtMillis", date != null ? Long.valueOf(date.getTime()) : null);
        Attribute2 attribute219 = new Attribute2("ownershipType", purchaseInfo.ownershipType.name());
        Attribute2 attribute220 = new Attribute2("verification", purchaseInfo.verification.name());
        return ListHelpers.pairsToMap(new Attribute2[]{attribute2, attribute22, attribute23, attribute24, attribute25, attribute26, attribute27, attribute28, attribute29, attribute210, attribute211, attribute212, attribute213, attribute214, attribute215, attribute216, attribute217, attribute218, attribute219, attribute220});
    }

    /**
     * Maps the whole content behind uri read-only, from offset 0 to the channel's size. Returns
     * null when the resolver gives no descriptor or any IOException occurs. The stream and the
     * descriptor are both closed on exit; under java.nio rules the mapping stays valid after its
     * channel closes.
     */
    public static MappedByteBuffer mapFileToBuffer(Uri uri, Context context) {
        ContentResolver contentResolver = context.getContentResolver();
        try (ParcelFileDescriptor parcelFileDescriptorOpenFileDescriptor = contentResolver.openFileDescriptor(uri, "r", null)) {
            if (parcelFileDescriptorOpenFileDescriptor == null) {
                return null;
            }
            try (FileInputStream fileInputStream = new FileInputStream(parcelFileDescriptorOpenFileDescriptor.getFileDescriptor())) {
                FileChannel channel = fileInputStream.getChannel();
                long size = channel.size();
                return channel.map(FileChannel.MapMode.READ_ONLY, 0L, size);
            }
        } catch (IOException unused) {
            return null;
        }
    }

    /**
     * Reports the whole editor text as a full extraction rather than a partial one: startOffset is
     * 0, partialStartOffset is -1 and partialEndOffset is the text length.
     */
    public static final ExtractedText toExtractedText(EditorState editorState) {
        ExtractedText extractedText = new ExtractedText();
        String str = editorState.annotated.text;
        extractedText.text = str;
        extractedText.startOffset = 0;
        extractedText.partialEndOffset = str.length();
        extractedText.partialStartOffset = -1;
        // selection packs the start in its high 32 bits and the end in its low 32 bits. For
        // example, (3L << 32) | 7 gives start 3 and end 7.
        int rangeStart = (int) (editorState.selection >> 32);
        int rangeEnd = (int) editorState.selection;
        extractedText.selectionStart = rangeStart;
        extractedText.selectionEnd = rangeEnd;
        // Flag 1 is ExtractedText.FLAG_SINGLE_LINE, set only when the text contains no newline.
        extractedText.flags = !kotlin.text.StringsKt.contains(editorState.annotated.text, '\n', false) ? 1 : 0;
        return extractedText;
    }
}
