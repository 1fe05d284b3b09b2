/*
 * A memberless VirtualCurrencyState with one shared instance in its instance field.
 */
package app.restore;

public final class VirtualCurrencyLoading implements VirtualCurrencyState {
    public static final VirtualCurrencyLoading instance = new VirtualCurrencyLoading();
}
