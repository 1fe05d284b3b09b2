/*
 * OfferSource built from a workflow: an id, its step config and the workflow request, all fixed at
 * construction.
 */
package app.offers;

import app.logging.model.WorkflowRequest;
import app.workflow.StepConfig;

public final class ProductOffer implements OfferSource {
    public final WorkflowRequest offering;
    public final String id;
    public final StepConfig details;

    public ProductOffer(String id, StepConfig details, WorkflowRequest offering) {
        this.id = id;
        this.details = details;
        this.offering = offering;
    }
}
