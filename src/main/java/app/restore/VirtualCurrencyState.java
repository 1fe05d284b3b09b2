package app.restore;

/**
 * A marker with no members. Here it is implemented by VirtualCurrencyLoading and
 * LoadedVirtualCurrencyBalances.
 */
public interface VirtualCurrencyState {
}
