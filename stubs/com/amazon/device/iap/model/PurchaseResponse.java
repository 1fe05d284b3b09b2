// Stand-in for the Amazon Appstore SDK's PurchaseResponse (AAR-only, not served): only its request statuses are used here.
package com.amazon.device.iap.model;

public final class PurchaseResponse {
    public enum RequestStatus { SUCCESSFUL, FAILED, INVALID_SKU, ALREADY_PURCHASED, NOT_SUPPORTED }
}
