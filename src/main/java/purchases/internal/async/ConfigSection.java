/*
 * Config section constants, each paired with the fixed snake_case string that getWireName returns;
 * for example, UiConfig gives "ui_config".
 */
package purchases.internal.async;

public enum ConfigSection {
    Workflows("workflows"),
    UiConfig("ui_config"),
    Sources("sources"),
    CheckpointRules("checkpoint_rules"),
    Audiences("audiences"),
    SdkSettings("sdk_settings");

    private final String wireName;

    ConfigSection(String wireName) {
        this.wireName = wireName;
    }

    /**
     * Wire name of this section.
     */
    public final String getWireName() {
        return wireName;
    }
}
