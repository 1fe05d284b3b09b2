/*
 * Sets up a node from a measure policy, the composition locals, a hash of composer.T and a
 * modifier, then composes the conversation data view into it. The prompt view follows only when
 * the data has a prompt. Click, edit, load and retry callbacks go straight to
 * ComposeHelpers2.render. A save action is cached in the composer, and so, when a prompt is
 * present, are a launch action and a content action. Each of these is rebuilt only when one of its
 * captured inputs changes.
 */
package app.conversation3;

import app.intercom.ui.AttachmentSaveAction;

import app.coroutine.ViewRef;

import android.content.Context;

import app.chat.state.ConversationData;
import app.chat.state.ConversationContentState;

import app.avatar2.StringHelpers;

import i.ConnectTask;

import k1.g0_2;
import k1.p_2;
import k1.y0_2;

import app.dispatch5.CallbackDispatcher;

import app.util5.ComposeHelpers2;
import app.util5.ScreenHelpers;

import s50.b0_2;

import app.result2.Unit;

import j.ConnectionLauncher;

import a30.Function0;
import a30.Function1;
import a30.Function2;

/**
 * Composable lambda that emits a layout node with the conversation data view and, when a prompt
 * is present, the prompt view.
 */
public final class ConversationHeader implements Function2 {
    public final ConversationContentState state;
    public final Function0 onClick;
    public final Function0 onDismiss;
    public final ViewRef layout;
    public final b0_2 session;
    public final y0_2 titleState;
    public final y0_2 subtitleState;
    public final Function0 onEdit;
    public final Function1 onLoad;
    public final Function1 onRetry;
    public final ConnectionLauncher launcher;
    public final Context context;
    public final Function2 content;

    public ConversationHeader(ConversationContentState state, Function0 onClick, Function0 onDismiss, ViewRef layout, b0_2 session, y0_2 titleState, y0_2 subtitleState, Function0 onEdit, Function1 onLoad, Function1 onRetry, ConnectionLauncher launcher, Context context, Function2 content) {
        this.state = state;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
        this.layout = layout;
        this.session = session;
        this.titleState = titleState;
        this.subtitleState = subtitleState;
        this.onEdit = onEdit;
        this.onLoad = onLoad;
        this.onRetry = onRetry;
        this.launcher = launcher;
        this.context = context;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        g0_2 composer = (g0_2) obj;
        // When the low two bits of the second argument equal 2 and composer.E() is true, only
        // composer.V() runs.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.E()) {
            composer.V();
        } else {
            j0.x_2 measurePolicy = j0.w_2.a(j0.j_2.c, a2.b_2.m, composer, 0);
            // Long.hashCode folds the 64-bit composer.T into an int, which is later boxed and
            // passed to p_2.D under the key z2.g_2.g.
            int hashCode = Long.hashCode(composer.T);
            u1.h_2 compositionLocals = composer.l();
            a2.q modifier = a2.a_2.c(a2.n_2.a, composer);
            z2.h_2.z0.getClass();
            z2.f_2 nodeFactory = z2.g_2.b;
            composer.f0();
            // Depending on composer.S, either the node factory is passed to composer.k or
            // composer.o0 is called; either way the same p_2.D calls follow.
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            // Values are handed over in a fixed order: the measure policy under f, the composition
            // locals under e, the hash under g, then p_2.z with h, then the modifier under d.
            p_2.D(z2.g_2.f, measurePolicy, composer);
            p_2.D(z2.g_2.e, compositionLocals, composer);
            Integer hashCodeValue = hashCode;
            p_2.D(z2.g_2.g, hashCodeValue, composer);
            p_2.z(z2.g_2.h, composer);
            p_2.D(z2.g_2.d, modifier, composer);
            composer.b0(1461780053);
            ConversationContentState blockClickDispatcher = this.state;
            ConversationData src = blockClickDispatcher.getConversationData();
            composer.b0(690851566);
            // The save action is rebuilt when the content state, onDismiss, layout, session, title
            // state or subtitle state is reported changed, or when composer.P() holds the sentinel
            // k1.j_2.a. All six checks run because | does not short-circuit.
            boolean changed = composer.h(blockClickDispatcher);
            Function0 viewClickHandler = this.onDismiss;
            boolean changed2 = changed | composer.f(viewClickHandler);
            ViewRef dispatcher = this.layout;
            boolean changed3 = changed2 | composer.f(dispatcher);
            b0_2 blockClickDispatcher2 = this.session;
            boolean changed4 = changed3 | composer.h(blockClickDispatcher2);
            y0_2 hostState = this.titleState;
            boolean changed5 = changed4 | composer.f(hostState);
            y0_2 attachmentHandler = this.subtitleState;
            boolean changed6 = changed5 | composer.f(attachmentHandler);
            Object remembered = composer.P();
            k1.c_2 empty = k1.j_2.a;
            if (changed6 || remembered == empty) {
                // The subtitle state is passed before the title state, and 1 is the kind argument.
                AttachmentSaveAction attachmentSaveAction = new AttachmentSaveAction(blockClickDispatcher, viewClickHandler, dispatcher, blockClickDispatcher2, attachmentHandler, hostState, 1);
                composer.l0(attachmentSaveAction);
                remembered = attachmentSaveAction;
            }
            Function0 cardLinkResolver = (Function0) remembered;
            composer.p(false);
            // The data view is composed before the prompt check, so it appears whether or not a
            // prompt exists. onDismiss reaches it only through cardLinkResolver.
            ComposeHelpers2.render(src, this.onClick, cardLinkResolver, this.onEdit, this.onLoad, this.onRetry, composer, 0);
            composer.b0(1461803002);
            // Without a prompt, neither the launch action nor the content action is built, and
            // ScreenHelpers.render is not called.
            if (src.prompt != null) {
                composer.b0(690872598);
                ConnectionLauncher launcher = this.launcher;
                boolean launcherChanged = composer.h(launcher);
                Context context = this.context;
                boolean launchChanged = launcherChanged | composer.h(context);
                Object rememberedLaunch = composer.P();
                if (launchChanged || rememberedLaunch == empty) {
                    // Rebuilt only when the launcher or the context changes; 8 is the kind
                    // argument.
                    rememberedLaunch = new CallbackDispatcher(8, launcher, context);
                    composer.l0(rememberedLaunch);
                }
                Function0 launchAction = (Function0) rememberedLaunch;
                composer.p(false);
                composer.b0(690891511);
                Function2 content = this.content;
                boolean contentChanged = composer.f(content);
                Object rememberedContent = composer.P();
                if (contentChanged || rememberedContent == empty) {
                    // Depends only on the content lambda, with 2 as the kind argument.
                    rememberedContent = new ConnectTask(content, 2);
                    composer.l0(rememberedContent);
                }
                Function0 contentAction = (Function0) rememberedContent;
                composer.p(false);
                ScreenHelpers.render(launchAction, contentAction, composer, 0);
            }
            // Runs on every pass that is not skipped, after the optional prompt part, with the
            // flags false, false, true.
            StringHelpers.setThreeBooleans(composer, false, false, true);
        }
        return Unit.a;
    }
}
