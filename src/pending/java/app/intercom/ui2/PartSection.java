/*
 * A composable lambda that lays out one section of a chat group as a padded column with 8 units
 * between its children. It draws the header content first, but only for the section at index 0
 * when showHeader is set. It then passes the group's part list, together with this part, its
 * timestamp, style and click callbacks, to ChapterModel.equals for the body. The runtime calls it
 * with a composer and change bits, and it skips entirely when those bits report no change.
 */
package app.intercom.ui2;

import app.chat.state.ChatRowState;

import app.layout.Alignment;
import app.layout.Modifier2;
import app.layout.ModifierCompanion;
import app.layout.ModifierLayout;

import io.intercom.android.sdk.models.Part;

import app.foundation.AspectRatioModifiers;
import app.foundation.BoxAlignment;
import app.foundation.BoxLayoutResult;
import app.foundation.ColumnSpecProvider;
import app.foundation.PaddingSpec;

import java.util.List;

import k1.Composer;
import app.runtime.ComposerKt;

import app.shapes.Shape;
import app.shapes.ShapeFactory;

import u1.ComposableLambda;
import app.composable.CompositionContext;

import app.node.ComposeLayoutNode;
import app.node.ComposeNodeFactory;
import app.node.ComposeNodeRoot;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PartSection implements kotlin.jvm.functions.Function2 {


    public final Part part;
    public final TlvKey group;

    /**
     * Only its contentPadding is read, and it pads the column.
     */
    public final BubbleStyle state;


    /**
     * This section's position in the group, which together with showHeader decides whether the
     * header is drawn.
     */
    public final int index;

    /**
     * Invoked inside this column, and only for the first section.
     */
    public final ComposableLambda headerContent;


    public final ChatRowState style;
    public final Function1 onClick;
    public final Function0 onLongClick;
    public final Function1 onLinkClick;
    public final boolean showHeader;
    public final long timestamp;
    public final boolean showTimestamp;
    public final boolean isFirst;

    public PartSection(BubbleStyle state, int index, boolean showHeader, ComposableLambda headerContent, TlvKey group, Part part, long timestamp, LogLevel logLevel, boolean showTimestamp, boolean isFirst, ChatRowState style, Function1 function1, Function0 function0, Function1 function12) {
        this.state = state;
        this.index = index;
        this.showHeader = showHeader;
        this.headerContent = headerContent;
        this.group = group;
        this.part = part;
        this.timestamp = timestamp;
        this.showTimestamp = showTimestamp;
        this.isFirst = isFirst;
        this.style = style;
        this.onClick = function1;
        this.onLongClick = function0;
        this.onLinkClick = function12;
    }


    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Bit 0 clear and bit 1 set mean nothing changed, so while the composer is skipping, the
        // earlier layout is kept.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            PaddingSpec paddingSpec = state.contentPadding;
            Modifier2 modifier = AspectRatioModifiers.padding(ModifierCompanion.instance, paddingSpec);
            // The value 8 is also the corner radius of the shape passed to the body below.
            float spacing = 8;
            BoxLayoutResult measurePolicy = BoxAlignment.measurePolicy(ColumnSpecProvider.spacedBy(spacing), Alignment.start, composer, 6);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionContext compositionContext = composer.getCurrentCompositionLocalMap();
            Modifier2 modifiedModifier = ModifierLayout.materialize(modifier, composer);
            ComposeNodeRoot.companion.getClass();
            ComposeNodeFactory nodeFactory = ComposeLayoutNode.constructor;
            // Emits the column's layout node. It is created on first insertion and reused
            // afterwards, then the measure policy, locals, key hash and modifier are written into
            // it.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerKt.set(ComposeLayoutNode.setMeasurePolicy, measurePolicy, composer);
            ComposerKt.set(ComposeLayoutNode.setLocalMap, compositionContext, composer);
            Integer keyHash = hashCode;
            ComposerKt.set(ComposeLayoutNode.setKeyHash, keyHash, composer);
            ComposerKt.apply(ComposeLayoutNode.applyKeyHash, composer);
            ComposerKt.set(ComposeLayoutNode.setModifier, modifiedModifier, composer);
            composer.startReplaceGroup(1046090778);
            if (index == 0 && showHeader) {
                Integer changed = 6;
                // Passing 6 gives the header change bits with bit 0 clear and bit 1 set, so the
                // header can skip when its inputs are stable.
                headerContent.invoke(composer, changed);
            }
            composer.end(false);
            List resolvedGroup = group.parts;
            Shape shape = ShapeFactory.rounded(spacing);
            // The whole part list of the group is passed together with this part, and the final 0
            // supplies no change information.
            ChapterModel.equals(resolvedGroup, part, timestamp, shape, showTimestamp, isFirst, style, onClick, onLongClick, onLinkClick, 12, null, composer, 0);
            // end(true) closes the node opened by startReusableNode above. It must pair with that
            // call, or the node tree would be left unbalanced.
            composer.end(true);
        }
        return Unit.INSTANCE;
    }
}
