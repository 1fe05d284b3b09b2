/*
 * Returns the shared WorkflowsEventHolderSerializer instance, not WorkflowsEventSerializer.
 */
package app.backend;

import d60.KSerializer;

public final class WorkflowsEventSerializerHolder {
    public final KSerializer serializer() {
        return WorkflowsEventHolderSerializer.INSTANCE;
    }
}
