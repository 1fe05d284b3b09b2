/*
 * Composes rows for ticket file attachments. FileList emits a column spaced by 6, and for each
 * file it remembers a click callback and draws a row through FileItemStyled, leaving every
 * optional argument at its default. FileItem draws a single row in the theme's error color, with
 * the shared error icon in front. FileItemStyled resolves default colors and content, repacks its
 * change bits and calls the label renderer. Its restart callback is a FileRowContent holding the
 * resolved arguments. fileTypeOf maps a MIME string to a FileType.
 */
package ticket.ui;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.dispatch5.CallbackDispatcher;

import u1.ComposableLambda;
import u1.ComposableLambdaFactory;
import androidx.compose.runtime.CompositionLocalMap;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;

import app.sntp.Color2;

import icons.FileIconContent;

import io.intercom.android.sdk.models.FileType;
import io.intercom.android.sdk.models.Ticket;

import java.util.List;
import java.util.Objects;

import layout.BoxAlignment;
import layout.BoxMeasurePolicy;
import layout.ColumnSpecProvider;

import node.ComposeLayoutNode;
import node.ComposeNodeFactory;
import node.ComposeNodeRoot;
import node.NodeSetter;

import app.compose.ActionLambda;
import restart.ComposeLambda;

import app.util2.SdkUtils;

import runtime.ComposeRuntime;
import runtime.Composer;
import k1.ComposerCompanion;
import k1.k2_2;
import runtime.ScopeUpdate;

import kotlin.text.StringsKt;

import app.intercom.theme.LocalConfig;
import app.intercom.theme.ThemeDefaults;

import ui.Alignments;
import app.layout.Modifier2;
import app.layout.ModifierCompanion;
import app.layout.ModifierLayout;

public abstract class FileComposables {

    /**
     * Both colors come from the theme's error color, and the leading slot is always the shared
     * error icon. Only the trailing slot is left to its default.
     */
    public static final void FileItem(final Modifier2 modifier, String fileName, FileType fileType, Composer composer, int changed) {
        Objects.requireNonNull(fileName);
        Objects.requireNonNull(fileType);
        composer.startRestartGroup(912363521);
        // Change bits are 2/4 for modifier, 16/32 for name and 128/256 for type, with the higher
        // value meaning the composer saw a change.
        int dirty = changed | (composer.changed(modifier) ? 4 : 2) | (composer.changed(fileName) ? 32 : 16) | (composer.changed(fileType) ? 256 : 128);
        // 147 is 128|16|2|1. The body is skipped only at exactly 146, which means all three
        // arguments are unchanged and the 1 bit is clear.
        if ((dirty & 147) != 146 || !composer.getSkipping()) {
            composer.startReplaceGroup(159743073);
            k2_2 colorsLocal = ThemeDefaults.colorsLocal;
            Object config = composer.consume(colorsLocal);
            composer.end(false);
            final long secondaryColor = ((LocalConfig) config).errorColor;
            composer.startReplaceGroup(159743073);
            Object config2 = composer.consume(colorsLocal);
            composer.end(false);
            // The caller's three argument slots are passed through as they are. 196608 marks the
            // leading slot as fixed, and default bit 64 makes trailingContent null.
            FileItemStyled(modifier, fileName, fileType, ((LocalConfig) config2).errorColor, secondaryColor, TicketComposables.errorIconContent, null, composer, (dirty & 14) | (dirty & 112) | (dirty & 896) | 196608, 64);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = new ComposeLambda(changed, 13, modifier, fileName, fileType);
        }
    }

    /**
     * defaultFlags bits 8, 16, 32 and 64 request the default for primaryColor, secondaryColor,
     * leadingContent and trailingContent. On a first pass, the values passed for any requested
     * default are replaced.
     */
    public static final void FileItemStyled(Modifier2 modifier, String fileName, FileType fileType, long primaryColor, long secondaryColor, kotlin.jvm.functions.Function3 leadingContent, kotlin.jvm.functions.Function3 trailingContent, Composer composer, int changed, int defaultFlags) {
        int dirty;
        Objects.requireNonNull(fileName);
        Objects.requireNonNull(fileType);
        composer.startRestartGroup(1921960973);
        // Each argument's slot is computed only when the caller left it zero. A nonzero slot from
        // the caller is kept as given.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(modifier) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(fileName) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(fileType) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            // A color requested as a default counts as unchanged (1024), whatever value was
            // passed.
            dirty |= ((defaultFlags & 8) != 0 || !composer.changedLong(primaryColor)) ? 1024 : 2048;
        }
        if ((changed & 24576) == 0) {
            dirty |= ((defaultFlags & 16) != 0 || !composer.changedLong(secondaryColor)) ? 8192 : 16384;
        }
        // A defaulted content slot gets both bits (65536|131072), and the skip mask reads that as
        // unchanged.
        if ((defaultFlags & 32) != 0) {
            dirty |= 196608;
        } else if ((196608 & changed) == 0) {
            dirty |= composer.changedInstance(leadingContent) ? 131072 : 65536;
        }
        int flags = dirty;
        if ((defaultFlags & 64) != 0) {
            flags |= 1572864;
        } else if ((changed & 1572864) == 0) {
            flags |= composer.changedInstance(trailingContent) ? 1048576 : 524288;
        }
        // 599187 covers the unchanged bit of all seven slots plus the 1 bit. 599186 means every
        // slot is unchanged and no restart is forced, which is the only value that can skip.
        if ((599187 & flags) != 599186 || !composer.getSkipping()) {
            composer.startDefaults();
            // FileRowContent ORs in the 1 bit when it calls back. In that case the defaults were
            // already resolved on an earlier pass, so the defaults group is skipped and only the
            // defaulted color slots are cleared.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaultFlags & 8) != 0) {
                    // -7169 is ~7168, which clears the primaryColor slot (1024|2048|4096). -57345
                    // below clears the secondaryColor slot (8192|16384|32768).
                    flags &= -7169;
                }
                if ((defaultFlags & 16) != 0) {
                    flags &= -57345;
                }
            } else {
                if ((defaultFlags & 8) != 0) {
                    composer.startReplaceGroup(159743073);
                    Object config = composer.consume(ThemeDefaults.colorsLocal);
                    composer.end(false);
                    // The default primary color is the theme's default text color at 10% alpha.
                    // The default secondary color below is that same text color at full strength.
                    primaryColor = Color2.withAlpha(0.1f, ((LocalConfig) config).textColors.defaultColor);
                    flags &= -7169;
                }
                if ((defaultFlags & 16) != 0) {
                    composer.startReplaceGroup(159743073);
                    Object config2 = composer.consume(ThemeDefaults.colorsLocal);
                    composer.end(false);
                    secondaryColor = ((LocalConfig) config2).textColors.defaultColor;
                    flags &= -57345;
                }
                if ((defaultFlags & 32) != 0) {
                    leadingContent = null;
                }
                if ((defaultFlags & 64) != 0) {
                    trailingContent = null;
                }
            }
            composer.endDefaults();
            // leadingContent and fileType are wrapped into one remembered composable under a fixed
            // key. This is how fileType reaches the label.
            ComposableLambda iconContent = ComposableLambdaFactory.rememberLambda(-344274505, new FileIconContent(8, leadingContent, fileType), composer);
            // Slots are repacked for the label call. Modifier and name stay in place, the two
            // colors shift down three bits into the third and fourth slots, 24576 marks the icon
            // slot as fixed, and trailingContent shifts into the sixth. Example: a changed
            // primaryColor sets 2048, which becomes 256.
            SdkUtils.renderLabel(modifier, fileName, primaryColor, secondaryColor, iconContent, trailingContent, composer, (flags & 14) | 24576 | (flags & 112) | ((flags >> 3) & 896) | ((flags >> 3) & 7168) | ((flags >> 3) & 458752));
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The parameters were overwritten by the resolved colors above, so the callback
            // captures those colors and a restart reuses them.
            scopeUpdate.updateBlock = new FileRowContent(modifier, fileName, fileType, primaryColor, secondaryColor, leadingContent, trailingContent, changed, defaultFlags);
        }
    }

    public static final void FileList(Modifier2 modifier, final List files, Composer composer, int changed) {
        List<Ticket.TicketAttribute.FilesAttribute.File> list = files;
        Objects.requireNonNull(list);
        composer.startRestartGroup(580044030);
        // The 6 marks the modifier slot as fixed, so only the list's 16/32 bits vary.
        int dirty = changed | 6 | (composer.changedInstance(list) ? 32 : 16);
        Modifier2 currentModifier;
        if ((dirty & 19) != 18 || !composer.getSkipping()) {
            final Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
            BoxMeasurePolicy columnPolicy = BoxAlignment.measurePolicy(ColumnSpecProvider.spacedBy(6), Alignments.center, composer, 6);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            currentModifier = ModifierCompanion.Default;
            Modifier2 resolvedModifier = ModifierLayout.resolve(currentModifier, composer);
            ComposeNodeRoot.Companion.getClass();
            ComposeNodeFactory nodeFactory = ComposeLayoutNode.factory;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeRuntime.setNodeValue(ComposeLayoutNode.setMeasurePolicy, columnPolicy, composer);
            ComposeRuntime.setNodeValue(ComposeLayoutNode.setLocalMap, localMap, composer);
            Integer keyHashValue = Integer.valueOf(keyHash);
            NodeSetter setKeyHash = ComposeLayoutNode.setCompositeKeyHash;
            ComposeRuntime.setNodeValue(setKeyHash, keyHashValue, composer);
            ComposeRuntime.applyNodeBlock(ComposeLayoutNode.keyHashBlock, composer);
            ComposeRuntime.setNodeValue(ComposeLayoutNode.setModifier, resolvedModifier, composer);
            composer.startReplaceGroup(-1441890306);
            // An empty list still emits the column, just without rows.
            for (Ticket.TicketAttribute.FilesAttribute.File file : list) {
                final String name = file.getName();
                final FileType fileType = file.getFileType();
                composer.startReplaceGroup(-1188185032);
                // The click callback is rebuilt when the file or the context changes, or when
                // nothing is stored yet (Empty). Otherwise the stored callback is reused across
                // passes.
                boolean invalid = composer.changed(file) | composer.changedInstance(context);
                Object remembered = composer.rememberedValue();
                if (invalid || remembered == ComposerCompanion.Empty) {
                    remembered = new CallbackDispatcher(17, file, context);
                    composer.updateRememberedValue(remembered);
                }
                Function0 onClick = (Function0) remembered;
                composer.end(false);
                // defaultFlags 120 (8|16|32|64) leaves both colors and both content slots to their
                // defaults, so the 0L colors and nulls passed here are never used.
                FileItemStyled(androidx.compose.foundation.b_2.d(currentModifier, false, null, onClick, 15), name, fileType, 0L, 0L, null, null, composer, 0, 120);
            }
            // Closes the loop's replace group, then the column node.
            composer.end(false);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
            currentModifier = modifier;
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = new ActionLambda(currentModifier, files, changed, 20);
        }
    }

    /**
     * Matching is a case-sensitive substring search that checks for image first. Examples:
     * "image/png" gives IMAGE, "video/mp4" gives VIDEO, and "IMAGE/PNG" or "application/pdf" give
     * ATTACHMENT.
     */
    public static final FileType fileTypeOf(String mimeType) {
        Objects.requireNonNull(mimeType);
        if (StringsKt.contains(mimeType, "image", false)) {
            return FileType.IMAGE;
        }
        return StringsKt.contains(mimeType, "video", false) ? FileType.VIDEO : FileType.ATTACHMENT;
    }
}
