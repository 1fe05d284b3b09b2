package app.checkout;

import sizing.ItemLayout;

public interface OfferWithSize {
    ItemLayout getSize();

    /** Whether the component's content is clipped to its shape; none of these components asks for it. */
    default boolean getClip() {
        return false;
    }
}
