/*
 * Three paywall modes, each with the lowercase name getValue returns, such as "back".
 */
package app.offers;

public enum PaywallMode {
    START("start"),
    FORWARD("forward"),
    BACK("back");

    private final String value;

    PaywallMode(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
