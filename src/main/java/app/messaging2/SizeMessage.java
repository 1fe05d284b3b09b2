package app.messaging2;

/**
 * Mutable holder for a name and a boxed double width and height.
 */
public final class SizeMessage {

    public String name;
    public Double width;
    public Double height;
}
