package app.graphics;

/**
 * Groups three fixed float constants (width, height and padding) with the same values as
 * ButtonDimens.
 */
public abstract class IconDimens {

    public static final float WIDTH = 25.0F;
    public static final float HEIGHT = 18.0F;
    public static final float PADDING = 8.0F;
}
