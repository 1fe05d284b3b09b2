/*
 * Stores three captured objects, a kind selector and an int of flags, and on invoke calls one
 * composable function again with them. Each constructor either fixes the kind and slot layout or
 * takes the kind from the caller. invoke switches on kind, casts the three slots to the types that
 * case expects, casts the first argument to Composer, unboxes the second as an Integer, and
 * returns Unit.
 */
package app.config;

import android.view.View;

import androidx.lifecycle.y_2;

import app.attachmentlist.AttachmentList;
import app.attachments.AttachmentsContent;
import app.buttons.TextButtonRow;
import app.compose.ComposableContent;
import app.dimens.Dimensions;
import app.fields.FieldConfig;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import app.graphics.GraphicsSource;
import app.imagery.GraphicsBox;
import app.input.InputValue;
import app.labels.LabelPair;
import app.layout.LayoutAlignment;
import app.layout.Modifier2;
import app.lazy.AlignmentHolder;
import app.lazylayout.LazyItems;
import app.lazylayout.SaveableHolder;
import app.lazylayout.StateHolder;
import app.movable.MovableContent;
import app.panels.PanelLayout;
import app.result2.ResultHandler;
import kotlin.Unit;
import k1.Composer;
import app.runtime.ComposerKt;
import app.runtime.MutableState;
import app.runtime.StateSnapshot;
import app.saveable.ModifierNode;
import app.selection.SelectionState;
import app.sheet.SheetLayout;
import app.sheet.SheetState;
import app.text.FontWeight;
import app.texts.TripleText;
import app.tickets.EventRecord;
import app.toolbar.ToolbarLayout;
import app.ui4.ButtonDefaults;
import app.ui4.CacheKeyPair;
import app.ui4.Scaffold;
import app.ui4.SessionStore;
import app.ui4.Typography;
import app.ui4.VisibilityController;
import app.util5.CredentialUtilsKt;
import app.util5.InputRow;
import app.util5.ListBlocks;
import app.util5.TextLabel;
import app.util5.UiUtils;
import app.visibility.VisibilityHost;
import app.webview.ContentController;

import io.intercom.android.sdk.blocks.lib.models.Block;
import io.intercom.android.sdk.tickets.list.data.TicketsScreenUiState;

import java.util.ArrayList;

// Re-invokes one of several composable calls with its captured arguments, chosen by kind.
public final class ComposableLambda implements Function2 {
    /**
     * Picks the branch in invoke: values 0 to 24 each have their own case, and any other value,
     * negatives included, runs the ToolbarLayout branch.
     */
    public final int kind;
    /**
     * The three slots have no fixed meaning; their types depend on kind. For kind 12 all three
     * hold strings, and for kind 9 receiver is a View, so a constructor must put each object where
     * the matching case reads it.
     */
    public final Object receiver;
    public final Object argument;
    public final Object callback;
    /**
     * Change bits handed back to the callee; most cases set bit 0 before conversion, while kinds
     * 4, 8, 17 and 19 pass them as an ordinary positional argument instead.
     */
    public final int flags;

    /**
     * Fixes kind 8; the flags reach CacheKeyPair.Content unconverted as its second argument.
     */
    public ComposableLambda(Modifier2 modifier, int flags, Function1 onChange, Typography typography, int defaults) {
        this.kind = 8;
        this.receiver = modifier;
        this.flags = flags;
        this.argument = onChange;
        this.callback = typography;
    }

    /**
     * The Integer is only unboxed, so a null or non-Integer second argument throws, and the stored
     * flags supply the change bits instead. A slot holding the wrong type for the current kind
     * throws ClassCastException before any composable runs.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                {
                    Modifier2 modifier = (Modifier2) this.receiver;
                    StateSnapshot snapshot = (StateSnapshot) this.argument;
                    ComposableContent content = (ComposableContent) this.callback;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    // flags | 1 turns bit 0 on before conversion: stored 6 becomes 7, stored 7
                    // stays 7; most cases below repeat this.
                    PanelLayout.Content(modifier, snapshot, content, composer, ComposerKt.changedFlags(this.flags | 1));
                    break;
                }
            case 1:
                {
                    Modifier2 modifier = (Modifier2) this.receiver;
                    String first = (String) this.argument;
                    String second = (String) this.callback;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    // LabelPair.Content takes the converted flags first and the composer last,
                    // unlike most callees here, so keep this order when editing.
                    LabelPair.Content(ComposerKt.changedFlags(this.flags | 1), modifier, first, second, composer);
                    break;
                }
            case 2:
                {
                    Modifier2 modifier = (Modifier2) this.receiver;
                    String text = (String) this.argument;
                    FontWeight weight = (FontWeight) this.callback;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    TextLabel.Content(modifier, text, weight, composer, ComposerKt.changedFlags(this.flags | 1));
                    break;
                }
            case 3:
                {
                    Modifier2 modifier = (Modifier2) this.receiver;
                    FieldConfig config = (FieldConfig) this.argument;
                    InputValue value = (InputValue) this.callback;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    InputRow.Content(modifier, config, value, composer, ComposerKt.changedFlags(this.flags | 1));
                    break;
                }
            case 4:
                {
                    Modifier2 modifier = (Modifier2) this.receiver;
                    SheetState state = (SheetState) this.argument;
                    Function1 onChange = (Function1) this.callback;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    // The converted value is fixed at changedFlags(1), and the stored flags go
                    // separately as the last argument, matching how the kind-4 constructor stores
                    // its final parameter.
                    SheetLayout.SheetContent(modifier, state, onChange, composer, ComposerKt.changedFlags(1), this.flags);
                    break;
                }
            case 5:
                {
                    // The slots are read out of the usual order, but each still lands where
                    // SheetScaffold expects it: state from argument, modifier from receiver.
                    SheetState state = (SheetState) this.argument;
                    Modifier2 modifier = (Modifier2) this.receiver;
                    ComposableContent content = (ComposableContent) this.callback;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    SheetLayout.SheetScaffold(state, modifier, content, composer, ComposerKt.changedFlags(this.flags | 1));
                    break;
                }
            case 6:
                {
                    GraphicsSource source = (GraphicsSource) this.receiver;
                    LayoutAlignment alignment = (LayoutAlignment) this.argument;
                    ComposableContent content = (ComposableContent) this.callback;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    GraphicsBox.Content(source, alignment, content, composer, ComposerKt.changedFlags(this.flags | 1));
                    break;
                }
            case 7:
                {
                    // Two ComposableContent values are passed, callback first and argument third,
                    // so swapping these slots in a constructor would silently swap the two
                    // contents.
                    ComposableContent content = (ComposableContent) this.callback;
                    Modifier2 modifier = (Modifier2) this.receiver;
                    ComposableContent inner = (ComposableContent) this.argument;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    ButtonDefaults.Content(content, modifier, inner, composer, ComposerKt.changedFlags(this.flags | 1));
                    break;
                }
            case 8:
                {
                    Modifier2 modifier = (Modifier2) this.receiver;
                    Function1 onChange = (Function1) this.argument;
                    Typography typography = (Typography) this.callback;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    // The constant 7 is converted instead of flags | 1, and the stored flags go as
                    // the second argument of CacheKeyPair.Content.
                    int changed = ComposerKt.changedFlags(7);
                    CacheKeyPair.Content(modifier, this.flags, onChange, typography, composer, changed);
                    break;
                }
            case 9:
                {
                    View view = (View) this.receiver;
                    Dimensions dimensions = (Dimensions) this.argument;
                    Function0 onDismiss = (Function0) this.callback;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    Scaffold.ViewContent(view, dimensions, onDismiss, composer, ComposerKt.changedFlags(this.flags | 1));
                    break;
                }
            case 10:
                {
                    // Matches the slot layout of the constructor taking (Object, Modifier2,
                    // Function3, int, int), provided kind 10 is passed to it.
                    SessionStore store = (SessionStore) this.argument;
                    Modifier2 modifier = (Modifier2) this.receiver;
                    Function3 content = (Function3) this.callback;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    Scaffold.StateContent(store, modifier, content, composer, ComposerKt.changedFlags(this.flags | 1));
                    break;
                }
            case 11:
                {
                    VisibilityController controller = (VisibilityController) this.receiver;
                    MutableState state = (MutableState) this.argument;
                    ComposableContent content = (ComposableContent) this.callback;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    VisibilityHost.Content(controller, state, content, composer, ComposerKt.changedFlags(this.flags | 1));
                    break;
                }
            case 12:
                {
                    String first = (String) this.receiver;
                    String second = (String) this.argument;
                    String third = (String) this.callback;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    TripleText.Content(first, second, third, composer, ComposerKt.changedFlags(this.flags | 1));
                    break;
                }
            case 13:
                {
                    // The cast is to the concrete ArrayList, so any other List implementation in
                    // receiver fails here.
                    ArrayList items = (ArrayList) this.receiver;
                    AttachmentsContent attachments = (AttachmentsContent) this.argument;
                    Function1 onSelect = (Function1) this.callback;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    AttachmentList.Content(items, attachments, onSelect, composer, ComposerKt.changedFlags(this.flags | 1));
                    break;
                }
            case 14:
                {
                    String text = (String) this.argument;
                    Function0 onClick = (Function0) this.callback;
                    Modifier2 modifier = (Modifier2) this.receiver;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    // Argument order is flags, modifier, onClick, text, composer; text comes from
                    // argument and onClick from callback.
                    TextButtonRow.Content(ComposerKt.changedFlags(this.flags | 1), modifier, onClick, text, composer);
                    break;
                }
            case 15:
                {
                    Block block = (Block) this.argument;
                    Function1 onClick = (Function1) this.callback;
                    Modifier2 modifier = (Modifier2) this.receiver;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    // The composer is cast again to runtime.Composer for UiUtils.BlockImage, and a
                    // composer of another type throws here.
                    UiUtils.BlockImage(block, onClick, modifier, (runtime.Composer) composer, ComposerKt.changedFlags(this.flags | 1));
                    break;
                }
            case 16:
                {
                    ArrayList blocks = (ArrayList) this.argument;
                    Function1 onClick = (Function1) this.callback;
                    Modifier2 modifier = (Modifier2) this.receiver;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    // ListBlocks.Content also takes the flags first; blocks is passed as the
                    // ArrayList read from argument.
                    ListBlocks.Content(ComposerKt.changedFlags(this.flags | 1), modifier, onClick, blocks, composer);
                    break;
                }
            case 17:
                {
                    StateHolder holder = (StateHolder) this.receiver;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    int changed = ComposerKt.changedFlags(1);
                    // argument and callback are passed uncast, so their types are checked only
                    // inside LazyItems.Content; the stored flags go as the third argument, and the
                    // converted value is fixed at changedFlags(1).
                    LazyItems.Content(holder, this.argument, this.flags, this.callback, composer, changed);
                    break;
                }
            case 18:
                {
                    SaveableHolder holder = (SaveableHolder) this.receiver;
                    ComposableContent content = (ComposableContent) this.callback;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    int changed = ComposerKt.changedFlags(this.flags | 1);
                    // The holder itself is the call target, and argument is forwarded uncast to
                    // SaveableContent.
                    holder.SaveableContent(this.argument, content, composer, changed);
                    break;
                }
            case 19:
                {
                    TicketsScreenUiState uiState = (TicketsScreenUiState) this.receiver;
                    Function0 onRefresh = (Function0) this.argument;
                    Function1 onClick = (Function1) this.callback;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    // As in kinds 4 and 17, the converted value is fixed, and the flags travel as
                    // an ordinary parameter, here the fourth.
                    int changed = ComposerKt.changedFlags(1);
                    EventRecord.TicketsScreen(uiState, onRefresh, onClick, this.flags, composer, changed);
                    break;
                }
            case 20:
                {
                    TicketsScreenUiState.Content content = (TicketsScreenUiState.Content) this.receiver;
                    AlignmentHolder listState = (AlignmentHolder) this.argument;
                    Function1 onClick = (Function1) this.callback;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    EventRecord.TicketsContent(content, listState, onClick, composer, ComposerKt.changedFlags(this.flags | 1));
                    break;
                }
            case 21:
                {
                    ModifierNode node = (ModifierNode) this.receiver;
                    Object[] inputs = (Object[]) this.argument;
                    Function1 init = (Function1) this.callback;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    // The node is the call target; the inputs array is handed over as the same
                    // array object that was stored at construction.
                    node.Provide(inputs, init, composer, ComposerKt.changedFlags(this.flags | 1));
                    break;
                }
            case 22:
                {
                    ComposableContent content = (ComposableContent) this.callback;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    // Here bit 0 is set on the converted result rather than on the flags before
                    // conversion; receiver and argument are forwarded uncast to content.call.
                    int changed = ComposerKt.changedFlags(this.flags) | 1;
                    content.call(this.receiver, this.argument, composer, changed);
                    break;
                }
            case 23:
                {
                    y_2 owner = (y_2) this.receiver;
                    w6.c_2 controller = (w6.c_2) this.argument;
                    Function1 onEvent = (Function1) this.callback;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    // The composer is cast to k1.g0_2 for CredentialUtilsKt.bindLifecycleObserver,
                    // and the first two slots must be y_2 and w6.c_2.
                    CredentialUtilsKt.bindLifecycleObserver(owner, controller, onEvent, (k1.g0_2) composer, ComposerKt.changedFlags(this.flags | 1));
                    break;
                }
            case 24:
                {
                    MovableContent movable = (MovableContent) this.receiver;
                    ComposableContent content = (ComposableContent) this.callback;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    int changed = ComposerKt.changedFlags(this.flags | 1);
                    // MovableContent is the call target, and argument is forwarded uncast, as in
                    // kind 18.
                    movable.Content(this.argument, content, composer, changed);
                    break;
                }
            default:
                {
                    // Reached for any kind outside 0 to 24; argument must then hold a LayoutHost
                    // and callback a Function0.
                    SelectionState selection = (SelectionState) this.receiver;
                    LayoutHost host = (LayoutHost) this.argument;
                    Function0 onChange = (Function0) this.callback;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    ToolbarLayout.Content(selection, host, onChange, composer, ComposerKt.changedFlags(this.flags | 1));
                    break;
                }
        }
        // Every branch breaks to here, so callers always receive Unit.INSTANCE.
        return Unit.INSTANCE;
    }

    /**
     * General constructor with flags before kind, unlike the others that take kind last; the
     * caller must match each slot to the casts in that kind's case.
     */
    public ComposableLambda(int flags, int kind, Object receiver, Object argument, Object callback) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
        this.callback = callback;
        this.flags = flags;
    }

    // The fourth argument is not kept; the last one becomes the flags.
    public ComposableLambda(Modifier2 modifier, SheetState state, Function1 onChange, int changed, int flags) {
        this.kind = 4;
        this.receiver = modifier;
        this.argument = state;
        this.callback = onChange;
        this.flags = flags;
    }

    /**
     * Fixes kind 11, whose case passes all three slots to VisibilityHost.Content.
     */
    public ComposableLambda(VisibilityController controller, MutableState state, ComposableContent content, int flags) {
        this.kind = 11;
        this.receiver = controller;
        this.argument = state;
        this.callback = content;
        this.flags = flags;
    }

    /**
     * Fixes kind 19; the flags become the fourth, positional argument of
     * EventRecord.TicketsScreen.
     */
    public ComposableLambda(TicketsScreenUiState uiState, Function0 onRefresh, Function1 onClick, int flags, int defaults) {
        this.kind = 19;
        this.receiver = uiState;
        this.argument = onRefresh;
        this.callback = onClick;
        this.flags = flags;
    }

    public ComposableLambda(Object argument, Modifier2 modifier, Function3 content, int flags, int kind) {
        this.kind = kind;
        this.argument = argument;
        this.receiver = modifier;
        this.callback = content;
        this.flags = flags;
    }

    /**
     * Stores the ResultHandler in callback and the modifier in receiver; the kind passed in must
     * choose a case whose casts accept those types.
     */
    public ComposableLambda(Object argument, ResultHandler handler, Modifier2 modifier, int flags, int kind) {
        this.kind = kind;
        this.argument = argument;
        this.callback = handler;
        this.receiver = modifier;
        this.flags = flags;
    }

    /**
     * Fixes kind 17; argument and callback can hold any type because case 17 forwards them uncast.
     */
    public ComposableLambda(StateHolder holder, Object argument, int flags, Object callback, int defaults) {
        this.kind = 17;
        this.receiver = holder;
        this.argument = argument;
        this.flags = flags;
        this.callback = callback;
    }

    /**
     * Puts the ComposableContent in callback, which kinds 0, 5, 6, 7, 11, 18, 22 and 24 read as a
     * ComposableContent.
     */
    public ComposableLambda(ComposableContent content, Object receiver, Object argument, int flags, int kind) {
        this.kind = kind;
        this.callback = content;
        this.receiver = receiver;
        this.argument = argument;
        this.flags = flags;
    }
}
