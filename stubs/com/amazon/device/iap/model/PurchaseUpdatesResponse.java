// Stand-in for the Amazon Appstore SDK's PurchaseUpdatesResponse (AAR-only, not served): only its request statuses are used here.
package com.amazon.device.iap.model;

public final class PurchaseUpdatesResponse {
    public enum RequestStatus { SUCCESSFUL, FAILED, NOT_SUPPORTED }
}
