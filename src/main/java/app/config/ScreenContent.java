/*
 * Acts as a composable body run with a Composer and an Integer of change flags, where kind picks
 * one of ten screens and four untyped fields hold that screen's inputs. Each branch casts the
 * fields back to the types it needs, so a constructor must fill them in the order its kind reads
 * them. Kind 0 emits a box layout node that writes its layout info into a MutableState, then
 * composes a child lambda and the CardsLoader content inside it. Every other kind only forwards
 * its fields to one rendering function, most with the composer and updateFlags(1).
 */
package app.config;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.compose.StateUpdater;

import app.avatar.AvatarWrapper;

import app.chat.state.AttachmentUiModel;

import app.compose2.SummaryRenderer;

import app.compose4.LayoutModifiers;
import app.compose4.MeasurePolicy;

import app.helpcenter.HelpCenterViewModel;

import app.layout.Alignment;
import app.layout.ModifierLayout;
import app.layout.Modifier2;

import app.util5.ChatUiKtKt;
import app.util5.ComposeHelpers4;
import app.util5.ComposeRenderer;
import app.util5.PlaybackUtils;
import app.util5.PreferencesFileResolver;

import foundation.BoxLayout;

import u1.ComposableLambda;
import app.composable.CompositionContext;

import io.intercom.android.sdk.m5.home.data.HomeCards;
import io.intercom.android.sdk.models.Avatar;

import home.compose.NewConversationsKt;

import java.util.ArrayList;
import java.util.List;

import nodes.ComposeLayoutNode;
import nodes.ComposeNodeFactory;
import nodes.ComposeNodeRoot;

import app.runtime.ComposeCompositionLocal;
import k1.ComposerCompanion;
import runtime.Composer;
import runtime.ComposerKt;
import k1.MutableState;

import shapes.Shape;

import kotlin.Unit;

public final class ScreenContent implements Function2 {
    public final int kind;

    public final Object field1;
    public final Object field2;
    public final Object field3;
    public final Object field4;

    /**
     * Fills the fields in the order case 0 reads them: modifier, state, child lambda, loader.
     */
    public ScreenContent(Modifier2 modifier2, MutableState mutableState, ComposableLambda composableLambda, CardsLoader cardsLoader) {
        this.kind = 0;
        this.field1 = modifier2;
        this.field2 = mutableState;
        this.field3 = composableLambda;
        this.field4 = cardsLoader;
    }

    /**
     * Generic form for kinds 1 to 9; flags is not stored, and each case decides what the four
     * fields must hold.
     */
    public ScreenContent(Object field1, Object field2, Object field3, Object field4, int flags, int kind) {

        this.kind = kind;


        this.field1 = field1;
        this.field2 = field2;
        this.field3 = field3;
        this.field4 = field4;
    }

    /**
     * Sets kind 4 and places the list in field2, the shape in field3, the modifier in field1 and
     * the content in field4, matching what case 4 casts.
     */
    public ScreenContent(List list, Shape shape, Modifier2 modifier2, Function2 content, int flags) {
        this.kind = 4;
        this.field2 = list;
        this.field3 = shape;
        this.field1 = modifier2;
        this.field4 = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {

            case 0: {
                Modifier2 modifier2 = (Modifier2) this.field1;


                MutableState mutableState = (MutableState) this.field2;

                ComposableLambda composableLambda = (ComposableLambda) this.field3;

                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                // Bit 0 forces the body to run; otherwise it is skipped when the low two bits read
                // 2. A change value of 2 skips, while 3 or 0 runs.
                if (composer.shouldRun(changed & 1, (changed & 3) != 2)) {

                    // The first composition returns the EMPTY sentinel, so the StateUpdater is
                    // made once and the same instance reaches onPositioned on later compositions.
                    Object cacheLambda = composer.rememberedValue();
                    ComposeCompositionLocal compositionLocal = ComposerCompanion.EMPTY;
                    if (cacheLambda == compositionLocal) {
                        // A StateUpdater of kind 2 stores each LayoutInfo it receives into
                        // mutableState.
                        StateUpdater lambda = new StateUpdater(mutableState, 2);
                        composer.updateRememberedValue(lambda);
                        cacheLambda = lambda;
                    }

                    modifier2 = LayoutModifiers.onPositioned(modifier2, (Function1) cacheLambda);


                    MeasurePolicy measurePolicy = BoxLayout.measurePolicy(Alignment.DEFAULT, true);


                    // The long compound key is folded to an int with Long.hashCode, which XORs its
                    // high and low 32-bit halves.
                    int intBits = Long.hashCode(composer.getCompoundKey());

                    CompositionContext compositionContext = composer.currentContext();

                    Modifier2 modifier22 = ModifierLayout.materialize(modifier2, composer);

                    // Emit the layout node, creating it on first composition
                    ComposeNodeRoot.companion.getClass();
                    ComposeNodeFactory composeNodeFactory = ComposeLayoutNode.factory;
                    composer.startNode();
                    // A node is created only while the composer is inserting; on recomposition the
                    // existing node is reused and its properties are set again.
                    if (composer.getInserting()) {
                        composer.createNode(composeNodeFactory);
                    } else {
                        composer.reuseNode();
                    }
                    ComposerKt.set(ComposeLayoutNode.setMeasurePolicy, measurePolicy, composer);
                    ComposerKt.set(ComposeLayoutNode.setContext, compositionContext, composer);
                    Integer keyHash = intBits;
                    ComposerKt.set(ComposeLayoutNode.setKeyHash, keyHash, composer);
                    ComposerKt.apply(ComposeLayoutNode.setKey, composer);
                    ComposerKt.set(ComposeLayoutNode.setModifier, modifier22, composer);

                    Integer z = 0;
                    // The child lambda is composed inside the node before the cards content, with
                    // a change value of 0.
                    composableLambda.invoke(composer, z);

                    CardsLoader cardsLoader = (CardsLoader) this.field4;

                    // The remembered slots are matched by call order, so this second read must
                    // stay after the first; the StateReader is likewise created only once.
                    Object localError = composer.rememberedValue();
                    if (localError == compositionLocal) {
                        // The StateReader wraps the same mutableState that the position callback
                        // writes.
                        StateReader localError2 = new StateReader(mutableState, 0);
                        composer.updateRememberedValue(localError2);
                        localError = localError2;
                    }
                    cardsLoader.showContent((Function0) localError, composer, 6);

                    // Closes the node opened by startNode; without it the node structure would be
                    // left unbalanced.
                    composer.endNode(true);

                    return Unit.INSTANCE;
                } else {
                    // When the flags allow skipping, the whole group is reused without running the
                    // body.
                    composer.skipGroup();
                    return Unit.INSTANCE;
                }
            }
            case 1: {

                Modifier2 modifier2 = (Modifier2) this.field1;

                String string = (String) this.field2;

                String string2 = (String) this.field3;

                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The incoming change value is only null-checked; the renderer gets
                // updateFlags(1). Here field2 and field3 hold strings and field4 the list.
                SummaryRenderer.render(modifier2, string, string2, (List) this.field4, composer, ComposerKt.updateFlags(1));

                return Unit.INSTANCE;
            }
            case 2: {

                Modifier2 modifier2 = (Modifier2) this.field1;

                String string = (String) this.field2;

                Function0 function02 = (Function0) this.field4;

                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Unlike case 1, the list is in field3 and field4 holds the action.
                SummaryRenderer.renderWithAction(modifier2, string, (List) this.field3, function02, composer, ComposerKt.updateFlags(1));

                return Unit.INSTANCE;
            }
            case 3: {

                AttachmentUiModel attachmentUiModel = (AttachmentUiModel) this.field1;

                Function0 function03 = (Function0) this.field2;

                Function1 function1 = (Function1) this.field3;

                Function1 function12 = (Function1) this.field4;

                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                ComposeHelpers4.renderAttachmentContent(attachmentUiModel, function03, function1, function12, composer, ComposerKt.updateFlags(1));

                return Unit.INSTANCE;
            }
            case 4: {

                List list = (List) this.field2;

                Shape shape = (Shape) this.field3;

                Modifier2 modifier2 = (Modifier2) this.field1;

                Function2 content = (Function2) this.field4;

                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();

                // The field order follows the kind 4 constructor, not the order of the render
                // arguments.
                ComposeRenderer.render(list, shape, modifier2, content, composer, ComposerKt.updateFlags(1));

                return Unit.INSTANCE;
            }
            case 5: {

                Modifier2 modifier2 = (Modifier2) this.field1;

                String string = (String) this.field2;

                String string2 = (String) this.field3;

                Function1 function1 = (Function1) this.field4;

                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();

                // This call receives the four fields but not the composer.
                PreferencesFileResolver.INSTANCE.RenderViewConversationButton(modifier2, string, string2, function1);

                return Unit.INSTANCE;
            }
            case 6: {

                HelpCenterViewModel helpCenterViewModel = (HelpCenterViewModel) this.field1;

                String string = (String) this.field2;

                Function1 function1 = (Function1) this.field3;

                Function1 function12 = (Function1) this.field4;

                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();

                PlaybackUtils.ShowLabeledContent(helpCenterViewModel, string, function1, function12, composer, ComposerKt.updateFlags(1));

                return Unit.INSTANCE;
            }
            case 7: {

                HelpCenterViewModel helpCenterViewModel = (HelpCenterViewModel) this.field1;

                List list = (List) this.field2;

                Function1 function1 = (Function1) this.field3;

                Function1 function12 = (Function1) this.field4;

                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();

                androidx.glance.appwidget.protobuf.i1_2.a(helpCenterViewModel, list, function1, function12, composer, ComposerKt.updateFlags(1));
                return Unit.INSTANCE;
            }
            case 8: {

                Avatar avatar = (Avatar) this.field1;

                String string = (String) this.field2;

                String string2 = (String) this.field3;

                Function0 function02 = (Function0) this.field4;

                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();

                // Like case 5, only the four fields are passed and the composer is not.
                ChatUiKtKt.AvatarCard(avatar, string, string2, function02);

                return Unit.INSTANCE;
            }
            default: {

                // Any kind other than 0 to 8 lands here, so field1 must hold a
                // HomeNewConversationData and field2 an ArrayList.
                HomeCards.HomeNewConversationData homeNewConversationData = (HomeCards.HomeNewConversationData) this.field1;

                ArrayList arrayList = (ArrayList) this.field2;


                AvatarWrapper avatarWrapper = (AvatarWrapper) this.field3;

                Function0 function0 = (Function0) this.field4;

                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();

                NewConversationsKt.NewConversationCard(homeNewConversationData,
                        arrayList,
                        avatarWrapper,
                        function0,
                        (k1.g0_2) composer, ComposerKt.updateFlags(1));
                return Unit.INSTANCE;
            }
        }
    }
}
