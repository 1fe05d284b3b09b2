/*
 * Trigger kinds, each with the snake_case string from getWireName; for example, IdentityChange
 * gives "identity_change".
 */
package purchases.internal.async;

public enum TriggerType {
    AppStart("app_start"),
    Foreground("foreground"),
    IdentityChange("identity_change"),
    Read("read");

    private final String wireName;

    TriggerType(String wireName) {
        this.wireName = wireName;
    }

    /**
     * Wire name of this trigger type.
     */
    public final String getWireName() {
        return wireName;
    }
}
