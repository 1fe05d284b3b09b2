/*
 * Keeps one shared u1.c_2 built around the BrandedAvatarContent singleton.
 */
package app.conversation3;

public abstract class ComposableHolder {
    public static final u1.c_2 content = new u1.c_2(BrandedAvatarContent.INSTANCE, false, -1289133643);
}
