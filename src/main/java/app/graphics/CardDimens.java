/*
 * Groups three fixed float constants: a width of 140, a height and a padding.
 */
package app.graphics;

public abstract class CardDimens {

    public static final float WIDTH = 140.0F;
    public static final float HEIGHT = 16.0F;
    public static final float PADDING = 18.0F;
}
