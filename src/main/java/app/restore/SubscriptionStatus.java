/*
 * Seven constants whose ordinals follow this order, from EXPIRED through NONE.
 */
package app.restore;

public enum SubscriptionStatus {
    EXPIRED,
    FREE_TRIAL_CANCELLED,
    CANCELLED,
    FREE_TRIAL,
    LIFETIME,
    ACTIVE,
    NONE
}
