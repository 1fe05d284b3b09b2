/*
 * Deferred call that, when invoked with a composer and an Integer, forwards eighteen stored values
 * to AiAnswerReport.INSTANCE.ReportContent. The constructor copies each argument into the final
 * field of the same name, and invoke reads them back in one fixed order, so one instance always
 * produces the same call. VoiceConversationContent makes the same ReportContent call directly for
 * a ReportState, with its own modifier and with the state taken from the bottom bar.
 */
package app.intercom.report;

import composer.ReportState;
import composer.VoiceState;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

public final class PartsBlockLambda implements kotlin.jvm.functions.Function2 {
    public final a2.q modifier;
    public final kotlin.jvm.functions.Function2 headerContent;
    /**
     * Becomes the third ReportContent argument; in VoiceConversationContent the same slot is
     * filled by the composer state cast to ReportState.
     */
    public final ReportState update;
    public final kotlin.jvm.functions.Function0 onAction;
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final kotlin.jvm.functions.Function1 onLinkClick;
    public final kotlin.jvm.functions.Function0 onRetryClick;
    /**
     * Passed on untouched; this class never collects theme or analytics itself.
     */
    public final Flow theme;
    public final VoiceState chatState;
    public final StateFlow analytics;
    public final kotlin.jvm.functions.Function0 onAttachClick;
    public final kotlin.jvm.functions.Function0 onOpenClick;
    public final kotlin.jvm.functions.Function0 onCloseClick;
    public final kotlin.jvm.functions.Function0 onSendClick;
    public final kotlin.jvm.functions.Function1 onTextChange;
    public final kotlin.jvm.functions.Function1 onReplyClick;
    public final kotlin.jvm.functions.Function0 onDoneClick;
    /**
     * changed gets bit 1 set and is passed through k1.p_2.F inside invoke.
     */
    public final int changed;
    public final int defaults;

    /**
     * VoiceConversationContent holds sixteen of these fields under the same names, from
     * headerContent to onDoneClick. It drops modifier and update and adds reservedWidth, message,
     * emptyContent, onUrlClick and onBackClick.
     */
    public PartsBlockLambda(a2.q modifier, kotlin.jvm.functions.Function2 headerContent, ReportState update, kotlin.jvm.functions.Function0 onAction, kotlin.jvm.functions.Function0 onDismiss, kotlin.jvm.functions.Function1 onSelect, kotlin.jvm.functions.Function1 onLinkClick, kotlin.jvm.functions.Function0 onRetryClick, Flow theme, VoiceState chatState, StateFlow analytics, kotlin.jvm.functions.Function0 onAttachClick, kotlin.jvm.functions.Function0 onOpenClick, kotlin.jvm.functions.Function0 onCloseClick, kotlin.jvm.functions.Function0 onSendClick, kotlin.jvm.functions.Function1 onTextChange, kotlin.jvm.functions.Function1 onReplyClick, kotlin.jvm.functions.Function0 onDoneClick, int changed, int defaults) {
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
        // The second argument must be an Integer. The cast throws ClassCastException for any other
        // type, and getClass throws NullPointerException for null.
        k1.g0_2 composer = (k1.g0_2) obj;
        ((Integer) obj2).getClass();
        // The low bit is set on changed; ReportContent is a plain call that takes neither flags nor
        // defaults.
        int updatedFlags = k1.p_2.F(this.changed | 1);
        // The argument order must match the fields exactly. Many neighbours share a type (kotlin.jvm.functions.Function0,
        // kotlin.jvm.functions.Function1), so a swap still compiles but wires up the wrong callback.
        AiAnswerReport.INSTANCE.ReportContent(this.modifier, this.headerContent, this.update, this.onAction, this.onDismiss, this.onSelect, this.onLinkClick, this.onRetryClick, this.theme, this.chatState, this.analytics, this.onAttachClick, this.onOpenClick, this.onCloseClick, this.onSendClick, this.onTextChange, this.onReplyClick, this.onDoneClick);
        return kotlin.Unit.INSTANCE;
    }
}
