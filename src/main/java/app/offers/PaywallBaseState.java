package app.offers;

/** A paywall's state as its screen shows it (idle, loading, loaded, unavailable). */
public interface PaywallBaseState {
}
