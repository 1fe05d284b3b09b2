package spacing;

/** The space between the cells and rows of a media block grid, in dp: the same 4 dp as the inner tile corners. */
public final class GridSpacing {
    public static final float gap = 4f;

    private GridSpacing() {
    }
}
