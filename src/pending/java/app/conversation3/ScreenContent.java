/*
 * Holds every argument of one renderConversationScreen call, including its three int parameters,
 * so the same call can be made again later with a composer. Invoking it forwards all captured
 * values unchanged, in constructor order, together with the composer. The three ints are passed
 * through p_2.F first. The second argument is unboxed, but its value is never used.
 */
package app.conversation3;

import app.ui4.ExternalLinkLauncher;

import app.chat.state.ConversationContentState;
import app.chat.state.ContentState;

import k1.g0_2;
import k1.p_2;

import app.result2.Unit;

import v50.j1_2;
import v50.w0_2;

import a30.Function0;
import a30.Function1;
import a30.Function2;

/**
 * Composable lambda that calls renderConversationScreen again with the captured arguments.
 */
public final class ScreenContent implements Function2 {
    /**
     * The fields match renderConversationScreen's parameters one to one and keep their order in
     * the call below. Adding a parameter there means adding a field, a constructor argument and an
     * entry in invoke.
     */
    public final a2.q modifier;
    public final ConversationContentState block;
    public final ExternalLinkLauncher theme;
    public final Function1 onBack;
    public final Function1 onClick;
    public final Function2 onAction;
    public final Function1 onDismiss;
    public final Function1 onSubmit;
    public final Function1 onRetry;
    public final Function0 onOpen;
    public final Function1 onChange;
    public final Function0 onLoad;
    public final Function0 onSelect;
    public final Function0 onRefresh;
    public final Function0 onScroll;
    public final Function0 onSearch;
    public final Function0 onFilter;
    public final Function1 onSave;
    public final Function1 onCancel;
    public final Function0 onHide;
    public final Function1 onShow;
    public final Function0 onPlay;
    public final Function1 onStop;
    public final Function1 onPause;
    public final Function1 onResume;
    public final Function1 onReset;
    public final Function1 onConfirm;
    public final Function1 onEdit;
    public final Function1 onDelete;
    public final Function1 onCopy;
    public final l0.v scrollState;
    public final Function0 onOpenLink;
    public final Function2 onLongPress;
    public final Function0 onDrag;
    public final w0_2 dataSource;
    public final Function2 onHeaderClick;
    public final ContentState host;
    public final j1_2 listener;
    public final Function0 onSwipe;
    public final Function0 onExpand;
    public final Function0 onCollapse;
    public final Function0 onZoom;
    public final Function1 onInsert;
    public final Function1 onRemove;
    public final Function0 onMove;
    public final j1_2 onAttach;
    public final j1_2 onDetach;
    /**
     * The three ints are stored as given and adjusted only when invoke runs, so each invocation
     * starts from the same stored values.
     */
    public final int flags;
    public final int count;
    public final int position;

    public ScreenContent(a2.q modifier, ConversationContentState block, ExternalLinkLauncher theme, Function1 onBack, Function1 onClick, Function2 onAction, Function1 onDismiss, Function1 onSubmit, Function1 onRetry, Function0 onOpen, Function1 onChange, Function0 onLoad, Function0 onSelect, Function0 onRefresh, Function0 onScroll, Function0 onSearch, Function0 onFilter, Function1 onSave, Function1 onCancel, Function0 onHide, Function1 onShow, Function0 onPlay, Function1 onStop, Function1 onPause, Function1 onResume, Function1 onReset, Function1 onConfirm, Function1 onEdit, Function1 onDelete, Function1 onCopy, l0.v scrollState, Function0 onOpenLink, Function2 onLongPress, Function0 onDrag, w0_2 dataSource, Function2 onHeaderClick, ContentState host, j1_2 listener, Function0 onSwipe, Function0 onExpand, Function0 onCollapse, Function0 onZoom, Function1 onInsert, Function1 onRemove, Function0 onMove, j1_2 onAttach, j1_2 onDetach, int flags, int count, int position) {
        this.modifier = modifier;
        this.block = block;
        this.theme = theme;
        this.onBack = onBack;
        this.onClick = onClick;
        this.onAction = onAction;
        this.onDismiss = onDismiss;
        this.onSubmit = onSubmit;
        this.onRetry = onRetry;
        this.onOpen = onOpen;
        this.onChange = onChange;
        this.onLoad = onLoad;
        this.onSelect = onSelect;
        this.onRefresh = onRefresh;
        this.onScroll = onScroll;
        this.onSearch = onSearch;
        this.onFilter = onFilter;
        this.onSave = onSave;
        this.onCancel = onCancel;
        this.onHide = onHide;
        this.onShow = onShow;
        this.onPlay = onPlay;
        this.onStop = onStop;
        this.onPause = onPause;
        this.onResume = onResume;
        this.onReset = onReset;
        this.onConfirm = onConfirm;
        this.onEdit = onEdit;
        this.onDelete = onDelete;
        this.onCopy = onCopy;
        this.scrollState = scrollState;
        this.onOpenLink = onOpenLink;
        this.onLongPress = onLongPress;
        this.onDrag = onDrag;
        this.dataSource = dataSource;
        this.onHeaderClick = onHeaderClick;
        this.host = host;
        this.listener = listener;
        this.onSwipe = onSwipe;
        this.onExpand = onExpand;
        this.onCollapse = onCollapse;
        this.onZoom = onZoom;
        this.onInsert = onInsert;
        this.onRemove = onRemove;
        this.onMove = onMove;
        this.onAttach = onAttach;
        this.onDetach = onDetach;
        this.flags = flags;
        this.count = count;
        this.position = position;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The composer is the only value taken from the call itself; everything else comes from
        // the fields.
        g0_2 composer = (g0_2) obj;
        ((Integer) obj2).intValue();
        // Only flags has its lowest bit set before p_2.F: a stored 6 becomes 7, and a stored 7
        // stays 7. count and position go to p_2.F unchanged.
        int updatedFlags = p_2.F(this.flags | 1);
        int updatedCount = p_2.F(this.count);
        int updatedPosition = p_2.F(this.position);
        // Arguments are passed in exactly the constructor's order, from modifier through onDetach,
        // then the composer and the three adjusted ints. A wrong order would still compile
        // wherever neighbouring parameters share a type, as the many Function1 and Function0
        // callbacks do.
        ConversationScreenKt.renderConversationScreen(this.modifier, this.block, this.theme, this.onBack, this.onClick, this.onAction, this.onDismiss, this.onSubmit, this.onRetry, this.onOpen, this.onChange, this.onLoad, this.onSelect, this.onRefresh, this.onScroll, this.onSearch, this.onFilter, this.onSave, this.onCancel, this.onHide, this.onShow, this.onPlay, this.onStop, this.onPause, this.onResume, this.onReset, this.onConfirm, this.onEdit, this.onDelete, this.onCopy, this.scrollState, this.onOpenLink, this.onLongPress, this.onDrag, this.dataSource, this.onHeaderClick, this.host, this.listener, this.onSwipe, this.onExpand, this.onCollapse, this.onZoom, this.onInsert, this.onRemove, this.onMove, this.onAttach, this.onDetach, composer, updatedFlags, updatedCount, updatedPosition);
        // Unit.a is returned after the call; nothing from the call is read.
        return Unit.a;
    }
}
