package app.checkout;

import sizing.ItemLayout;

public interface OfferWithSize {
    ItemLayout getSize();
}
