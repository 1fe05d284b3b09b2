/*
 * Lets callers ask whether the app is in the background.
 */
package app.purchase2;

public interface BillingConfigUseCaseParams {
    boolean isAppInBackground();
}
