package app.intercom.report;

import app.chat.state.ComposerStateUpdate;
import app.chat.state.ContentState;

import v50.MediaItemCallback;
import v50.VoiceRecordingState;

/**
 * Holds every argument of one AiAnswerReport.ReportContent call so it can run again with the same
 * inputs. The fields follow ReportContent's parameter order, so any change to that signature must
 * be mirrored here and in the call below.
 */
public final class PartsBlockLambda implements a30.p_2 {
    public final a2.q modifier;
    public final a30.p_2 headerContent;
    public final ComposerStateUpdate update;
    public final a30.a_2 onAction;
    public final a30.a_2 onDismiss;
    public final a30.l_2 onSelect;
    public final a30.l_2 onLinkClick;
    public final a30.a_2 onRetryClick;
    public final VoiceRecordingState theme;
    public final ContentState chatState;
    public final MediaItemCallback analytics;
    public final a30.a_2 onAttachClick;
    public final a30.a_2 onOpenClick;
    public final a30.a_2 onCloseClick;
    public final a30.a_2 onSendClick;
    public final a30.l_2 onTextChange;
    public final a30.l_2 onReplyClick;
    public final a30.a_2 onDoneClick;
    public final int changed;
    public final int defaults;

    public PartsBlockLambda(a2.q modifier, a30.p_2 headerContent, ComposerStateUpdate update, a30.a_2 onAction, a30.a_2 onDismiss, a30.l_2 onSelect, a30.l_2 onLinkClick, a30.a_2 onRetryClick, VoiceRecordingState theme, ContentState chatState, MediaItemCallback analytics, a30.a_2 onAttachClick, a30.a_2 onOpenClick, a30.a_2 onCloseClick, a30.a_2 onSendClick, a30.l_2 onTextChange, a30.l_2 onReplyClick, a30.a_2 onDoneClick, int changed, int defaults) {
        this.modifier = modifier;
        this.headerContent = headerContent;
        this.update = update;
        this.onAction = onAction;
        this.onDismiss = onDismiss;
        this.onSelect = onSelect;
        this.onLinkClick = onLinkClick;
        this.onRetryClick = onRetryClick;
        this.theme = theme;
        this.chatState = chatState;
        this.analytics = analytics;
        this.onAttachClick = onAttachClick;
        this.onOpenClick = onOpenClick;
        this.onCloseClick = onCloseClick;
        this.onSendClick = onSendClick;
        this.onTextChange = onTextChange;
        this.onReplyClick = onReplyClick;
        this.onDoneClick = onDoneClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        k1.g0_2 composer = (k1.g0_2) obj;
        ((Integer) obj2).getClass();
        // The low bit is set on changed before it is passed on, and defaults goes through
        // unchanged.
        int updatedFlags = k1.p_2.F(this.changed | 1);
        // The argument order must match the fields exactly. Many neighbours share a type (a30.a_2,
        // a30.l_2), so a swap still compiles but wires up the wrong callback.
        AiAnswerReport.ReportContent(this.modifier, this.headerContent, this.update, this.onAction, this.onDismiss, this.onSelect, this.onLinkClick, this.onRetryClick, this.theme, this.chatState, this.analytics, this.onAttachClick, this.onOpenClick, this.onCloseClick, this.onSendClick, this.onTextChange, this.onReplyClick, this.onDoneClick, composer, updatedFlags, this.defaults);
        return m20.a0_2.a;
    }
}
