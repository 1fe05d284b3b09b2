package app.restore;

/**
 * A marker with no members. Here it is implemented by VirtualCurrencyLoading and
 * LoadedVirtualCurrencyBalances, and by the states PurchaseViewModel's flow emits (contentstate's ContentLoading,
 * ContentLoaded and ContentFailed).
 */
public interface VirtualCurrencyState {
}
