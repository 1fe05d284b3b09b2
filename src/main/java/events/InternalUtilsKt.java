/*
 * Unrelated static helpers grouped in one class: two Compose UI functions, ASCII case helpers, a
 * Gson-based synthetics result parser, a bit-level timestamp reader over a ByteReader, three
 * scanners over a CharReader, a SharedPreferences credential writer and a runner that waits for
 * layout. Both UI functions follow the composer protocol: start a restart group, emit content or
 * skip to the group end, then end the group and attach a re-run block to the returned scope. The
 * three scanners share one backslash escape rule and move the reader forward as they go. Callers
 * see the reader where scanning stopped.
 */
package events;

import app.layout.Alignment;
import app.layout.Modifier2;
import app.layout.ModifierCompanion;
import app.layout.ModifierLayout;

import ai.ixtalia.android.R;

import android.content.SharedPreferences;
import android.graphics.ColorMatrixColorFilter;
import android.view.ViewGroup;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import theme.SessionStore;
import theme.CompositionDefaults;

import text.CharReader;
import app.ui4.Surface2;

import app.sntp.ColorFactory;
import app.sntp.ColorFilterWrapper;

import helpcenter.ReactionType2;
import helpcenter.ReactionState;

import app.foundation.RowLayoutResult;
import app.foundation.SizeModifier;
import columns.BoxAlignment;
import columns.BoxMeasurePolicy;
import app.foundation.ColumnArrangement;
import app.foundation.ColumnSpecProvider;
import app.foundation.AspectRatioModifiers;

import media.ByteReader;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import runtime.Composer;
import k1.ComposerCompanion;
import runtime.ComposerKt;
import app.runtime.ObservableValue;
import runtime.ScopeUpdate;

import rum.SyntheticsResult;

import app.util5.IconResolverKt;
import app.util5.OfferSectionUi;

import u1.ComposableLambda;
import androidx.compose.runtime.CompositionLocalMap;

import app.intercom.theme.LocalConfig;
import app.intercom.theme.ThemeDefaults;

import app.coroutine2.BackgroundModifiers;

import node.ComposeLayoutNode;
import node.ComposeNodeFactory;

import widgets.LoadingIndicators;

import keys.KeyHashUpdater;

import animation.AnimatedValue;

import app.compose.DispatchFunction0;

import kotlin.jvm.functions.Function0;

import units.Dp;

import painting.ImageSource;

import survey.ui2.ComposeLambda;

import java.io.Closeable;


import logging.ErrorLogger;

import sdk.BackgroundExecutors;

import listeners.LayoutListener;

public abstract class InternalUtilsKt {
    public static boolean enabled;

    /**
     * Runs composableLambda with CompositionDefaults.local provided as null. shouldExecute
     * receives bit 0 of i and whether the low two bits of i differ from 2. When it declines, the
     * body is skipped through skipToGroupEnd.
     */
    public static final void ProvideContent(ComposableLambda composableLambda, Composer composer, int i) {
        composer.startRestartGroup(-1162635549);
        if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
            ComposerKt.provide(CompositionDefaults.local.provides(null), composableLambda, composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        // When a scope comes back, its block gets an object built from the same lambda and flags,
        // so this call can be repeated on recomposition.
        if (scopeUpdate != null) {
            scopeUpdate.block = new SessionStore(composableLambda, i, 0);
        }
    }

    /**
     * Builds a themed column in this order: a loading indicator, a 16 spacer, the article question
     * text, then a padded full-width row. The row holds sad, neutral and happy icons with 16-wide
     * spacers between them. Tapping an icon calls its own callback. reactionState.selectedReaction
     * decides each icon's animated size and saturation.
     */
    public static final void ReactionRow(Modifier2 modifier2, ReactionState reactionState, Function0 onSadClick, Function0 onNeutralClick, Function0 onHappyClick, Composer composer, int i) {
        ReactionType2 reactionType2 = reactionState.selectedReaction;
        composer.startRestartGroup(-1539407934);
        // dirty keeps three bits per parameter. For reactionState and the three callbacks, the
        // changed bits are 32, 256, 2048 and 16384, and the unchanged bits are 16, 128, 1024 and
        // 8192. The low bits come only from i, so modifier2 is never checked here.
        int dirty = (composer.changed(reactionState) ? 32 : 16) | i | (composer.changedInstance(onSadClick) ? 256 : 128) | (composer.changedInstance(onNeutralClick) ? 2048 : 1024) | (composer.changedInstance(onHappyClick) ? 16384 : 8192);
        // Mask 9363 keeps the low two bits and the four unchanged bits. The body is skipped only
        // when they read 9362 and the composer is skipping. Example: i = 2 with nothing changed
        // gives 2|16|128|1024|8192 = 9362, so it can skip. i = 0 gives 9360, so the body runs.
        if ((dirty & 9363) != 9362 || !composer.getSkipping()) {
            composer.startReplaceGroup(159743073);
            // Theme colours are read from ThemeDefaults.colorsLocal. Their background fills the
            // column using the default shape.
            LocalConfig localConfig = (LocalConfig) composer.consume(ThemeDefaults.colorsLocal);
            composer.end(false);
            Modifier2 background = BackgroundModifiers.background(modifier2, localConfig.background, ColorFactory.defaultShape);
            a2.g_2 alignmentType = Alignment.columnAlignment;
            BoxMeasurePolicy columnPolicy = BoxAlignment.measurePolicy(ColumnSpecProvider.vertical, alignmentType, composer, 48);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localMap = composer.currentLocalMap();
            Modifier2 columnModifier = ModifierLayout.materialize(background, composer);
            ComposeNodeFactory AppLayout = ComposeLayoutNode.factory;
            // Node protocol: call startNode, then createNode on first insertion or useNode on
            // recomposition. Then set the measure policy, local map, key hash and modifier before
            // emitting children. A matching end(true) closes the node.
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(AppLayout);
            } else {
                composer.useNode();
            }
            ComposerKt.setNodeValue(ComposeLayoutNode.setMeasurePolicy, columnPolicy, composer);
            ComposerKt.setNodeValue(ComposeLayoutNode.setLocalMap, localMap, composer);
            Integer boxedKeyHash = keyHash;
            ComposerKt.setNodeValue(ComposeLayoutNode.setKeyHash, boxedKeyHash, composer);
            ComposerKt.applyCallback(ComposeLayoutNode.keyHashCallback, composer);
            ComposerKt.setNodeValue(ComposeLayoutNode.setModifier, columnModifier, composer);
            LoadingIndicators.ThemedLoadingIndicator(0, 1, null, composer);
            float f = (float) 16;
            AspectRatioModifiers.spacer(SizeModifier.height(ModifierCompanion.INSTANCE, f), composer);
            Surface2.text(OfferSectionUi.getStringResource(R.string.intercom_article_question, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
            // The row is padded by 16 and fills the whole width. Its children are the three icons
            // and the two spacers between them.
            Modifier2 rowModifier = SizeModifier.fillMaxWidth(AspectRatioModifiers.padding(ModifierCompanion.INSTANCE, f), 1.0f);
            RowLayoutResult rowPolicy = ColumnArrangement.measurePolicy(ColumnSpecProvider.horizontal, Alignment.rowAlignment, composer, 6);
            int rowKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap rowLocalMap = composer.currentLocalMap();
            Modifier2 rowContentModifier = ModifierLayout.materialize(rowModifier, composer);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(AppLayout);
            } else {
                composer.useNode();
            }
            ComposerKt.setNodeValue(ComposeLayoutNode.setMeasurePolicy, rowPolicy, composer);
            ComposerKt.setNodeValue(ComposeLayoutNode.setLocalMap, rowLocalMap, composer);
            KeyHashUpdater.update(rowKeyHash, composer, ComposeLayoutNode.setKeyHash, composer, ComposeLayoutNode.keyHashCallback);
            ComposerKt.setNodeValue(ComposeLayoutNode.setModifier, rowContentModifier, composer);
            // A reaction is shown large and in full colour when it is selected or nothing is selected yet
            boolean sadActive = reactionType2 == ReactionType2.Sad || reactionType2 == ReactionType2.None;
            // Active icons animate to 38 and the others to 24. Each animateDp call holds its own
            // remembered state by position, so these three calls must keep their order.
            float large = 38;
            float small = 24;
            ObservableValue sadSize = AnimatedValue.animateDp(sadActive ? large : small, null, composer, 0, 14);
            final boolean happyActive = reactionType2 == ReactionType2.Happy || reactionType2 == ReactionType2.None;
            final ObservableValue happySize = AnimatedValue.animateDp(happyActive ? large : small, null, composer, 0, 14);
            final boolean neutralActive = reactionType2 == ReactionType2.Neutral || reactionType2 == ReactionType2.None;
            final ObservableValue neutralSize = AnimatedValue.animateDp(neutralActive ? large : small, null, composer, 0, 14);
            composer.startReplaceGroup(-1674629471);
            // 896 covers the three onSadClick bits (128, 256, 512). Equality with 256 means only
            // its changed bit is set. The dispatcher is rebuilt when the callback changed or
            // nothing was remembered yet, and is reused otherwise.
            boolean sadChanged = (dirty & 896) == 256;
            Object rememberedSad = composer.rememberedValue();
            if (sadChanged || rememberedSad == ComposerCompanion.EMPTY) {
                rememberedSad = new DispatchFunction0(onSadClick, 10);
                composer.updateRememberedValue(rememberedSad);
            }
            composer.end(false);
            // The size is read from the animated value on every composition, so it follows the
            // 38/24 animation.
            Modifier2 sadModifier = SizeModifier.size(androidx.compose.foundation.b_2.d(ModifierCompanion.INSTANCE, false, null, (Function0) rememberedSad, 15), ((Dp) sadSize.getValue()).value);
            ImageSource sadIcon = IconResolverKt.loadPainterResource(R.drawable.intercom_reaction_sad, 0, (app.runtime.UiComposer) composer);
            float[] sadMatrix = ColorFactory.newColorMatrix();
            // Saturation 0 turns the matrix into a greyscale filter for an inactive icon.
            // Saturation 1 leaves colours unchanged.
            if (!sadActive) {
                ColorFactory.setSaturation(sadMatrix, 0.0f);
            } else {
                ColorFactory.setSaturation(sadMatrix, 1.0f);
            }
            ColorFilterWrapper sadFilter = new ColorFilterWrapper(new ColorMatrixColorFilter(sadMatrix));
            // The wrapper keeps the same array that built the Android filter.
            sadFilter.matrix = sadMatrix;
            BackgroundModifiers.image(sadIcon, null, sadModifier, null, null, 0.0f, sadFilter, composer, 56, 56);
            AspectRatioModifiers.spacer(SizeModifier.width(ModifierCompanion.INSTANCE, f), composer);
            composer.startReplaceGroup(-1674600155);
            // 7168 spans the onNeutralClick bits (1024, 2048, 4096). Only 2048 on its own counts
            // as changed.
            boolean neutralChanged = (dirty & 7168) == 2048;
            Object rememberedNeutral = composer.rememberedValue();
            if (neutralChanged || rememberedNeutral == ComposerCompanion.EMPTY) {
                rememberedNeutral = new DispatchFunction0(onNeutralClick, 11);
                composer.updateRememberedValue(rememberedNeutral);
            }
            composer.end(false);
            Modifier2 neutralModifier = SizeModifier.size(androidx.compose.foundation.b_2.d(ModifierCompanion.INSTANCE, false, null, (Function0) rememberedNeutral, 15), ((Dp) neutralSize.getValue()).value);
            ImageSource neutralIcon = IconResolverKt.loadPainterResource(R.drawable.intercom_reaction_neutral, 0, (app.runtime.UiComposer) composer);
            float[] neutralMatrix = ColorFactory.newColorMatrix();
            if (!neutralActive) {
                ColorFactory.setSaturation(neutralMatrix, 0.0f);
            } else {
                ColorFactory.setSaturation(neutralMatrix, 1.0f);
            }
            ColorFilterWrapper neutralFilter = new ColorFilterWrapper(new ColorMatrixColorFilter(neutralMatrix));
            neutralFilter.matrix = neutralMatrix;
            BackgroundModifiers.image(neutralIcon, null, neutralModifier, null, null, 0.0f, neutralFilter, composer, 56, 56);
            AspectRatioModifiers.spacer(SizeModifier.width(ModifierCompanion.INSTANCE, f), composer);
            composer.startReplaceGroup(-1674570333);
            // 57344 spans the onHappyClick bits (8192, 16384, 32768). Only 16384 on its own counts
            // as changed.
            boolean happyChanged = (dirty & 57344) == 16384;
            Object rememberedHappy = composer.rememberedValue();
            if (happyChanged || rememberedHappy == ComposerCompanion.EMPTY) {
                rememberedHappy = new DispatchFunction0(onHappyClick, 12);
                composer.updateRememberedValue(rememberedHappy);
            }
            composer.end(false);
            Modifier2 happyModifier = SizeModifier.size(androidx.compose.foundation.b_2.d(ModifierCompanion.INSTANCE, false, null, (Function0) rememberedHappy, 15), ((Dp) happySize.getValue()).value);
            ImageSource happyIcon = IconResolverKt.loadPainterResource(R.drawable.intercom_reaction_happy, 0, (app.runtime.UiComposer) composer);
            float[] happyMatrix = ColorFactory.newColorMatrix();
            if (!happyActive) {
                ColorFactory.setSaturation(happyMatrix, 0.0f);
            } else {
                ColorFactory.setSaturation(happyMatrix, 1.0f);
            }
            ColorFilterWrapper happyFilter = new ColorFilterWrapper(new ColorMatrixColorFilter(happyMatrix));
            happyFilter.matrix = happyMatrix;
            BackgroundModifiers.image(happyIcon, null, happyModifier, null, null, 0.0f, happyFilter, composer, 56, 56);
            // The first end closes the row node and the second closes the column node. Each must
            // pair with its startNode.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The re-run block gets every argument plus the flags i, so recomposition repeats this
            // call with the same inputs.
            scopeUpdate.block = new ComposeLambda(modifier2, reactionState, onSadClick, onNeutralClick, onHappyClick, i, 2);
        }
    }

    /**
     * A null resource is ignored and an IOException from close is swallowed. Any other exception
     * still propagates.
     */
    public static void closeQuietly(Closeable resource) {
        if (resource != null) {
            try {
                resource.close();
            } catch (IOException unused) {
            }
        }
    }

    /**
     * str.length() is read before the identity check, so both arguments must be non-null. Unequal
     * characters still match when both are the same ASCII letter. OR-ing 0x20 lower-cases the
     * character, and subtracting 'a' gives 0 to 25 for letters, while char arithmetic wraps
     * anything below 'a' to a large value. Example: 'B' and 'b' both give 1 and match. '@' gives
     * 65535, which c >= 26 rejects. Non-ASCII letters that differ only in case never match.
     */
    public static boolean equalsIgnoreCase(String str, String str2) {
        int length = str.length();
        if (str == str2) {
            return true;
        }
        if (length != str2.length()) {
            return false;
        }
        for (int i = 0; i < length; i++) {
            char charAt = str.charAt(i);
            char charAt2 = str2.charAt(i);
            if (charAt != charAt2) {
                char c = (char) ((charAt | ' ') - 'a');
                if (c >= 26 || c != ((char) ((charAt2 | ' ') - 'a'))) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Reads test_id and result_id as required strings and injected as an optional boolean; absent
     * or JSON null gives null. Every other entry whose key is not in SyntheticsResult.reservedKeys
     * is copied, keeping the object's order. A missing required key makes get return null, and the
     * resulting NullPointerException is logged and turned into a null return.
     * IllegalStateException and NumberFormatException are handled the same way, while other
     * exceptions propagate.
     */
    public static SyntheticsResult fromJson(JsonObject jsonObject) {
        try {
            String asString = jsonObject.get("test_id").getAsString();
            String asString2 = jsonObject.get("result_id").getAsString();
            JsonElement jsonElement = jsonObject.get("injected");
            Boolean bool = null;
            if (jsonElement != null && !jsonElement.isJsonNull()) {
                bool = Boolean.valueOf(jsonElement.getAsBoolean());
            }
            LinkedHashMap linkedHashMap = new LinkedHashMap();
            Iterator it = jsonObject.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                if (!kotlin.collections.ArraysKt.contains(SyntheticsResult.reservedKeys, entry.getKey())) {
                    linkedHashMap.put((String) Objects.requireNonNull(entry.getKey()), entry.getValue());
                }
            }
            return new SyntheticsResult(Objects.requireNonNull(asString), Objects.requireNonNull(asString2), bool, linkedHashMap);
        } catch (IllegalStateException e) {
            ErrorLogger.logError("Unable to parse json into type Synthetics", e);
            return null;
        } catch (NumberFormatException e2) {
            ErrorLogger.logError("Unable to parse json into type Synthetics", e2);
            return null;
        } catch (NullPointerException e3) {
            ErrorLogger.logError("Unable to parse json into type Synthetics", e3);
            return null;
        }
    }

    public static boolean isAsciiUpper(char c) {
        return c >= 'A' && c <= 'Z';
    }

    /**
     * Reads from offset i and returns -9223372036854775807, which is Long.MIN_VALUE + 1, whenever
     * a check fails. The header int must have bit 0x800000 clear and bit 0x20 set. Its 13-bit
     * field under mask 0x1FFF00, shifted down by 8, must equal i2. Then a length byte of at least
     * 7 must follow, with at least 7 more bytes left, and a flag byte with bit 0x10 set. Reads
     * stop at the first failing test, leaving the reader where it got to.
     */
    public static long parseTimestamp(ByteReader summaryRenderer, int i, int i2) {
        summaryRenderer.setPosition(i);
        if (summaryRenderer.bytesLeft() < 5) {
            return -9223372036854775807L;
        }
        int header = summaryRenderer.readInt();
        if ((8388608 & header) != 0) {
            return -9223372036854775807L;
        }
        if (((2096896 & header) >> 8) != i2) {
            return -9223372036854775807L;
        }
        if ((header & 32) != 0 && summaryRenderer.readUnsignedByte() >= 7 && summaryRenderer.bytesLeft() >= 7 && (summaryRenderer.readUnsignedByte() & 16) == 16) {
            // Six bytes are read, but only the first five feed the result. Example: bytes 00 00 00
            // 01 80 give (1 << 1) | (0x80 >> 7) = 3.
            byte[] bArr = new byte[6];
            summaryRenderer.readBytes(bArr, 0, 6);
            // 33-bit value spread over the first five bytes
            return (255 & ((long) bArr[4])) >> 7 | ((((255 & ((long) bArr[0])) << 25) | ((255 & ((long) bArr[1])) << 17) | ((255 & ((long) bArr[2])) << 9) | ((255 & ((long) bArr[3])) << 1)));
        }
        return -9223372036854775807L;
    }

    /**
     * Handles two forms. After an opening '<', the scan succeeds at the first unescaped '>', which
     * it consumes. It fails on a newline, an unescaped '<' or end of input. Otherwise the
     * destination runs until a space, an ISO control character, an unmatched ')' or end of input,
     * and the stopping character is left unconsumed. A space or control character fails if nothing
     * came before it. An unmatched ')' succeeds even as the first character.
     */
    public static boolean isValidLinkDestination(CharReader charReader) {
        if (!charReader.hasMore()) {
            return false;
        }
        if (charReader.consume('<')) {
            while (charReader.hasMore()) {
                char ch = charReader.peek();
                if (ch == 10 || ch == '<') {
                    return false;
                }
                if (ch == '>') {
                    charReader.advance();
                    return true;
                } else if (ch != '\\') {
                    charReader.advance();
                } else {
                    // Example: in <a\>b> the escaped '>' is skipped and the final '>' closes the
                    // destination. A backslash before a letter consumes only the backslash,
                    // leaving the letter for the next pass.
                    charReader.advance();
                    // only ASCII punctuation can be escaped
                    switch (charReader.peek()) {
                        case '!': case '"': case '#': case '$': case '%': case '&': case '\'': case '(':
                        case ')': case '*': case '+': case ',': case '-': case '.': case '/':
                        case ':': case ';': case '<': case '=': case '>': case '?': case '@':
                        case '[': case '\\': case ']': case '^': case '_': case '`':
                        case '{': case '|': case '}': case '~':
                            charReader.advance();
                            break;
                        default:
                            break;
                    }
                }
            }
            return false;
        }
        // depth counts open parentheses. atStart stays true until the first character has been
        // handled, even if that character was a backslash.
        int depth = 0;
        boolean atStart = true;
        while (charReader.hasMore()) {
            char ch = charReader.peek();
            if (ch == ' ') {
                if (!atStart) {
                    return true;
                }
                return false;
            } else if (ch == '\\') {
                charReader.advance();
                switch (charReader.peek()) {
                    case '!': case '"': case '#': case '$': case '%': case '&': case '\'': case '(':
                    case ')': case '*': case '+': case ',': case '-': case '.': case '/':
                    case ':': case ';': case '<': case '=': case '>': case '?': case '@':
                    case '[': case '\\': case ']': case '^': case '_': case '`':
                    case '{': case '|': case '}': case '~':
                        charReader.advance();
                        break;
                    default:
                        break;
                }
            } else if (ch == '(') {
                // Example: a(b(c)) reaches depth 2, returns to 0 and ends with true. Thirty-three
                // consecutive '(' fail.
                depth++;
                if (depth > 32) {
                    return false;
                }
                charReader.advance();
            } else if (ch != ')') {
                if (Character.isISOControl(ch)) {
                    if (!atStart) {
                        return true;
                    }
                    return false;
                }
                charReader.advance();
            } else if (depth == 0) {
                return true;
            } else {
                depth--;
                charReader.advance();
            }
            atStart = false;
        }
        return true;
    }

    /**
     * Scans to the first unescaped ']' and returns true with the reader on it. An unescaped '['
     * fails. Escaped brackets such as \] are skipped. End of input also returns true, so true
     * alone does not prove a ']' was found.
     */
    public static boolean isValidLinkLabel(CharReader charReader) {
        while (charReader.hasMore()) {
            char ch = charReader.peek();
            if (ch == '[') {
                return false;
            }
            if (ch != '\\') {
                if (ch == ']') {
                    break;
                }
                charReader.advance();
            } else {
                charReader.advance();
                switch (charReader.peek()) {
                    case '!': case '"': case '#': case '$': case '%': case '&': case '\'': case '(':
                    case ')': case '*': case '+': case ',': case '-': case '.': case '/':
                    case ':': case ';': case '<': case '=': case '>': case '?': case '@':
                    case '[': case '\\': case ']': case '^': case '_': case '`':
                    case '{': case '|': case '}': case '~':
                        charReader.advance();
                        break;
                    default:
                        break;
                }
            }
        }
        return true;
    }

    /**
     * Advances to the first unescaped c and returns true with the reader on it. When c is ')', an
     * unescaped '(' fails first; for example, a(b) stops at '(' with false. End of input also
     * returns true.
     */
    public static boolean skipUntil(CharReader charReader, char c) {
        while (charReader.hasMore()) {
            char ch = charReader.peek();
            if (ch == '\\') {
                charReader.advance();
                switch (charReader.peek()) {
                    case '!': case '"': case '#': case '$': case '%': case '&': case '\'': case '(':
                    case ')': case '*': case '+': case ',': case '-': case '.': case '/':
                    case ':': case ';': case '<': case '=': case '>': case '?': case '@':
                    case '[': case '\\': case ']': case '^': case '_': case '`':
                    case '{': case '|': case '}': case '~':
                        charReader.advance();
                        break;
                    default:
                        break;
                }
            } else if (ch == c) {
                return true;
            } else {
                if (c == ')' && ch == '(') {
                    return false;
                }
                charReader.advance();
            }
        }
        return true;
    }

    /**
     * Writes only when dataset_id, endpoint and access_key are all non-null. Each value is stored
     * through toString() in a private preferences file. apply() writes asynchronously. If any key
     * is missing, nothing is written.
     */
    public static void saveCloudCredentials(HashMap hashMap) {
        SharedPreferences sharedPreferences = BackgroundExecutors.context().getSharedPreferences("com.facebook.sdk.CloudBridgeSavedCredentials", 0);
        if (sharedPreferences == null) {
            return;
        }
        Object obj = hashMap.get("dataset_id");
        Object obj2 = hashMap.get("endpoint");
        Object obj3 = hashMap.get("access_key");
        if (!(obj == null || obj2 == null || obj3 == null)) {
            SharedPreferences.Editor edit = sharedPreferences.edit();
            edit.putString("dataset_id", obj.toString());
            edit.putString("endpoint", obj2.toString());
            edit.putString("access_key", obj3.toString());
            edit.apply();
            // takes the SDK lock once; nothing is done while holding it
            synchronized (BackgroundExecutors.lock) {
            }
        }
    }

    /**
     * Returns str itself when it holds no ASCII uppercase letter. Otherwise it copies str once
     * and, from the first such index on, flips bit 0x20 of each 'A' to 'Z'. Example: aBc becomes
     * abc because 'B' (66) ^ 32 = 98 = 'b'. Other characters, including non-ASCII ones, are
     * unchanged.
     */
    public static String toLowerAscii(String str) {
        int length = str.length();
        for (int i = 0; i < length; i++) {
            if (isAsciiUpper(str.charAt(i))) {
                char[] charArray = str.toCharArray();
                while (i < length) {
                    char c = charArray[i];
                    if (isAsciiUpper(c)) {
                        charArray[i] = (char) (c ^ ' ');
                    }
                    i++;
                }
                return String.valueOf(charArray);
            }
        }
        return str;
    }

    /**
     * Mirrors toLowerAscii for 'a' to 'z': 'q' (113) ^ 32 = 81 = 'Q'. An input with no lowercase
     * ASCII letter is returned as the same instance.
     */
    public static String toUpperAscii(String str) {
        int length = str.length();
        for (int i = 0; i < length; i++) {
            char charAt = str.charAt(i);
            if (charAt >= 'a' && charAt <= 'z') {
                char[] charArray = str.toCharArray();
                while (i < length) {
                    char c = charArray[i];
                    if (c >= 'a' && c <= 'z') {
                        charArray[i] = (char) (c ^ ' ');
                    }
                    i++;
                }
                return String.valueOf(charArray);
            }
        }
        return str;
    }

    /**
     * A height of 0 is treated as not yet laid out, and the runnable goes to a LayoutListener
     * registered on the view tree observer. Any other height runs the runnable at once on the
     * calling thread.
     */
    public static void runWhenLaidOut(ViewGroup viewGroup, Runnable runnable) {
        if (viewGroup.getHeight() == 0) {
            viewGroup.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutListener(1, viewGroup, runnable));
        } else {
            runnable.run();
        }
    }
}
