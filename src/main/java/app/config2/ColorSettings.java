package app.config2;

/** The messenger's app settings (colours, enabled features) as the workspace config gives them. */
public final class ColorSettings {
    public ColorSettings() {
    }
}
