// Stand-in for the Amazon Appstore SDK's product type (AAR-only): consumable, entitled (one-time) or subscription.
package com.amazon.device.iap.model;

public enum ProductType {
    CONSUMABLE,
    ENTITLED,
    SUBSCRIPTION
}
