/*
 * Returns the shared WorkflowsEventSerializer instance for WorkflowsEvent values.
 */
package app.backend;

import d60.KSerializer;

public final class WorkflowsEventCompanion {
    public final KSerializer serializer() {
        return WorkflowsEventSerializer.INSTANCE;
    }
}
