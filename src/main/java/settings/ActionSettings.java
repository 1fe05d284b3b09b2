package settings;

/** The settings of one named config. */
public class ActionSettings {
    public final String name;

    public ActionSettings(String name) {
        this.name = name;
    }
}
