/*
 * Offer built from four required ResultInput values and an optional label, whose size is
 * wrap-content in both dimensions.
 */
package app.checkout;

import content.ResultInput;

import sizing.ItemLayout;
import sizing.WrapContent;

public final class ProductOfferImpl implements OfferWithSize {

    public final ResultInput first;
    public final ResultInput second;
    public final ResultInput third;
    public final ResultInput fourth;
    public final String label;
    public final ItemLayout size;

    public ProductOfferImpl(ResultInput first, ResultInput second, ResultInput third, ResultInput fourth, String label) {
        // label is the only argument allowed to be null.
        if (first == null || second == null || third == null || fourth == null) {
            throw new NullPointerException();
        }
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.label = label;
        // Size is built here, not passed in: both axes are WrapContent created with null, and the
        // field cannot be changed afterwards.
        this.size = new ItemLayout(new WrapContent(null), new WrapContent(null));
    }

    @Override
    public ItemLayout getSize() {
        return this.size;
    }
}
