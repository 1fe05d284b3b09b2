/*
 * Exposes the PrepareModelCall singleton as the shared default instance.
 */
package app.bridge;

public abstract class TextInputDefaults {
    public static final PrepareModelCall Default = PrepareModelCall.INSTANCE;
}
