// Stand-in for Compose foundation's bounds provider of a BringIntoView request under the name handlers.CoroutineBlock
// (AAR-only): kind 0 gives the bounds function0 gives (in the requesting node's coordinates).
package handlers;

import kotlin.jvm.functions.Function0;

public final class CoroutineBlock implements Function0<Object> {
    private final Function0 bounds;
    private final node.Coordinator coordinator;

    public CoroutineBlock(int kind, Function0 bounds, node.Coordinator coordinator) {
        this.bounds = bounds;
        this.coordinator = coordinator;
    }

    @Override
    public Object invoke() {
        return bounds.invoke();
    }
}
