/*
 * Composes the conversation body only when the state is a ConnectedState; any other state emits
 * nothing. It builds three handlers, and each one is cached in the composer and rebuilt only when
 * one of the inputs it captures changes. It then passes them, with the bottom bar state, the
 * content state and the other captured callbacks, to ComposeUtils2.render in one call. All fields
 * are final and are read on every invocation.
 */
package app.conversation3;

import app.intercom.ui.ConversationActionHandler;

import app.coroutine.ViewRef;

import app.chat.state.BottomBarUiState;
import app.chat.state.ConnectedState;
import app.chat.state.ContentState;
import app.chat.state.ConversationContentState;

import app.plugin.SwitchInvoker;

import survey.ui2.ComposeLambda;

import app.util5.ComposeUtils2;

import k1.g0_2;
import k1.y0_2;

import s50.b0_2;

import v50.j1_2;
import v50.w0_2;

import a30.Function0;
import a30.Function1;
import a30.Function2;

import app.result2.Unit;

/**
 * Composable lambda that renders the connected conversation content with remembered callbacks.
 */
public final class ConversationContent implements Function2 {
    public final ConversationContentState state;
    public final f2.n_2 focusRequester;
    public final ViewRef layout;
    public final Function2 content;
    public final b0_2 dispatcher;
    public final l0.v theme;
    public final Function1 onTap;
    public final Function0 onLike;
    public final y0_2 avatarState;
    public final Function0 onShare;
    public final Function0 onClose;
    public final Function0 onOpen;
    public final y0_2 titleState;
    public final Function1 onPreview;
    public final Function1 onTitleClick;
    public final Function0 onRemind;
    public final Function0 onMute;
    public final w0_2 dataSource;
    public final j1_2 listener;
    public final Function0 onSwipe;
    public final Function0 onCollapse;
    public final Function0 onPlay;
    public final Function0 onStop;
    public final Function1 onPause;
    public final Function1 onResume;
    public final Function0 onRecord;

    public ConversationContent(ConversationContentState state, f2.n_2 focusRequester, ViewRef layout, Function2 content, b0_2 dispatcher, l0.v theme, Function1 onTap, Function0 onLike, y0_2 avatarState, Function0 onShare, Function0 onClose, Function0 onOpen, y0_2 titleState, Function1 onPreview, Function1 onTitleClick, Function0 onRemind, Function0 onMute, w0_2 dataSource, j1_2 listener, Function0 onSwipe, Function0 onCollapse, Function0 onPlay, Function0 onStop, Function1 onPause, Function1 onResume, Function0 onRecord) {
        this.state = state;
        this.focusRequester = focusRequester;
        this.layout = layout;
        this.content = content;
        this.dispatcher = dispatcher;
        this.theme = theme;
        this.onTap = onTap;
        this.onLike = onLike;
        this.avatarState = avatarState;
        this.onShare = onShare;
        this.onClose = onClose;
        this.onOpen = onOpen;
        this.titleState = titleState;
        this.onPreview = onPreview;
        this.onTitleClick = onTitleClick;
        this.onRemind = onRemind;
        this.onMute = onMute;
        this.dataSource = dataSource;
        this.listener = listener;
        this.onSwipe = onSwipe;
        this.onCollapse = onCollapse;
        this.onPlay = onPlay;
        this.onStop = onStop;
        this.onPause = onPause;
        this.onResume = onResume;
        this.onRecord = onRecord;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        g0_2 composer = (g0_2) obj;
        // When the low two bits of the second argument equal 2 and composer.E() returns true, only
        // composer.V() runs and none of the content below is produced.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.E()) {
            composer.V();
        } else {
            ConversationContentState conversationContentState = this.state;
            // For states other than ConnectedState the body is skipped and nothing is rendered,
            // but Unit.a is still returned.
            if (conversationContentState instanceof ConnectedState) {
                a2.q modifier = d0.o_2.h(j0.c_2.J(a2.n_2.a, j0.c_2.i), h2.v.i, h2.f0_2.b);
                ConnectedState connectedState = (ConnectedState) conversationContentState;
                BottomBarUiState bottomBar = connectedState.bottomBarState;
                // This fixed size is passed to render right after onPreview.
                float size = 56;
                ContentState contentState = connectedState.contentState;
                // All three cached handlers follow the same pattern. Each opens with composer.b0
                // and ORs together the change results for every captured input. The value from
                // composer.P() is reused unless something changed or it equals the sentinel
                // k1.j_2.a; in that case a new handler is built and handed to composer.l0. Each
                // block then closes with composer.p(false).
                composer.b0(-554745521);
                boolean changed = composer.h(this.focusRequester);
                ViewRef viewRef = this.layout;
                // The OR uses the non-short-circuit | operator, so every composer.f and composer.h
                // call runs even after one of them reports a change.
                boolean changed2 = changed | composer.f(viewRef) | composer.f(this.content);
                b0_2 scope = this.dispatcher;
                boolean changed3 = changed2 | composer.h(scope) | composer.f(this.theme);
                Object remembered = composer.P();
                k1.c_2 empty = k1.j_2.a;
                if (changed3 || remembered == empty) {
                    // The content lambda captures the focus requester, layout, content, dispatcher
                    // and theme, with 4 as its kind argument; a change in any of those five
                    // rebuilds it.
                    ComposeLambda composeLambda = new ComposeLambda(this.focusRequester, this.layout, this.content, this.dispatcher, this.theme, 4);
                    composer.l0(composeLambda);
                    remembered = composeLambda;
                }
                Function2 contentLambda = (Function2) remembered;
                composer.p(false);
                composer.b0(-554701887);
                Function0 onLike = this.onLike;
                boolean likeChanged = composer.f(onLike) | composer.h(scope);
                y0_2 avatarState = this.avatarState;
                boolean likeChanged2 = likeChanged | composer.f(avatarState);
                Object rememberedLike = composer.P();
                if (likeChanged2 || rememberedLike == empty) {
                    // The like handler wraps onLike with the dispatcher and the avatar state,
                    // passing 9 as the kind argument.
                    SwitchInvoker switchInvoker = new SwitchInvoker(onLike, scope, avatarState, 9);
                    composer.l0(switchInvoker);
                    rememberedLike = switchInvoker;
                }
                Function0 likeAction = (Function0) rememberedLike;
                composer.p(false);
                composer.b0(-554716181);
                Function0 onClose = this.onClose;
                // The content state itself is one of the checked inputs here, unlike in the other
                // two handlers, so a change reported for it also rebuilds this handler.
                boolean actionChanged = composer.h(conversationContentState) | composer.f(onClose) | composer.f(this.onOpen) | composer.f(viewRef) | composer.h(scope);
                y0_2 titleState = this.titleState;
                boolean actionChanged2 = actionChanged | composer.f(titleState) | composer.f(avatarState);
                Object rememberedAction = composer.P();
                if (actionChanged2 || rememberedAction == empty) {
                    // Built from this.state and this.dispatcher, which are the same objects
                    // checked above as conversationContentState and scope. avatarState is placed
                    // before titleState, and 1 is the kind argument.
                    ConversationActionHandler conversationActionHandler = new ConversationActionHandler(this.state, onClose, this.onOpen, viewRef, this.dispatcher, avatarState, titleState, 1);
                    composer.l0(conversationActionHandler);
                    rememberedAction = conversationActionHandler;
                }
                Function0 actionHandler = (Function0) rememberedAction;
                composer.p(false);
                Function0 onRecord = this.onRecord;
                // onLike, onClose and onOpen reach render only through likeAction and
                // actionHandler. The other callbacks, the data source and the listener are passed
                // straight from the fields, in this order.
                ComposeUtils2.render(modifier, bottomBar, contentLambda, this.onTap, likeAction, this.onShare, actionHandler, this.onPreview, size, this.onTitleClick, this.onRemind, this.onMute, this.dataSource, contentState, this.listener, this.onSwipe, this.onCollapse, this.onPlay, this.onStop, this.onPause, this.onResume, onRecord, composer, 100663296);
            }
        }
        return Unit.a;
    }
}
