// Stand-in for Compose foundation's BringIntoView parent node under the name handlers.SuspendingNode (AAR-only): handles
// a request for the bounds the block gives, suspending while it does.
package handlers;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

public interface SuspendingNode {
    Object handle(node.Coordinator coordinator, Function0 bounds, Continuation continuation);
}
