/*
 * Loads and shows content through a LayoutHost, linking a suspending loader with a composable
 * renderer through the shared state field. resolve wraps the host in a ChannelDisposable, builds a
 * ChannelCollector over the state and that handle, and runs a MediaTaskCoroutine on the store
 * inside a coroutine scope. showContent reads the state: while it holds no ChannelDisposable it
 * only registers itself to run again, and once one is present it passes the handle, its host and
 * the content to the parent lambda.
 */
package app.config;

import app.coroutine.MediaTaskCoroutine;

import app.coroutine2.MutationPriority;
import app.coroutine2.PagingStateHolder;

import u1.ComposableLambda;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function0;

import runtime.Composer;
import runtime.ComposerKt;
import runtime.ScopeUpdate;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScopeKt;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class CardsLoader implements LayoutHandler {
    public final PagingStateHolder store;
    public final ComposableLambda parent;
    /**
     * Starts as null; showContent reads its value as a ChannelDisposable and does nothing visible
     * until it is non-null.
     */
    public final k1.h1_2 state;

    public CardsLoader(ComposableLambda composableLambda) {
        this.parent = composableLambda;
        this.store = new PagingStateHolder();
        this.state = ComposerKt.mutableStateOf(null);
    }

    @Override
    public final Object resolve(LayoutHost screenConfig, Continuation continuation) {
        ChannelDisposable channelDisposable = new ChannelDisposable(screenConfig);
        // The collector receives this loader's state together with the fresh handle, so both
        // methods work on the same state.
        ChannelCollector pagingLoadFunction = new ChannelCollector(state, channelDisposable, null, 0);
        store.getClass();

        // coroutineScope does not finish until the MediaTaskCoroutine, run at
        // MutationPriority.Default against the store, has completed.
        Object result = CoroutineScopeKt.coroutineScope(
                new MediaTaskCoroutine(
                        MutationPriority.Default,
                        store,
                        pagingLoadFunction
                ),
                continuation
        );

        // When suspended, the suspension marker is passed back so the caller is resumed later; any
        // other result is replaced by Unit.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    public final void showContent(Function0 content, Composer composer, int flags) {
        composer.startRestartGroup(723898654);
        // Bit 32 marks this loader as changed and 16 as unchanged. With flags 0 and no change the
        // value is 16.
        int changedFlags = flags | (composer.changed(CardsLoader.this) ? 32 : 16);

        // Bit 0 forces the body to run. Otherwise it is skipped only when bits 0, 1 and 4 read 18:
        // flags 2 with no change gives 18 and skips, while flags 0 gives 16 and runs.
        if (composer.shouldRun(changedFlags & 1, (changedFlags & 19) != 18)) {
            ChannelDisposable disposable = (ChannelDisposable) state.getValue();
            if (disposable == null) {
                // No host yet: retry on the next recomposition
                ScopeUpdate scopeUpdate = composer.endRestartGroup();
                if (scopeUpdate != null) {
                    scopeUpdate.block = new CompositionLambda(this, content, flags, 0);
                }
                return;
            } else {
                LayoutHost host = disposable.state;
                Integer integer = 0x180;

                parent.invoke(disposable, host, content, composer, integer);
            }
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {

            // Records how to run this call again, so a recomposition calls showContent with the
            // same content.
            scopeUpdate.block = new CompositionLambda(this, content, flags, 1);
        }
    }
}
