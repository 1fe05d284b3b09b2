package app.config;

import app.coroutine.MediaTaskCoroutine;

import app.coroutine2.ConfigurationSource;
import app.coroutine2.PagingStateHolder;

import u1.ComposableLambda;

import continuation.CoroutineContinuation;

import kotlin.jvm.functions.Function0;

import runtime.Composer;
import runtime.ComposerKt;
import runtime.ScopeUpdate;
import runtime.ScrollPosition;

import kotlin.Unit;

import coroutines.CoroutineBuilders;

import suspension.SuspendMarker;

public final class CardsLoader implements LayoutHandler {
    public final PagingStateHolder store;
    public final ComposableLambda parent;
    public final ScrollPosition state;

    public CardsLoader(ComposableLambda composableLambda) {
        this.parent = composableLambda;
        this.store = new PagingStateHolder();
        this.state = ComposerKt.createState(null);
    }

    @Override
    public final Object resolve(LayoutHost screenConfig, CoroutineContinuation continuation) {
        // Every resolve call gets a fresh disposable and channel.
        ChannelDisposable channelDisposable = new ChannelDisposable(screenConfig);
        ChannelCollector pagingLoadFunction = new ChannelCollector(CardsLoader.this, channelDisposable, null, 0);
        store.getClass();

        Object result = CoroutineBuilders.runInScope(
                new MediaTaskCoroutine(
                        ConfigurationSource.Default,
                        store,
                        pagingLoadFunction,
                        null
                ),
                continuation
        );

        // Returning the suspension marker makes the caller suspend. Any other result completes
        // with Unit.
        return result == SuspendMarker.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    public final void showContent(Function0 content, Composer composer, int flags) {
        composer.startGroup(723898654);
        // For example, flags 0 gives 32 if this loader changed and 16 if not.
        int changedFlags = flags | (composer.changed(CardsLoader.this) ? 32 : 16);

        // For example, 16 & 19 is 16 and 32 & 19 is 0, so both run. Flags 2 with no change gives
        // 18, which passes false.
        if (composer.shouldRun(changedFlags & 1, (changedFlags & 19) != 18)) {
            ChannelDisposable disposable = (ChannelDisposable) state.getValue();
            if (disposable == null) {
                // No host yet: retry on the next recomposition
                ScopeUpdate scopeUpdate = composer.endGroup();
                if (scopeUpdate != null) {
                    scopeUpdate.block = new CompositionLambda(this, content, flags, 0);
                }
                // Returning here keeps endGroup to one call per startGroup.
                return;
            } else {
                LayoutHost host = disposable.state;
                Integer integer = 0x180;

                parent.render(disposable, host, content, composer, integer);
            }
        } else {
            composer.skipGroup();
        }

        ScopeUpdate scopeUpdate = composer.endGroup();
        if (scopeUpdate != null) {

            // The restart block reruns showContent with the same content and incoming flags.
            scopeUpdate.block = new CompositionLambda(this, content, flags, 1);
        }
    }
}
