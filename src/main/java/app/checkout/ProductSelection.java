package app.checkout;

/**
 * Base interface for product selection types.
 */
public interface ProductSelection {

    /**
     * Returns a short identifier describing this product selection.
     */
    default String getDescription() {
        // Types that do not override this report "unknown".
        return "unknown";
    }
}
