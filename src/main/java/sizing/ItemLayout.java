package sizing;

/**
 * The width and height sizing of a component.
 */
public final class ItemLayout {
    public final SizeSpec width;
    public final SizeSpec height;

    public ItemLayout(SizeSpec width, SizeSpec height) {
        this.width = width;
        this.height = height;
    }
}
